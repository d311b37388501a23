/*
 * Carries one explore cell's binding, plus the click callback and alternative-list provider that
 * click listeners read from it. All three are set once, when the adapter creates the holder.
 */
package app.ui.explore;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import com.solralin.musicampofficial.databinding.ItemExploreSongBinding;

import kotlin.jvm.functions.Function0;

import app.trends.collect.ExploreCallback;

/**
 * Holder for one explore item: its binding, click callback and alternative song list provider.
 */

public final class ExploreSongViewHolder extends RecyclerView.ViewHolder {
    public final ItemExploreSongBinding binding;
    public final ExploreCallback callBack;
    public final Function0<List<Song>> alternativePlaylistProvider;

    public ExploreSongViewHolder(ItemExploreSongBinding binding, ExploreCallback handleSongClick, Function0<? extends List<Song>> alternativePlaylistProvider) {

        super(binding.rootView);
        this.binding = binding;
        this.callBack = handleSongClick;
        // The double cast turns the wildcard-typed provider into Function0<List<Song>>; the object
        // itself is unchanged and invoke still returns the same list.
        this.alternativePlaylistProvider = (Function0<List<Song>>) (Function0) alternativePlaylistProvider;
    }

}
