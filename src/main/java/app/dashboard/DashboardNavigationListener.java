/*
 * Collapses the dashboard's bottom sheet whenever the navigation controller reports a new
 * destination, whatever the destination is.
 */
package app.dashboard;

import android.os.Bundle;

import com.solralin.musicampofficial.ui.DashboardActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavigationListener implements NavController.OnDestinationChangedListener {
    public final DashboardActivity activity;
    public DashboardNavigationListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        DashboardActivity dashboardActivity = this.activity;
        // These checks throw if the activity, controller or destination is null; the bundle is not
        // checked because a destination may carry no arguments.
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "<anonymous parameter 1>");
        // Collapse the bottom sheet on every navigation
        dashboardActivity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
