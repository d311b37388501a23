/*
 * Turns drags on a SwipeRevealLayout into bounded movement of its main view, and sets the layout's
 * open, closed or dragging state when touches end. ViewDragHelper calls tryCaptureView or
 * onEdgeDragStarted to pick the main view, then the clamp methods on each move, which limit it to
 * a band as wide or tall as the secondary view. After that come onViewPositionChanged and, on
 * lift, onViewReleased, which opens or closes the layout by fling or position. Every method reads
 * and writes fields of the one layout it was built with.
 */
package com.solralin.musicampofficial.base.recyclerview.swipeable;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag callbacks for a SwipeRevealLayout. The left and right drag edges move the main view
 * horizontally and the top and bottom ones vertically; any other edge value pins the view and
 * ignores releases.
 */
public final class SwipeRevealCallback extends ViewDragHelper.Callback {

    /**
     * Holds the shared state: the callback reads dragEdge, mainClosedRect, the two views and
     * dragHelper from it, and writes state and lastMainLeft back to it.
     */
    public final SwipeRevealLayout layout;

    public SwipeRevealCallback(SwipeRevealLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    /**
     * Bounds the main view's left to a band one secondary-view width wide, on the side the drag
     * edge names, with mainClosedRect.left as the closed end.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        checkNotNullParameter(child, "child");
        SwipeRevealLayout swipeLayout = this.layout;
        int dragEdge = swipeLayout.getDragEdge();
        Rect rect = swipeLayout.mainClosedRect;
        if (dragEdge != SwipeRevealLayout.DRAG_EDGE_LEFT) {
            if (dragEdge != SwipeRevealLayout.DRAG_EDGE_RIGHT) {
                // For vertical or unknown edges, returning the current left pins the view
                // horizontally, whatever left was asked for.
                return child.getLeft();
            }
            View secondaryView = swipeLayout.secondaryView;
            // The secondary view must already be set; Kotlin's checkNotNull throws if it is null.
            checkNotNull(secondaryView);
            // Right edge, band [rect.left - width, rect.left]: with rect.left 0, width 200 and
            // left -300, min(-300, 0) is -300 and max(-300, -200) gives -200.
            return Math.max(Math.min(left, rect.left), rect.left - secondaryView.getWidth());
        }
        View secondaryView = swipeLayout.secondaryView;
        checkNotNull(secondaryView);
        // Left edge, band [rect.left, rect.left + width]: with rect.left 0, width 200 and left
        // 250, min(250, 200) is 200 and max(200, 0) keeps 200.
        return Math.max(Math.min(left, secondaryView.getWidth() + rect.left), rect.left);
    }

    /**
     * Vertical twin of the horizontal clamp, using the secondary view's height and
     * mainClosedRect.top.
     */
    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        checkNotNullParameter(child, "child");
        SwipeRevealLayout swipeLayout = this.layout;
        int dragEdge = swipeLayout.getDragEdge();
        Rect rect = swipeLayout.mainClosedRect;
        if (dragEdge != SwipeRevealLayout.DRAG_EDGE_TOP) {
            if (dragEdge != SwipeRevealLayout.DRAG_EDGE_BOTTOM) {
                // For horizontal or unknown edges the current top is returned, so the view cannot
                // move vertically.
                return child.getTop();
            }
            View secondaryView = swipeLayout.secondaryView;
            checkNotNull(secondaryView);
            // Bottom edge, band [rect.top - height, rect.top]: the view can only slide upward from
            // closed.
            return Math.max(Math.min(top, rect.top), rect.top - secondaryView.getHeight());
        }
        View secondaryView = swipeLayout.secondaryView;
        checkNotNull(secondaryView);
        // Top edge, band [rect.top, rect.top + height]: with top 0, height 80 and a requested 120,
        // the result is 80.
        return Math.max(Math.min(top, secondaryView.getHeight() + rect.top), rect.top);
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        SwipeRevealLayout swipeRevealLayout = this.layout;
        // While dragLocked is set, edge touches capture nothing.
        if (swipeRevealLayout.dragLocked) {
            return;
        }
        // Capture the main view when the touched edge lies opposite to the drag edge.
        boolean edgeStartLeft = swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_RIGHT && edgeFlags == ViewDragHelper.EDGE_LEFT;
        boolean edgeStartRight = swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_LEFT && edgeFlags == ViewDragHelper.EDGE_RIGHT;
        boolean edgeStartTop = swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_BOTTOM && edgeFlags == ViewDragHelper.EDGE_TOP;
        boolean edgeStartBottom = swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_TOP && edgeFlags == ViewDragHelper.EDGE_BOTTOM;
        if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
            ViewDragHelper dragHelper = swipeRevealLayout.dragHelper;
            checkNotNull(dragHelper);
            View mainView = swipeRevealLayout.mainView;
            checkNotNull(mainView);
            // Captures the main view directly for this pointer, so the drag moves it even though
            // the touch began at the edge.
            dragHelper.captureChildView(mainView, pointerId);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SwipeRevealLayout swipeLayout = this.layout;
        if (state == ViewDragHelper.STATE_IDLE) {
            int dragEdge = swipeLayout.getDragEdge();
            Rect rect = swipeLayout.mainClosedRect;
            // Starts as open; only a main view exactly at its closed coordinate counts as closed,
            // so any leftover offset reads as open.
            int newState = SwipeRevealLayout.STATE_OPEN;
            // Vertical and unknown edges compare top; left and right compare left.
            if (dragEdge != SwipeRevealLayout.DRAG_EDGE_LEFT && swipeLayout.getDragEdge() != SwipeRevealLayout.DRAG_EDGE_RIGHT) {
                View mainView = swipeLayout.mainView;
                checkNotNull(mainView);
                if (mainView.getTop() == rect.top) {
                    newState = SwipeRevealLayout.STATE_CLOSE;
                }
            } else {
                View mainView = swipeLayout.mainView;
                checkNotNull(mainView);
                if (mainView.getLeft() == rect.left) {
                    newState = SwipeRevealLayout.STATE_CLOSE;
                }
            }
            swipeLayout.state = newState;
            return;
        }
        // STATE_SETTLING changes nothing, so the last state stays until the helper goes idle.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            swipeLayout.state = SwipeRevealLayout.STATE_DRAGGING;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        checkNotNullParameter(changedView, "changedView");
        SwipeRevealLayout swipeRevealLayout = this.layout;
        // In MODE_SAME_LEVEL the secondary view is shifted by the same delta, so both views move
        // together. In other modes the secondary view stays where it is.
        if (swipeRevealLayout.mode == SwipeRevealLayout.MODE_SAME_LEVEL) {
            if (swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_LEFT || swipeRevealLayout.getDragEdge() == SwipeRevealLayout.DRAG_EDGE_RIGHT) {
                View secondaryView = swipeRevealLayout.secondaryView;
                checkNotNull(secondaryView);
                secondaryView.offsetLeftAndRight(dx);
            } else {
                View secondaryView = swipeRevealLayout.secondaryView;
                checkNotNull(secondaryView);
                secondaryView.offsetTopAndBottom(dy);
            }
        }
        View mainView = swipeRevealLayout.mainView;
        checkNotNull(mainView);
        // lastMainLeft is recorded on every move, vertical edges included.
        swipeRevealLayout.lastMainLeft = mainView.getLeft();
        // Schedules the layout's redraw for the next animation frame.
        ViewCompat.postInvalidateOnAnimation(swipeRevealLayout);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        checkNotNullParameter(releasedChild, "releasedChild");
        SwipeRevealLayout swipeRevealLayout = this.layout;
        // Velocities are truncated to int and run through convertVelocity before comparison; the
        // bounds are inclusive, so a velocity exactly at getMinFlingVelocity counts as a fling.
        boolean flingRight = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) xvel) >= swipeRevealLayout.getMinFlingVelocity();
        boolean flingLeft = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) xvel) <= (-swipeRevealLayout.getMinFlingVelocity());
        boolean flingUp = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) yvel) <= (-swipeRevealLayout.getMinFlingVelocity());
        boolean flingDown = SwipeRevealLayout.convertVelocity(swipeRevealLayout, (int) yvel) >= swipeRevealLayout.getMinFlingVelocity();
        // Both pivots are computed once, before the edge is known.
        int horizontalPivot = SwipeRevealLayout.horizontalPivot(swipeRevealLayout);
        int verticalPivot = SwipeRevealLayout.verticalPivot(swipeRevealLayout);
        int dragEdge = swipeRevealLayout.getDragEdge();
        if (dragEdge != SwipeRevealLayout.DRAG_EDGE_LEFT) {
            if (dragEdge != SwipeRevealLayout.DRAG_EDGE_RIGHT) {
                if (dragEdge != SwipeRevealLayout.DRAG_EDGE_TOP) {
                    if (dragEdge == SwipeRevealLayout.DRAG_EDGE_BOTTOM) {
                        if (flingUp) {
                            swipeRevealLayout.open(true);
                            return;
                        }
                        if (flingDown) {
                            swipeRevealLayout.close(true);
                            return;
                        }
                        View mainView = swipeRevealLayout.mainView;
                        checkNotNull(mainView);
                        // Bottom edge: closes while the main view's bottom is still at or below
                        // the pivot, and opens once it rises above.
                        if (mainView.getBottom() >= verticalPivot) {
                            swipeRevealLayout.close(true);
                            return;
                        } else {
                            swipeRevealLayout.open(true);
                            return;
                        }
                    }
                    // For an unknown drag edge the release neither opens nor closes, so the view
                    // stays where it was let go.
                    return;
                }
                // Top edge: an upward fling closes and a downward one opens.
                if (flingUp) {
                    swipeRevealLayout.close(true);
                    return;
                }
                if (flingDown) {
                    swipeRevealLayout.open(true);
                    return;
                }
                View mainView = swipeRevealLayout.mainView;
                checkNotNull(mainView);
                // Top edge: closes while the main view's top is still above the pivot, and opens
                // once it reaches it.
                if (mainView.getTop() < verticalPivot) {
                    swipeRevealLayout.close(true);
                    return;
                } else {
                    swipeRevealLayout.open(true);
                    return;
                }
            }
            // Right edge: a rightward fling closes and a leftward one opens.
            if (flingRight) {
                swipeRevealLayout.close(true);
                return;
            }
            if (flingLeft) {
                swipeRevealLayout.open(true);
                return;
            }
            View mainView = swipeRevealLayout.mainView;
            checkNotNull(mainView);
            // Right edge: opens once the main view's right edge passes left of the pivot.
            if (mainView.getRight() < horizontalPivot) {
                swipeRevealLayout.open(true);
                return;
            } else {
                swipeRevealLayout.close(true);
                return;
            }
        }
        // Left edge: a rightward fling opens and a leftward one closes.
        if (flingRight) {
            swipeRevealLayout.open(true);
            return;
        }
        if (flingLeft) {
            swipeRevealLayout.close(true);
            return;
        }
        View mainView = swipeRevealLayout.mainView;
        checkNotNull(mainView);
        // Left edge: closes while the main view's left edge falls short of the pivot.
        if (mainView.getLeft() < horizontalPivot) {
            swipeRevealLayout.close(true);
        } else {
            swipeRevealLayout.open(true);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        checkNotNullParameter(child, "child");
        SwipeRevealLayout swipeRevealLayout = this.layout;
        boolean locked = swipeRevealLayout.dragLocked;
        if (!locked) {
            ViewDragHelper dragHelper = swipeRevealLayout.dragHelper;
            if (dragHelper != null) {
                View mainView = swipeRevealLayout.mainView;
                checkNotNull(mainView);
                dragHelper.captureChildView(mainView, pointerId);
            }
        }
        return false;
    }
}
