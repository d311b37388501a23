package app.dashboard;

import android.app.Notification;
import android.os.Bundle;

import com.solralin.musicampofficial.ui.DashboardActivity;

import n1.NavController;
import n1.NavDestination;
import uh.Intrinsics;

/**
 * Ignores the controller, the destination and its arguments. Every change sets the sheet to state
 * 4, BottomSheetBehavior's collapsed state.
 */
public final class DashboardNavigationListener implements NavController.OnDestinationChangedListener {
    public final DashboardActivity activity;
    public DashboardNavigationListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        Notification notification = DashboardActivity.lastNotification;
        DashboardActivity dashboardActivity = this.activity;
        Intrinsics.f(dashboardActivity, "this$0");
        Intrinsics.f(navController, "<anonymous parameter 0>");
        Intrinsics.f(navDestination, "<anonymous parameter 1>");
        // Collapse the bottom sheet on every navigation
        dashboardActivity.getBottomSheetBehavior().F(4);
    }
}
