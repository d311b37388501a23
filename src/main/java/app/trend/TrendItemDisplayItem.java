/*
 * Display item wrapping one Song under view type 2; its record equality drives TrendDiffCallback.
 */
package app.trend;

import com.solralin.musicampofficial.data.model.Song;

import display.DisplayItem;

public record TrendItemDisplayItem(
        Song song
) implements DisplayItem {
    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public String toString() {
        return "TrendItemDisplayItem(song=" + song + ")";
    }
}
