package ui.search;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoader;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.search.SearchFragment;

import com.solralin.musicampofficial.databinding.SongItemBinding;

import functions.NoArgFunction;

import java.util.List;

import runtime.NullChecks;

import ui.detail.ActionClickListener;
import ui.detail.SongClickListener;

/**
 * Lists SearchDisplayItem rows, diffed by SearchItemDiffCallback; every holder shares one callback
 * and one playlist supplier.
 */
public final class SearchResultAdapter extends ListAdapter {
    public final SearchActionListener callBack;
    public final NoArgFunction<List<Song>> getPlaylist;

    public SearchResultAdapter(SearchFragment.ActionCallback callBack, SearchViewModelProvider getPlaylist) {
        super(new SearchItemDiffCallback());
        NullChecks.checkParameterNotNull(callBack, "callBack");
        this.callBack = callBack;
        // Unchecked cast; a supplier returning something other than a List<Song> fails only where
        // the list is used.
        this.getPlaylist = (NoArgFunction<List<Song>>) (NoArgFunction) getPlaylist;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder h = (SearchViewHolder) holder;
        Object itemObject = this.getItem(position);
        // getItem must not return null here; a null fails before the cast.
        NullChecks.checkExpressionNotNull(itemObject, "getItem(...)");
        SearchDisplayItem item = (SearchDisplayItem) itemObject;
        SongItemBinding b = h.binding;
        ImageView ivArt = b.ivArt;
        NullChecks.checkExpressionNotNull(ivArt, "ivArt");
        Song song = item.song;
        // A null song passes a null URL, and the mini-art drawable serves as the placeholder.
        ImageLoader.loadImage(ivArt, song != null ? song.getMinResImageUrl() : null, R.drawable.ic_mini_art);
        String musicTitle = song != null ? song.getMusicTitle() : null;
        b.tvTitle.setText(musicTitle);
        // Rows without a song get no click listeners in this bind.
        if (song != null) {
            // The row tap and the action button each capture this holder and this song.
            SongClickListener songClickListener = new SongClickListener(h, 2, song);
            h.itemView.setOnClickListener(songClickListener);

            ActionClickListener actionListener = new ActionClickListener(h, 1, song);
            b.btnAction.setOnClickListener(actionListener);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        NullChecks.checkParameterNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SongItemBinding b = SongItemBinding.inflate(layoutInflater, parent);
        // Holders get the supplier rather than a list, so they see whatever it returns when it is
        // called.
        return new SearchViewHolder(b, this.callBack, this.getPlaylist);
    }
}
