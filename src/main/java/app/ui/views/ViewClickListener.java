/*
 * Click handler with two behaviours chosen by type. Type 0 runs a stored no-argument action, and
 * any other type reports a playlist-add tap for the song currently held by a MusicPlayerView.
 */
package app.ui.views;

import android.view.View;

import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import kotlin.Unit;

import app.player.MusicPlayerCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects target to be a Function0 and any other type a MusicPlayerView; a mismatched pair fails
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
                // Unchecked cast; a null target for type 0 makes the click do nothing.
                Function0<Unit> action = (Function0<Unit>) this.target;
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.target;
                Intrinsics.checkNotNullParameter(musicPlayerView, "this$0");
                // callbacks must be assigned before the click, or the else branch throws
                // UninitializedPropertyAccessException.
                MusicPlayerCallbacks musicPlayerCallbacks = musicPlayerView.callbacks;
                if (musicPlayerCallbacks != null) {
                    // currentSong is passed exactly as it is stored at click time.
                    musicPlayerCallbacks.onPlaylistAddClick(musicPlayerView.currentSong);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
        }
    }
}
