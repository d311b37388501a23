/*
 * Wraps a Song, which may be null, as a search-list item of view type 1. Equality depends only on
 * the song, so list diffing can compare items.
 */
package ui.search;

import com.solralin.musicampofficial.data.model.Song;

import display.DisplayItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDisplayItem implements DisplayItem {
    public final Song song;

    public SearchDisplayItem(Song song) {
        this.song = song;
    }

    @Override
    public final int getViewType() {
        // Every search item reports the same view type, so one row layout serves them all.
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchDisplayItem)) {
            return false;
        } else {
            SearchDisplayItem otherItem = (SearchDisplayItem) other;
            // Null-tolerant: two items that both wrap a null song are equal.
            return Intrinsics.areEqual(this.song, otherItem.song);
        }
    }

    @Override
    public final int hashCode() {
        Song song = this.song;
        // A null song hashes to 0, which keeps hashCode consistent with equals.
        return song == null ? 0 : song.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchDisplayItem(song=" + this.song + ")";
    }
}
