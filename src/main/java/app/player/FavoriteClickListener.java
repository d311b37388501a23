/*
 * A click listener for the player's favorite control. Each click reads the view's callbacks and
 * currentSong fields at that moment, so the song reported is the one current at the click, not the
 * one current when the listener was made.
 */
package app.player;

import android.view.View;

import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes currentSong to onFavoriteClick as it is; a null callbacks field ends in throw null.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final MusicPlayerView musicPlayerView;

    public FavoriteClickListener(MusicPlayerView musicPlayerView) {
        this.musicPlayerView = musicPlayerView;
    }

    @Override
    public final void onClick(View view) {
        // Throws before any field is read if the listener was built with a null view, naming the
        // parameter this$0.
        Intrinsics.checkNotNullParameter(this.musicPlayerView, "this$0");
        MusicPlayerCallbacks musicPlayerCallbacks = this.musicPlayerView.callbacks;
        if (musicPlayerCallbacks != null) {
            musicPlayerCallbacks.onFavoriteClick(this.musicPlayerView.currentSong);
        } else {
            // This call always throws, reporting callbacks as not yet set, so the throw below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            throw null;
        }
    }
}
