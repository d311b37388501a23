package app.dashboard;

import com.solralin.musicampofficial.ui.DashboardActivity;

import e.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public InjectionCallback(BaseInjectActivity owner) {
        this.owner = owner;
    }

    /**
     * The owner must be a DashboardActivity, and its component a DashboardReadyCallback, or the
     * casts below throw ClassCastException.
     */
    @Override
    public final void a() {
        BaseInjectActivity owner = this.owner;
        // Inject the activity only once
        if (!owner.injected) {
            owner.injected = true;
            ((DashboardReadyCallback) owner.generatedComponent()).onActivityReady((DashboardActivity) owner);
        }
    }
}
