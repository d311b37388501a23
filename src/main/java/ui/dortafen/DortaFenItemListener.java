/*
 * Callbacks the rows use to play, download and remove items, and to ask whether a song is
 * downloaded.
 */
package ui.dortafen;

import com.solralin.musicampofficial.data.model.Song;

public interface DortaFenItemListener {
    void onPlay(Song song);
    void onDownload(DortaFenDisplayItem item);
    void onRemove(DortaFenDisplayItem item, int position);
    boolean isDownloaded(String musicId);
}
