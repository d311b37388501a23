/*
 * Wraps one song, which may be null, as a list row of view type 0. Equality, hash and text all
 * come from the song alone, so list diffing compares rows by their songs.
 */
package ui.detail;

import com.solralin.musicampofficial.data.model.Song;

import display.DisplayItem;

import kotlin.jvm.internal.Intrinsics;

public final class DetailDisplayItem implements DisplayItem {
    public final Song song;

    public DetailDisplayItem(Song song) {
        this.song = song;
    }

    @Override
    public final int getViewType() {
        // The same constant for every item, so all detail rows share one view type.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailDisplayItem)) return false;

        DetailDisplayItem detailDisplayItem = (DetailDisplayItem) o;

        if (!Intrinsics.areEqual(this.song, detailDisplayItem.song)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Song song = this.song;
        return song == null ? 0 : song.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailDisplayItem(song=" + this.song + ')';
    }
}
