/*
 * Keeps MusicPlayerView in step with ExoPlayer events, advancing when a track ends and swapping
 * the mini play button icon as playback starts or stops.
 */
package app.player;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.Player;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

public final class MusicPlayerListener implements Player.Listener {

    public final MusicPlayerView musicPlayerView;

    public MusicPlayerListener(MusicPlayerView musicPlayerView) {
        this.musicPlayerView = musicPlayerView;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only STATE_ENDED gets a response; idle, buffering and ready changes are ignored.
        if (playbackState == Player.STATE_ENDED) {
            this.musicPlayerView.skipToNext(false);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // While playing, the button shows the pause icon, otherwise the play icon, so it offers
        // the opposite of the current state.
        if (isPlaying) {
            musicPlayerView.getBinding().btnMiniPlay.setBackground(ContextCompat.getDrawable(musicPlayerView.getContext(), R.drawable.ic_pause));
        } else {
            musicPlayerView.getBinding().btnMiniPlay.setBackground(ContextCompat.getDrawable(musicPlayerView.getContext(), R.drawable.ic_play));
        }
    }
}
