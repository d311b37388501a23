/*
 * Handles a tap on an explore song row by passing the row's song and a freshly fetched alternative
 * list to the holder's callback.
 */
package app.ui.explore;

import android.view.View;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

public final class ExploreItemClickListener implements View.OnClickListener {
    public final ExploreSongViewHolder viewHolder;
    public final ExploreItemDisplayItem item;


    public ExploreItemClickListener(ExploreSongViewHolder viewHolder, ExploreItemDisplayItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        // Fetched at click time through the holder's provider rather than stored with the item.
        List<Song> songs = this.viewHolder.alternativePlaylistProvider.invoke();

        this.viewHolder.callBack.onSongClick(item.songModel, songs);
    }
}
