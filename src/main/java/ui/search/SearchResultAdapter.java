/*
 * ListAdapter that shows search results as song rows. It diffs items with SearchItemDiffCallback
 * and gives each new view holder the shared action listener and playlist provider. On bind it
 * loads the art, sets the title and installs click listeners for the row's song.
 */
package ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoader;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.search.SearchFragment;

import com.solralin.musicampofficial.databinding.SongItemBinding;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.detail.ActionClickListener;
import ui.detail.SongClickListener;

public final class SearchResultAdapter extends ListAdapter<SearchDisplayItem, RecyclerView.ViewHolder> {
    public final SearchActionListener callBack;
    public final Function0<List<Song>> getPlaylist;

    public SearchResultAdapter(SearchActionListener callBack, SearchPlaylistProvider getPlaylist) {
        super(new SearchItemDiffCallback());
        // Only callBack is checked here; the view holder checks getPlaylist when each row is
        // created.
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
        // Unchecked assignment; a supplier returning something other than a List<Song> fails only
        // where the list is used.
        this.getPlaylist = getPlaylist;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates SearchViewHolder instances.
        SearchViewHolder searchHolder = (SearchViewHolder) holder;
        SearchDisplayItem item = this.getItem(position);
        // getItem must not return null here; a null fails this check.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SongItemBinding binding = searchHolder.binding;
        ImageView ivArt = binding.ivArt;
        Intrinsics.checkNotNullExpressionValue(ivArt, "ivArt");
        Song song = item.song;
        // Without a song the data is null; ic_mini_art is the placeholder in both ImageLoader
        // branches.
        ImageLoader.loadImage(ivArt, song != null ? song.getMinResImageUrl() : null, R.drawable.ic_mini_art);
        // A null title clears any text left over from a recycled row.
        binding.tvTitle.setText(song != null ? song.getMusicTitle() : null);
        // Rows without a song get no click listeners in this bind, and lose a recycled row's.
        if (song != null) {
            // Listeners are rebuilt on each bind with the current song, so a recycled holder never
            // keeps the previous song.
            SongClickListener songClickListener = new SongClickListener(searchHolder, 2, song);
            searchHolder.itemView.setOnClickListener(songClickListener);

            ActionClickListener actionListener = new ActionClickListener(searchHolder, 1, song);
            binding.btnAction.setOnClickListener(actionListener);
        } else {
            searchHolder.itemView.setOnClickListener(null);
            binding.btnAction.setOnClickListener(null);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the parent's context so the row inflates with the parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // false because RecyclerView attaches the row itself.
        SongItemBinding binding = SongItemBinding.inflate(layoutInflater, parent, false);
        // Every holder shares the adapter's listener and provider.
        return new SearchViewHolder(binding, this.callBack, this.getPlaylist);
    }
}
