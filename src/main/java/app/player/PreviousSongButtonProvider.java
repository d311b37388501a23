package app.player;

import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Finds the previous-song button inside playerControlView. getBinding must already work when this
 * runs, and a missing id gives null.
 */
public final class PreviousSongButtonProvider extends Lambda<ImageButton> implements Function0<ImageButton> {

    public final MusicPlayerView musicPlayerView;

    public PreviousSongButtonProvider(MusicPlayerView musicPlayerView) {
        super(0);
        this.musicPlayerView = musicPlayerView;
    }

    @Override
    public final ImageButton invoke() {
        PlayerControlView playerControlView = this.musicPlayerView.getBinding().playerControlView;
        return playerControlView.findViewById(R.id.previousSong);
    }
}
