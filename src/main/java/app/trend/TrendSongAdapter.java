/*
 * Binds TrendItemDisplayItem rows inflated from item_trend_song to their art and title.
 * ListAdapter holds the list and diffs it with TrendDiffCallback, and onBindViewHolder reads each
 * row through getItem. The callback and playlist supplier go to every TrendSongViewHolder at
 * creation, and each bind sets a MyBooksClickListener built from the item and holder.
 */
package app.trend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.helpers.ImageLoader;
import app.trends.collect.ExploreCallback;
import app.ui.mybooks.MyBooksClickListener;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.ItemTrendSongBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TrendSongAdapter extends ListAdapter<TrendItemDisplayItem, TrendSongViewHolder> {

    public final ExploreCallback callBack;
    /**
     * Calling it reads songs from the TrendDisplayItem held by the PlaylistProvider at that
     * moment.
     */
    public final Function0<List<Song>> playlistProvider;

    public TrendSongAdapter(
            ExploreCallback callBack,
            PlaylistProvider playlistProvider
    ) {
        super(new TrendDiffCallback());
        this.callBack = callBack;
        this.playlistProvider = playlistProvider;
    }

    @Override
    public final void onBindViewHolder(TrendSongViewHolder holder, int position) {
        TrendItemDisplayItem item = getItem(position);

        ItemTrendSongBinding binding = holder.binding;
        Song song = item.song();
        // A null song gives a null URL; ic_mini_art is passed in every case.
        ImageLoader.loadImage(
                binding.ivArt,
                song != null ? song.getMinResImageUrl() : null,
                R.drawable.ic_mini_art
        );

        // A null title leaves the TextView empty.
        binding.tvName.setText(song != null ? song.getMusicTitle() : null);

        // Each bind replaces the listener left from the row's previous item when the view is
        // reused.
        holder.itemView.setOnClickListener(new MyBooksClickListener(item, 1, holder));
    }

    @Override
    public final TrendSongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_trend_song, parent, false);
        // missingId follows the lookup, so the exception names the first absent view in the order
        // cvArt, ivArt, tvName.
        int missingId = R.id.cvArt;
        if (ViewBindings.findChildViewById(view, R.id.cvArt) != null) {
            missingId = R.id.ivArt;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivArt);
            if (imageView != null) {
                missingId = R.id.tvName;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvName);
                if (textView != null) {
                    return new TrendSongViewHolder(
                            new ItemTrendSongBinding((ConstraintLayout) view, imageView, textView),
                            this.callBack,
                            this.playlistProvider
                    );
                }
            }
        }

        // For example, with cvArt present but ivArt absent, missingId is ivArt's id and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
