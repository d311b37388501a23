/*
 * Dispatches a click by kind. Kind 0 plays a detail row's song through onPlayClick, kind 1 asks a
 * My Books row's callback to download its item, and any other kind selects a search result
 * together with a playlist fetched from the holder at click time. first and second change meaning
 * with kind, so they must be passed in the pairing that kind expects.
 */
package ui.detail;

import android.view.View;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import app.ui.mybooks.MyBooksDetailDisplayItem;

import kotlin.jvm.internal.Intrinsics;

public final class SongClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SongClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DetailDisplayItem detailDisplayItem = (DetailDisplayItem) this.first;
                SongViewHolder holder = (SongViewHolder) this.second;
                Intrinsics.checkNotNullParameter(detailDisplayItem, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Song song = detailDisplayItem.song;
                // A detail row with no song does nothing on tap.
                if (song != null) {
                    holder.listener.onPlayClick(song);
                }
                break;
            // Kind 1: holder first, item second, the reverse of kind 0; the My Books row's
            // download tap.
            case 1:
                ui.mybooks.detail.SongViewHolder myBooksHolder = (ui.mybooks.detail.SongViewHolder) this.first;
                MyBooksDetailDisplayItem item = (MyBooksDetailDisplayItem) this.second;
                Intrinsics.checkNotNullParameter(myBooksHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                myBooksHolder.callBack.onDownload(item);
                break;
            default:
                ui.search.SearchViewHolder searchHolder = (ui.search.SearchViewHolder) this.first;
                Song songModel = (Song) this.second;
                Intrinsics.checkNotNullParameter(searchHolder, "this$0");
                Intrinsics.checkNotNullParameter(songModel, "$songModel");
                // The list is fetched on each click rather than stored, so it is whatever the
                // holder's function returns at the moment of the tap.
                List<Song> songs = searchHolder.getPlaylist.invoke();
                searchHolder.callBack.onSongSelected(songModel, songs);
                break;
        }
    }
}
