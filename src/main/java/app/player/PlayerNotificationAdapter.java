package app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.solralin.musicampofficial.ui.DashboardActivity;

import e5.l1_2;

import h7.d_2;

import uh.j_2;

/**
 * Supplies notification content from mutable fields. subtitle starts empty and artwork stays null
 * until assigned, so c returns null until then.
 */
public final class PlayerNotificationAdapter implements d_2.b_2 {

    public final Context context;

    public String subtitle;

    public Bitmap artwork;

    public PlayerNotificationAdapter(Context context) {
        this.context = context;
        this.subtitle = "";
    }

    @Override
    // h7.d_2.b_2
    public final PendingIntent a(l1_2 player) {
        j_2.f(player, "player");
        Context context = this.context;

        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(536870912); // FLAG_ACTIVITY_SINGLE_TOP
        // A fixed request code with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent,
        // updating it rather than creating another.
        return PendingIntent.getActivity(context, 1, intent, 67108864 | 134217728); // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
    }

    @Override
    public final void b() {
    }

    @Override
    public final Bitmap c(l1_2 player, d_2.a_2 callback) {
        j_2.f(player, "player");
        return this.artwork;
    }

    @Override
    public final CharSequence d(l1_2 player) {
        j_2.f(player, "player");
        // The title is always empty; only the subtitle carries text.
        return "";
    }

    @Override
    public final CharSequence e(l1_2 player) {
        j_2.f(player, "player");
        return this.subtitle;
    }
}
