/*
 * Feeds the media notification built by ExoPlayer's PlayerNotificationManager. The notification
 * text and large icon come straight from public fields that callers overwrite, and tapping the
 * notification opens DashboardActivity.
 */
package app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.solralin.musicampofficial.ui.DashboardActivity;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies notification content from mutable fields. title and subtitle start empty and artwork
 * stays null until assigned, so getCurrentLargeIcon returns null until then.
 */
public final class PlayerNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {

    public final Context context;

    public String title;

    public String subtitle;

    public Bitmap artwork;

    public PlayerNotificationAdapter(Context context) {
        this.context = context;
        this.title = "";
        this.subtitle = "";
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");

        Intent intent = new Intent(context, DashboardActivity.class);
        // SINGLE_TOP reuses the activity if it is already at the top of the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated calls return the same
        // PendingIntent with updated extras; FLAG_IMMUTABLE is required for apps targeting Android
        // 12 or later.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        // The callback is never used, so the artwork must already be loaded; no asynchronous icon
        // delivery happens here.
        return this.artwork;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.title;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.subtitle;
    }
}
