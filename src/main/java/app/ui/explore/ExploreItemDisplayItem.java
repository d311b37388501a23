/*
 * Holds one explore grid entry that pairs an optional explore model with an optional song.
 * Equality, hashing and text cover both fields, and the view type is fixed.
 */
package app.ui.explore;

import com.solralin.musicampofficial.data.model.Song;

import display.DisplayItem;

import model.ExploreItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreItemDisplayItem implements DisplayItem {
    public final ExploreItem exploreModel;
    public final Song songModel;

    public ExploreItemDisplayItem() {
        // Mask 3 defaults both fields, giving an entry with no model and no song.
        this(null, null, 3);
    }

    @Override
    public int getViewType() {
        // A fixed value that differs from ExploreDisplayItem's 3, so the two item kinds report
        // distinct view types.
        return 4;
    }

    // Bits 1 and 2 of mask make the matching argument default to null.
    public ExploreItemDisplayItem(ExploreItem exploreModel, Song correspondingSong, int mask) {
        if ((mask & 1) != 0) {
            exploreModel = null;
        }


        if ((mask & 2) != 0) {
            correspondingSong = null;
        }


        this.exploreModel = exploreModel;
        this.songModel = correspondingSong;
    }


    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreItemDisplayItem)) {
            return false;
        } else {
            ExploreItemDisplayItem otherItem = (ExploreItemDisplayItem)other;
            // Null-safe comparison; the songs are compared only when the models match.
            if (!Intrinsics.areEqual(exploreModel, otherItem.exploreModel)) {
                return false;
            } else {
                return Intrinsics.areEqual(songModel, otherItem.songModel);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = exploreModel == null ? 0 : exploreModel.hashCode();
        // The same 31-based mix over both fields, with null as 0, so equal items hash alike.
        result = result * 31 + (songModel == null ? 0 : songModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExploreItemDisplayItem(exploreModel=" + exploreModel + ", songModel=" + songModel + ")";
    }
}
