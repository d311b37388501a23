/*
 * Holds the data for one explore entry: a list of explore sections and a list of alternative
 * songs, either of which may be null. It reports a fixed view type, and its equality, hashing and
 * text cover both lists.
 */
package app.ui.explore;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import display.DisplayItem;

import model.ExploreSection;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDisplayItem implements DisplayItem {
    public final List<ExploreSection> exploreModelList;
    public final List<Song> alternativeSongList;

    public ExploreDisplayItem() {
        // Mask 3 sets both bits, so this builds an item whose two lists are null.
        this(null, null, 3);
    }

    @Override
    public int getViewType() {
        // The same value for every instance, whichever lists are set.
        return 3;
    }

    // Bits 1 and 2 of mask make the matching argument default to null.
    public ExploreDisplayItem(List<ExploreSection> exploreModelList, List<Song> alternativeSongList, int mask) {
        if ((mask & 1) != 0) {
            exploreModelList = null;
        }


        if ((mask & 2) != 0) {
            alternativeSongList = null;
        }


        this.exploreModelList = exploreModelList;
        this.alternativeSongList = alternativeSongList;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreDisplayItem)) {
            return false;
        } else {
            ExploreDisplayItem otherItem = (ExploreDisplayItem)other;
            // Intrinsics.areEqual treats two nulls as equal, so two default-built items compare
            // equal.
            if (!Intrinsics.areEqual(this.exploreModelList, otherItem.exploreModelList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.alternativeSongList, otherItem.alternativeSongList);
            }
        }
    }

    @Override
    public int hashCode() {

        int result = this.exploreModelList == null ? 0 : this.exploreModelList.hashCode();

        // Combines the two hashes with multiplier 31, counting null as 0; e.g. both null gives 0 *
        // 31 + 0 = 0, consistent with equals.
        result = result * 31 + (this.alternativeSongList == null ? 0 : this.alternativeSongList.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ExploreDisplayItem(exploreModelList=" + this.exploreModelList + ", alternativeSongList=" + this.alternativeSongList + ")";
    }
}
