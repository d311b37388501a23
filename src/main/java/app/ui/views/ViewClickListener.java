package app.ui.views;

import android.view.View;

import com.solralin.musicampofficial.base.components.ErrorView;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import gh.k_2;

import app.player.MusicPlayerCallbacks;

import th.a_2;

import uh.j_2;

/**
 * Type 0 expects target to be an a_2 and any other type a MusicPlayerView; a mismatched pair fails
 * with ClassCastException only when the view is clicked.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                a_2 action = (a_2) this.target;
                int i = ErrorView.DEFAULT_VALUE;
                if (action != null) {
                    k_2 result = (k_2) action.k();
                }
                return;
            default:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.target;
                int i2 = MusicPlayerView.DEFAULT_VALUE;
                j_2.f(musicPlayerView, "this$0");
                // callbacks must be assigned before the first click; when it is null this branch
                // ends in throw null, which raises a NullPointerException.
                MusicPlayerCallbacks musicPlayerCallbacks = musicPlayerView.callbacks;
                if (musicPlayerCallbacks != null) {
                    musicPlayerCallbacks.onSongPlay(musicPlayerView.currentSong);
                    return;
                } else {
                    j_2.m("callbacks");
                    throw null;
                }
        }
    }
}
