package app.trend;

import androidx.recyclerview.widget.RecyclerView;

import app.trends.collect.ExploreCallback;

import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.TrendSongBinding;

import java.util.List;

public final class TrendSongViewHolder extends RecyclerView.a0_2 {
    public static final int ITEM_TYPE = 0;
    public final TrendSongBinding binding;

    public final ExploreCallback callBack;
    public final th.a_2<List<Song>> playlistProvider;

    /**
     * Holds one song row's binding, plus the callback and playlist provider handed in by the
     * adapter.
     */
    public TrendSongViewHolder(
            TrendSongBinding binding,
            ExploreCallback callBack,
            th.a_2<? extends List<Song>> getPlaylist
    ) {
        super(binding.root);
        this.binding = binding;
        this.callBack = callBack;
        // This unchecked cast drops the wildcard so the field matches the adapter's type. Erasure
        // means nothing is checked at runtime.
        this.playlistProvider = (th.a_2<List<Song>>) getPlaylist;
    }
}
