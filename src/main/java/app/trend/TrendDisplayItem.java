/*
 * Display item holding a list of songs, reported under view type 1 so it differs from
 * TrendItemDisplayItem's 2.
 */
package app.trend;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import display.DisplayItem;

public record TrendDisplayItem(
        List<Song> songs
) implements DisplayItem {
    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public String toString() {
        return "TrendDisplayItem(song=" + songs + ")";
    }
}
