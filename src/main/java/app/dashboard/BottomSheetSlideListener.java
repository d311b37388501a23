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
     * Alpha 1 - slideOffset * 10 is 0.5 at an offset of 0.05 and 0 at 0.1. Beyond that the value
     * goes below zero.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // Fade out the collapsed content as soon as the sheet starts expanding
        this.activity.getBinding().musicPlayer.getBinding().miniPlayerContainer.animate().alpha(1 - slideOffset * 10).setDuration(0L).start();
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }
}
