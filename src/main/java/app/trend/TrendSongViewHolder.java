/*
 * Keeps the ItemTrendSongBinding, ExploreCallback and playlist supplier that TrendSongAdapter
 * passes to one trend song row, with the binding's rootView as the item view.
 */
package app.trend;

import androidx.recyclerview.widget.RecyclerView;

import app.trends.collect.ExploreCallback;

import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.ItemTrendSongBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TrendSongViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemTrendSongBinding binding;

    public final ExploreCallback callBack;
    public final Function0<List<Song>> playlistProvider;

    public TrendSongViewHolder(
            ItemTrendSongBinding binding,
            ExploreCallback callBack,
            Function0<? extends List<Song>> playlistProvider
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.callBack = callBack;
        // Generics are erased, so this cast never fails at runtime; a wrong element type would
        // surface only when the list is used.
        this.playlistProvider = (Function0<List<Song>>) playlistProvider;
    }
}
