/*
 * Opens this app's store listing from the dashboard activity, trying the market: scheme first and
 * falling back to the web listing when no app handles that scheme.
 */
package app.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.solralin.musicampofficial.ui.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPlayStoreAction extends Lambda<Unit> implements Function0<Unit> {
   public final DashboardActivity activity;
    public OpenPlayStoreAction(DashboardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // With no app able to handle the market: scheme, the store page opens on the web instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solralin.musicampofficial"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException from this second start is not caught here and
            // propagates to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solralin.musicampofficial")));
        }
        return Unit.INSTANCE;
    }
}
