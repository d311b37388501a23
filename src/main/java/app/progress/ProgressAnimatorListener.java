/*
 * Feeds each frame of a ValueAnimator into a circular progress bar and treats the animated value
 * as a percentage. In determinate mode the value is set directly as progress. In indeterminate
 * mode it goes through the bar's static helper instead, and an angle derived from it is passed to
 * a second helper.
 */
package app.progress;

import android.animation.ValueAnimator;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import uh.j_2;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    public ProgressAnimatorListener(CircularProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        j_2.b(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        // Animated values that are not Float are ignored, and nothing on the bar changes.
        Float value = (Float)(animatedValue instanceof Float ? animatedValue : null);
        if(value != null) {
            float progress = value.floatValue();
            if(this.progressBar.getIndeterminateMode()) {
                CircularProgressBar.b(this.progressBar, progress);
            }
            else {
                this.progressBar.setProgress(progress);
            }
            if(this.progressBar.getIndeterminateMode()) {
                // Percent becomes degrees, then 270 is added: a value of 25 gives 90 + 270 = 360,
                // or -90 + 270 = 180 when the check on c0 returns false.
                float progressDegree = (360.0f * progress / 100.0f);
                if(!CircularProgressBar.e(this.progressBar.c0)) {
                    progressDegree = -progressDegree;
                }
                CircularProgressBar.c(this.progressBar, progressDegree + 270.0f);
            }
        }
    }
}
