package app.ui.mybooks;

import android.view.View;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import app.trend.TrendItemDisplayItem;
import app.trend.TrendSongViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MyBooksClickListener implements View.OnClickListener {

    /**
     * Selects the action: 0 a My Books card, anything else a trend song row.
     */
    public final int kind;

    /**
     * The holder for kind 0, the trend item otherwise.
     */
    public final Object owner;

    /**
     * The My Books item for kind 0, the trend holder otherwise.
     */
    public final Object item;

    public MyBooksClickListener(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Kind 0 expects a MyBooksViewHolder owner and a MyBooksDisplayItem item. Every other kind
        // reads them swapped: owner as the trend item, item as the holder.
        switch (kind) {
            // A My Books playlist card.
            case 0:
                // Types that do not match the kind fail with ClassCastException on click, not at
                // construction.
                MyBooksViewHolder holder = (MyBooksViewHolder) owner;
                MyBooksDisplayItem myBooksDisplayItem = (MyBooksDisplayItem) item;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(myBooksDisplayItem, "$item");
                holder.callBack.onItemClick(myBooksDisplayItem);
                return;
            // A trend song row.
            default:
                TrendItemDisplayItem trendItemDisplayItem = (TrendItemDisplayItem) owner;
                TrendSongViewHolder trendSongViewHolder = (TrendSongViewHolder) item;

                Intrinsics.checkNotNullParameter(trendItemDisplayItem, "$item");
                Intrinsics.checkNotNullParameter(trendSongViewHolder, "this$0");
                Song song = trendItemDisplayItem.song();
                // A trend item without a song ignores the click.
                if (song != null) {
                    // The tapped song goes out together with the provider's full song list.
                    List<Song> songs = trendSongViewHolder.playlistProvider.invoke();
                    trendSongViewHolder.callBack.onSongClick(song, songs);
                }
        }

    }
}
