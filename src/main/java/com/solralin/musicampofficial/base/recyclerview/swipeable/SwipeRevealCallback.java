package com.solralin.musicampofficial.base.recyclerview.swipeable;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag callbacks for a SwipeRevealLayout. Edges 1 and 2 move the main view horizontally and 4 and
 * 8 vertically; any other edge value pins the view and ignores releases.
 */
public final class SwipeRevealCallback extends ViewDragHelper.Callback {

    public final SwipeRevealLayout layout;

    public SwipeRevealCallback(SwipeRevealLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        checkNotNullParameter(child, "child");
        SwipeRevealLayout swipeLayout = this.layout;
        int dragEdge = swipeLayout.getDragEdge();
        Rect rect = swipeLayout.mainClosedRect;
        if (dragEdge != 1) {
            if (dragEdge != 2) {
                return child.getLeft();
            }
            int min = Math.min(left, rect.left);
            int closedLeft = rect.left;
            View view = swipeLayout.secondaryView;
            checkNotNull(view);
            return Math.max(min, closedLeft - view.getWidth());
        }
        int closedLeft = rect.left;
        View view2 = swipeLayout.secondaryView;
        checkNotNull(view2);
        return Math.max(Math.min(left, view2.getWidth() + closedLeft), rect.left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        checkNotNullParameter(child, "child");
        SwipeRevealLayout swipeLayout = this.layout;
        int dragEdge = swipeLayout.getDragEdge();
        Rect rect = swipeLayout.mainClosedRect;
        if (dragEdge != 4) {
            if (dragEdge != 8) {
                return child.getTop();
            }
            int min = Math.min(top, rect.top);
            int closedTop = rect.top;
            View view = swipeLayout.secondaryView;
            checkNotNull(view);
            return Math.max(min, closedTop - view.getHeight());
        }
        int closedTop = rect.top;
        View view2 = swipeLayout.secondaryView;
        checkNotNull(view2);
        return Math.max(Math.min(top, view2.getHeight() + closedTop), rect.top);
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        // Edge touches do nothing while the drag lock is set.
        SwipeRevealLayout swipeRevealLayout = this.layout;
        if (swipeRevealLayout.dragLocked) {
            return;
        }
        // Capture the main view when the touched edge lies opposite to the drag edge.
        boolean edgeStartLeft = swipeRevealLayout.getDragEdge() == 2 && edgeFlags == 1;
        boolean edgeStartRight = swipeRevealLayout.getDragEdge() == 1 && edgeFlags == 2;
        boolean edgeStartTop = swipeRevealLayout.getDragEdge() == 8 && edgeFlags == 4;
        boolean edgeStartBottom = swipeRevealLayout.getDragEdge() == 4 && edgeFlags == 8;
        if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
            ViewDragHelper dragHelper = swipeRevealLayout.dragHelper;
            checkNotNull(dragHelper);
            View view = swipeRevealLayout.mainView;
            checkNotNull(view);
            dragHelper.captureChildView(view, pointerId);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SwipeRevealLayout swipeLayout = this.layout;
        int previousState = swipeLayout.state;
        if (state == 0) {
            int dragEdge = swipeLayout.getDragEdge();
            Rect rect = swipeLayout.mainClosedRect;
            int newState = 2;
            if (dragEdge != 1 && swipeLayout.getDragEdge() != 2) {
                View view = swipeLayout.mainView;
                checkNotNull(view);
                if (view.getTop() == rect.top) {
                    newState = 0;
                }
            } else {
                View view2 = swipeLayout.mainView;
                checkNotNull(view2);
                if (view2.getLeft() == rect.left) {
                    newState = 0;
                }
            }
            swipeLayout.state = newState;
            return;
        }
        if (state == 1) {
            swipeLayout.state = 4;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        checkNotNullParameter(changedView, "changedView");
        SwipeRevealLayout swipeRevealLayout = this.layout;
        // In mode 1 the secondary view is shifted by the same delta, so both views move together.
        // In other modes the secondary view stays where it is.
        if (swipeRevealLayout.mode == 1) {
            if (swipeRevealLayout.getDragEdge() == 1 || swipeRevealLayout.getDragEdge() == 2) {
                View view = swipeRevealLayout.secondaryView;
                checkNotNull(view);
                view.offsetLeftAndRight(dx);
            } else {
                View view2 = swipeRevealLayout.secondaryView;
                checkNotNull(view2);
                view2.offsetTopAndBottom(dy);
            }
        }
        View view3 = swipeRevealLayout.mainView;
        checkNotNull(view3);
        if (view3.getLeft() == swipeRevealLayout.lastMainLeft) {
            View view4 = swipeRevealLayout.mainView;
            checkNotNull(view4);
            view4.getTop();
        }
        View view5 = swipeRevealLayout.mainView;
        checkNotNull(view5);
        swipeRevealLayout.lastMainLeft = view5.getLeft();
        View view6 = swipeRevealLayout.mainView;
        checkNotNull(view6);
        view6.getTop();
        swipeRevealLayout.getClass();
        ViewCompat.postInvalidateOnAnimation(swipeRevealLayout);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        checkNotNullParameter(releasedChild, "releasedChild");
        SwipeRevealLayout swipeRevealLayout = this.layout;
        // The left and up flags use the negative side of the converted velocity.
        boolean flingRight = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) xvel) >= swipeRevealLayout.getMinFlingVelocity();
        boolean flingLeft = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) xvel) <= (-swipeRevealLayout.getMinFlingVelocity());
        boolean flingUp = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) yvel) <= (-swipeRevealLayout.getMinFlingVelocity());
        boolean flingDown = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) yvel) >= swipeRevealLayout.getMinFlingVelocity();
        int horizontalPivot = SwipeRevealLayout.horizontalPivot(swipeRevealLayout);
        int verticalPivot = SwipeRevealLayout.verticalPivot(swipeRevealLayout);
        int dragEdge = swipeRevealLayout.getDragEdge();
        if (dragEdge != 1) {
            if (dragEdge != 2) {
                if (dragEdge != 4) {
                    if (dragEdge == 8) {
                        if (flingUp) {
                            swipeRevealLayout.open(true);
                            return;
                        }
                        if (flingDown) {
                            swipeRevealLayout.close(true);
                            return;
                        }
                        View view = swipeRevealLayout.mainView;
                        checkNotNull(view);
                        // Edge 8: closes while the main view's bottom is still at or below the
                        // pivot, and opens once it rises above.
                        if (view.getBottom() >= verticalPivot) {
                            swipeRevealLayout.close(true);
                            return;
                        } else {
                            swipeRevealLayout.open(true);
                            return;
                        }
                    }
                    return;
                }
                if (flingUp) {
                    swipeRevealLayout.close(true);
                    return;
                }
                if (flingDown) {
                    swipeRevealLayout.open(true);
                    return;
                }
                View view2 = swipeRevealLayout.mainView;
                checkNotNull(view2);
                // Edge 4: closes while the main view's top is still above the pivot, and opens
                // once it reaches it.
                if (view2.getTop() < verticalPivot) {
                    swipeRevealLayout.close(true);
                    return;
                } else {
                    swipeRevealLayout.open(true);
                    return;
                }
            }
            if (flingRight) {
                swipeRevealLayout.close(true);
                return;
            }
            if (flingLeft) {
                swipeRevealLayout.open(true);
                return;
            }
            View view3 = swipeRevealLayout.mainView;
            checkNotNull(view3);
            // Edge 2: opens once the main view's right edge passes left of the pivot.
            if (view3.getRight() < horizontalPivot) {
                swipeRevealLayout.open(true);
                return;
            } else {
                swipeRevealLayout.close(true);
                return;
            }
        }
        if (flingRight) {
            swipeRevealLayout.open(true);
            return;
        }
        if (flingLeft) {
            swipeRevealLayout.close(true);
            return;
        }
        View view4 = swipeRevealLayout.mainView;
        checkNotNull(view4);
        // Edge 1: closes while the main view's left edge falls short of the pivot.
        if (view4.getLeft() < horizontalPivot) {
            swipeRevealLayout.close(true);
        } else {
            swipeRevealLayout.open(true);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        checkNotNullParameter(child, "child");
        this.layout.getClass();
        SwipeRevealLayout swipeRevealLayout = this.layout;
        boolean locked = swipeRevealLayout.dragLocked;
        if (!locked) {
            ViewDragHelper dragHelper = swipeRevealLayout.dragHelper;
            if (dragHelper != null && !locked) {
                View view = swipeRevealLayout.mainView;
                checkNotNull(view);
                dragHelper.captureChildView(view, pointerId);
            }
        }
        return false;
    }
}
