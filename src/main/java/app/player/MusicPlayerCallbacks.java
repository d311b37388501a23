/*
 * Player events a host handles: expand, close, favorite and playlist taps on a Song, and song
 * state changes.
 */
package app.player;

import com.solralin.musicampofficial.data.model.Song;

public interface MusicPlayerCallbacks {
    public void onPlayerExpand();

    public void onClose();

    public void onFavoriteClick(Song song);

    public void onPlaylistAddClick(Song song);

    public void onSongStateChanged(Song song, boolean isUserAction);
}
