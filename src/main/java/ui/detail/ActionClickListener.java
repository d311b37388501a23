/*
 * Handles a row click by dispatching on kind to one of three callbacks. Kind 0 sends a detail
 * row's song to onMoreClick, kind 1 sends a search result's song to onSongClicked, and any other
 * kind forwards an explore item to onItemClick. The meaning and order of first and second change
 * with kind, so whoever builds the listener must pair them as that kind expects.
 */
package ui.detail;

import android.view.View;

import com.solralin.musicampofficial.data.model.Song;

import app.ui.explore.ExploreItemDisplayItem;
import app.ui.explore.ExploreSongViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 falls into the explore branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen only at click time, so a kind paired with the wrong objects fails with
        // ClassCastException on the tap, not at construction.
        switch (this.kind) {
            case 0:
                DetailDisplayItem detailDisplayItem = (DetailDisplayItem) this.first;
                SongViewHolder holder = (SongViewHolder) this.second;
                Intrinsics.checkNotNullParameter(detailDisplayItem, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Song song = detailDisplayItem.song;
                // A row with no song ignores the tap instead of passing null to the listener.
                if (song != null) {
                    holder.listener.onMoreClick(song);
                }
                break;
            // Kind 1: search holder, then song; only the song is sent, without the playlist, to
            // open the My Books sheet for it.
            case 1:
                ui.search.SearchViewHolder searchHolder = (ui.search.SearchViewHolder) this.first;
                Song songModel = (Song) this.second;
                Intrinsics.checkNotNullParameter(searchHolder, "this$0");
                Intrinsics.checkNotNullParameter(songModel, "$songModel");
                searchHolder.callBack.onSongClicked(songModel);
                break;
            default:
                ExploreSongViewHolder exploreHolder = (ExploreSongViewHolder) this.first;
                ExploreItemDisplayItem item = (ExploreItemDisplayItem) this.second;
                Intrinsics.checkNotNullParameter(exploreHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                exploreHolder.callBack.onItemClick(item);
        }
    }
}
