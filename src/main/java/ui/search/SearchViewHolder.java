/*
 * Row holder for search results. It keeps the inflated binding together with the action listener
 * and the playlist provider passed in by the adapter.
 */
package ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.data.model.Song;

import com.solralin.musicampofficial.databinding.SongItemBinding;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final SongItemBinding binding;
    public final SearchActionListener callBack;
    public final Function0<List<Song>> getPlaylist;

    public SearchViewHolder(SongItemBinding binding, SearchActionListener callBack, Function0<? extends List<Song>> getPlaylist) {
        // The binding's root view becomes itemView.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The provider must be non-null; a null one throws when the row is created.
        Intrinsics.checkNotNullParameter(getPlaylist, "getPlaylist");
        this.binding = binding;
        this.callBack = callBack;
        // The cast through raw Function0 drops the wildcard. It is unchecked, but it holds because
        // a provider of any List<Song> subtype still returns List<Song> values.
        this.getPlaylist = (Function0<List<Song>>) (Function0) getPlaylist;
    }
}
