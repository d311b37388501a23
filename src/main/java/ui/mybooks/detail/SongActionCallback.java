package ui.mybooks.detail;

import com.solralin.musicampofficial.data.model.Song;

import mybooks.PlaylistSongItem;

/**
 * A callback interface for handling actions on a song in a {@link SongListAdapter}.
 */
public interface SongActionCallback {
    void onItemClick(PlaylistSongItem item, int position);
    void onItemDelete(PlaylistSongItem item);
    /**
     * isDownloaded receives "" when the entity's musicId is null.
     */
    void onDownload(Song song);
    boolean isDownloaded(String musicId);
}
