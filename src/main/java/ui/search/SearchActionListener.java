/*
 * Callbacks from search rows: a tap on a song, and a selection that also carries the playlist it
 * came from.
 */
package ui.search;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

public interface SearchActionListener {
    void onSongClicked(Song song);

    void onSongSelected(Song song, List<Song> playlist);

}
