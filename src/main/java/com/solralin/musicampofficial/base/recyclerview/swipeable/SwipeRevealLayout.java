package com.solralin.musicampofficial.base.recyclerview.swipeable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import gesture.SwipeRevealGestureListener;

/**
 * A list row that slides its main view (the last child) aside to reveal the secondary view (the
 * first child) lying under it. SwipeRevealCallback moves the main view through the drag helper and
 * SwipeRevealGestureListener tells scrolls from taps; taps still reach the children.
 */
public class SwipeRevealLayout extends ViewGroup {
    static final int DRAG_EDGE_LEFT = 1;
    static final int DRAG_EDGE_RIGHT = 2;
    static final int DRAG_EDGE_TOP = 4;
    static final int DRAG_EDGE_BOTTOM = 8;

    /** Mode 0: the secondary view stays put; mode 1: it moves along with the main view. */
    static final int MODE_NORMAL = 0;
    static final int MODE_SAME_LEVEL = 1;

    static final int STATE_CLOSE = 0;
    static final int STATE_CLOSING = 1;
    static final int STATE_OPEN = 2;
    static final int STATE_OPENING = 3;
    static final int STATE_DRAGGING = 4;

    /** Flings slower than this, in dp per second, fall back to the pivot. */
    private static final int MIN_FLING_VELOCITY = 300;

    public View mainView;
    public View secondaryView;
    public final Rect mainClosedRect = new Rect();
    private final Rect mainOpenRect = new Rect();
    private final Rect secondaryClosedRect = new Rect();
    private final Rect secondaryOpenRect = new Rect();
    public final ViewDragHelper dragHelper;
    public boolean dragLocked;
    public int state = STATE_CLOSE;
    public int mode = MODE_NORMAL;
    public int lastMainLeft;
    public boolean isScrolling;
    /** How far, in pixels, a drag goes before the parent may no longer take the touch. */
    public int disallowDistance;

    private final int dragEdge = DRAG_EDGE_LEFT;
    private final GestureDetector gestureDetector;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeRevealCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetector(context, new SwipeRevealGestureListener(this));
        disallowDistance = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public int getMinFlingVelocity() {
        return MIN_FLING_VELOCITY;
    }

    /** A velocity in pixels per second, in dp per second. */
    public static int convertVelocity(SwipeRevealLayout layout, int velocity) {
        return (int) (velocity / layout.getResources().getDisplayMetrics().density);
    }

    /** The x the main view's moving side must pass for a release to open the row. */
    public static int horizontalPivot(SwipeRevealLayout layout) {
        int half = layout.secondaryView.getWidth() / 2;
        return layout.getDragEdge() == DRAG_EDGE_LEFT
                ? layout.mainClosedRect.left + half : layout.mainClosedRect.right - half;
    }

    public static int verticalPivot(SwipeRevealLayout layout) {
        int half = layout.secondaryView.getHeight() / 2;
        return layout.getDragEdge() == DRAG_EDGE_TOP
                ? layout.mainClosedRect.top + half : layout.mainClosedRect.bottom - half;
    }

    /** How far the current touch has moved along the drag axis since it went down. */
    public static float getDragDistance(SwipeRevealLayout layout) {
        int edge = layout.getDragEdge();
        return edge == DRAG_EDGE_LEFT || edge == DRAG_EDGE_RIGHT
                ? Math.abs(layout.lastX - layout.downX) : Math.abs(layout.lastY - layout.downY);
    }

    public void open(boolean animated) {
        if (animated) {
            state = STATE_OPENING;
            dragHelper.smoothSlideViewTo(mainView, mainOpenRect.left, mainOpenRect.top);
        } else {
            state = STATE_OPEN;
            dragHelper.abort();
            place(mainView, mainOpenRect);
            place(secondaryView, secondaryOpenRect);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void close(boolean animated) {
        if (animated) {
            state = STATE_CLOSING;
            dragHelper.smoothSlideViewTo(mainView, mainClosedRect.left, mainClosedRect.top);
        } else {
            state = STATE_CLOSE;
            dragHelper.abort();
            place(mainView, mainClosedRect);
            place(secondaryView, secondaryClosedRect);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private static void place(View view, Rect rect) {
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int mainWidth = mainView.getMeasuredWidth();
        int mainHeight = mainView.getMeasuredHeight();
        int secondaryWidth = secondaryView.getMeasuredWidth();
        int secondaryHeight = secondaryView.getMeasuredHeight();

        mainClosedRect.set(left, top, left + mainWidth, top + mainHeight);
        // The secondary view lies against the drag edge, under the main view.
        switch (dragEdge) {
            case DRAG_EDGE_RIGHT:
                secondaryOpenRect.set(right - secondaryWidth, top, right, top + secondaryHeight);
                mainOpenRect.set(mainClosedRect);
                mainOpenRect.offset(-secondaryWidth, 0);
                break;
            case DRAG_EDGE_TOP:
                secondaryOpenRect.set(left, top, left + secondaryWidth, top + secondaryHeight);
                mainOpenRect.set(mainClosedRect);
                mainOpenRect.offset(0, secondaryHeight);
                break;
            case DRAG_EDGE_BOTTOM:
                secondaryOpenRect.set(left, bottom - secondaryHeight, left + secondaryWidth, bottom);
                mainOpenRect.set(mainClosedRect);
                mainOpenRect.offset(0, -secondaryHeight);
                break;
            default:
                secondaryOpenRect.set(left, top, left + secondaryWidth, top + secondaryHeight);
                mainOpenRect.set(mainClosedRect);
                mainOpenRect.offset(secondaryWidth, 0);
                break;
        }
        secondaryClosedRect.set(secondaryOpenRect);
        if (mode == MODE_SAME_LEVEL) {
            // Out of sight beside the closed main view, moved in by the same offset as it.
            secondaryClosedRect.offset(mainClosedRect.left - mainOpenRect.left,
                    mainClosedRect.top - mainOpenRect.top);
        }

        boolean open = state == STATE_OPEN || state == STATE_OPENING;
        place(mainView, open ? mainOpenRect : mainClosedRect);
        place(secondaryView, open ? secondaryOpenRect : secondaryClosedRect);
        lastMainLeft = mainView.getLeft();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    /**
     * Watches every touch of the row; it takes the touch from the children only once the finger
     * has scrolled along the drag axis, so a tap stays a click on the child under it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragLocked) {
            return super.onInterceptTouchEvent(event);
        }
        track(event);
        dragHelper.processTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return isScrolling && getDragDistance(this) >= disallowDistance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragLocked) {
            return super.onTouchEvent(event);
        }
        track(event);
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }
}
