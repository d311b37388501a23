package ui.mybooks.detail;

import com.solralin.musicampofficial.data.model.Song;

import app.ui.mybooks.MyBooksDetailDisplayItem;

/**
 * A callback interface for handling actions on a song in a {@link SongListAdapter}.
 */
public interface SongActionCallback {
    void onDelete(MyBooksDetailDisplayItem item, int position);
    void onDownload(MyBooksDetailDisplayItem item);
    void onPlay(Song song);
    /**
     * isDownloaded receives "" when the entity's musicId is null.
     */
    boolean isDownloaded(String musicId);
}
