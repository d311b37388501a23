package app.trends.collect;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import app.ui.explore.ExploreItemDisplayItem;

/**
 * What the Trends rows report to the Trends screen: a tapped song with the list it was tapped in
 * (the list may be null), and a tapped explore station.
 */
public interface ExploreCallback {
    void onSongClick(Song song, List<Song> songs);

    void onItemClick(ExploreItemDisplayItem item);
}
