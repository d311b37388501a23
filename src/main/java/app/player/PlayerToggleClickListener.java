/*
 * One click handler serves two unrelated screens, chosen by type. Type 0 toggles playback on a
 * MusicPlayerView's ExoPlayer, and any other type opens the song quality bottom sheet for a
 * SettingsFragment. The target must match the type, otherwise the cast fails with
 * ClassCastException when the view is clicked.
 */
package app.player;

import android.view.View;

import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import com.google.android.exoplayer2.ExoPlayer;

import settings.SettingsDetailAction;
import settings.SongQualityBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the player toggle; every other value selects the settings branch.
     */
    public final int type;
    public final Object target;

    public PlayerToggleClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.target;
                Intrinsics.checkNotNullParameter(musicPlayerView, "this$0");
                // exoPlayer is read again before each call, and every read that finds null ends in
                // throws an UninitializedPropertyAccessException.
                ExoPlayer player = musicPlayerView.exoPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
                // isPlaying decides the action: a playing player is paused, and anything else,
                // including paused, buffering or ended, gets play.
                if (player.isPlaying()) {
                    ExoPlayer player2 = musicPlayerView.exoPlayer;
                    if (player2 != null) {
                        player2.pause();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                }
                ExoPlayer player3 = musicPlayerView.exoPlayer;
                if (player3 != null) {
                    player3.play();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A fresh sheet is built on each click with a SettingsDetailAction wrapping the
                // fragment, and it is shown in the fragment's child FragmentManager with an empty
                // tag.
                new SongQualityBottomSheet(new SettingsDetailAction(settingsFragment)).show(settingsFragment.getChildFragmentManager(), "");
                return;
        }
    }
}
