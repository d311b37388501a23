package app.player;

import android.view.View;

import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import e5.l1_2;

import settings.SongQualityBottomSheet;
import settings.SongQualityCallback;

import uh.j_2;

/**
 * Type 0 toggles playback on a MusicPlayerView target; any other type opens the song quality sheet
 * from a SettingsFragment target.
 */
public final class PlayerToggleClickListener implements View.OnClickListener {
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
                int i = MusicPlayerView.DEFAULT_VALUE;
                j_2.f(musicPlayerView, "this$0");
                // exoPlayer is read again before each call, and every read that finds null ends in
                // throw null, a NullPointerException.
                l1_2 player = musicPlayerView.exoPlayer;
                if (player == null) {
                    j_2.m("exoPlayer");
                    throw null;
                }
                if (player.z()) {
                    l1_2 player2 = musicPlayerView.exoPlayer;
                    if (player2 != null) {
                        player2.H();
                        return;
                    } else {
                        j_2.m("exoPlayer");
                        throw null;
                    }
                }
                l1_2 player3 = musicPlayerView.exoPlayer;
                if (player3 != null) {
                    player3.Z();
                    return;
                } else {
                    j_2.m("exoPlayer");
                    throw null;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                int i2 = SettingsFragment.defaultIndex;
                j_2.f(settingsFragment, "this$0");
                // A new sheet and callback are created on every tap.
                new SongQualityBottomSheet(new SongQualityCallback(settingsFragment)).e0(settingsFragment.k(), "");
                return;
        }
    }
}
