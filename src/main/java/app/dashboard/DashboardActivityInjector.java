/*
 * Component contract that InjectionCallback casts to when injecting a DashboardActivity.
 */
package app.dashboard;

import com.solralin.musicampofficial.ui.DashboardActivity;

public interface DashboardActivityInjector {
    void injectDashboardActivity(DashboardActivity activity);
}
