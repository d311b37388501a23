package ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.data.model.Song;

import com.solralin.musicampofficial.databinding.SongItemBinding;

import functions.NoArgFunction;

import java.util.List;

import runtime.NullChecks;

/**
 * Holds a row's binding plus the shared callback and playlist supplier. Constructing with a null
 * callback or null supplier fails, and binding.root becomes itemView.
 */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final SongItemBinding binding;
    public final SearchActionListener callBack;
    public final NoArgFunction<List<Song>> getPlaylist;

    public static final int VIEW_TYPE_SONG = 0;

    public SearchViewHolder(SongItemBinding binding, SearchActionListener callBack, NoArgFunction<? extends List<Song>> getPlaylist) {
        super(binding.root);
        NullChecks.checkParameterNotNull(callBack, "callBack");
        NullChecks.checkParameterNotNull(getPlaylist, "getPlaylist");
        this.binding = binding;
        this.callBack = callBack;
        this.getPlaylist = (NoArgFunction<List<Song>>) (NoArgFunction) getPlaylist;
    }
}
