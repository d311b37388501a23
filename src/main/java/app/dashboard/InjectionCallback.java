package app.dashboard;

import com.solralin.musicampofficial.ui.DashboardActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public InjectionCallback(BaseInjectActivity owner) {
        this.owner = owner;
    }

    /**
     * The owner must be a DashboardActivity, and its component a DashboardActivityInjector, or the
     * casts below throw ClassCastException.
     */
    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity owner = this.owner;
        // Inject the activity only once
        if (!owner.injected) {
            owner.injected = true;
            ((DashboardActivityInjector) owner.generatedComponent()).injectDashboardActivity((DashboardActivity) owner);
        }
    }
}
