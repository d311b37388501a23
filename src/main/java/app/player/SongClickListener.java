package app.player;

import android.view.View;

import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes currentSong to onFavoriteClick as it is; a null callbacks field ends in throw null.
 */
public final class SongClickListener implements View.OnClickListener {
    public final MusicPlayerView this$0;

    public SongClickListener(MusicPlayerView musicPlayerView) {
        this.this$0 = musicPlayerView;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        MusicPlayerCallbacks musicPlayerCallbacks = this.this$0.callbacks;
        if (musicPlayerCallbacks != null) {
            musicPlayerCallbacks.onFavoriteClick(this.this$0.currentSong);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            throw null;
        }
    }
}
