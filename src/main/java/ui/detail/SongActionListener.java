/*
 * Callbacks a detail song row makes for its play and more-options taps.
 */
package ui.detail;

import com.solralin.musicampofficial.data.model.Song;

public interface SongActionListener {
    void onPlayClick(Song song);
    void onMoreClick(Song song);
}
