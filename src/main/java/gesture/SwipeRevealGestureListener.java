/*
 * Turns gesture callbacks into scrolling state on a SwipeRevealLayout and decides whether its
 * parent may intercept touches. onDown clears both flags at the start of each gesture. onScroll
 * then checks the drag distance against disallowDistance and latches scrollHandled once it is
 * reached.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solralin.musicampofficial.base.recyclerview.swipeable.SwipeRevealLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeRevealLayout revealLayout;
    /**
     * Latches true once a drag reaches disallowDistance, and is cleared only by onDown.
     */
    public boolean scrollHandled;

    public SwipeRevealGestureListener(SwipeRevealLayout revealLayout) {
        this.revealLayout = revealLayout;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.revealLayout.isScrolling = false;
        this.scrollHandled = false;
        // Returning true from onDown lets the detector go on to report scrolls and flings for this
        // gesture.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.revealLayout.isScrolling = true;
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.revealLayout.isScrolling = true;
        if (this.revealLayout.getParent() != null) {
            boolean disallowIntercept = true;
            if (!this.scrollHandled) {
                // Only keep the parent from intercepting once the drag has gone far enough.
                disallowIntercept = SwipeRevealLayout.getDragDistance(this.revealLayout) >= this.revealLayout.disallowDistance;
                if (disallowIntercept) {
                    this.scrollHandled = true;
                }
            }
            // Once latched, true is sent on every later scroll without rechecking. Before that, a
            // short drag sends false; for example, distance 5 against disallowDistance 10 lets the
            // parent intercept.
            this.revealLayout.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        return false;
    }
}
