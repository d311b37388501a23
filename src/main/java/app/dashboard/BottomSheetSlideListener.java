package app.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solralin.musicampofficial.ui.DashboardActivity;


public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final DashboardActivity activity;
    public BottomSheetSlideListener(DashboardActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * v is the slide offset. Alpha 1 - v * 10 is 0.5 at v = 0.05 and 0 at v = 0.1. Beyond that the
     * value goes below zero.
     */
    @Override
    public final void onSlide(View view, float v) {
        // Fade out the collapsed content as soon as the sheet starts expanding
        this.activity.getBinding().musicPlayer.getBinding().miniPlayerContainer.animate().alpha(1 - v * 10).setDuration(0L).start();
    }

    @Override
    public final void onStateChanged(View view, int i) {
    }
}
