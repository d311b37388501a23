/*
 * Feeds a RecyclerView with explore grid cells built from ExploreItemDisplayItem entries.
 * onCreateViewHolder inflates the cell layout and checks its child views. onBindViewHolder sizes
 * the art square, fills the art and title from either the explore model or the song, and attaches
 * a matching click listener. The callback and the alternative-list provider given to the adapter
 * are passed on to every holder, and list changes are diffed by ExploreSongDiffCallback.
 */
package app.ui.explore;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.helpers.ImageLoader;
import app.trends.collect.ExploreCallback;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;

import java.util.List;

import com.solralin.musicampofficial.databinding.ItemExploreSongBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.detail.ActionClickListener;

public final class ExploreSongAdapter extends ListAdapter {
    public final ExploreCallback callBack;
    public final Function0<List<Song>> alternativePlaylistProvider;

    public ExploreSongAdapter(ExploreCallback exploreCallback, AlternativeSongListProvider alternativeSongListProvider) {

        // ListAdapter uses this callback to diff each submitted list against the current one.
        super(new ExploreSongDiffCallback());
        this.callBack = exploreCallback;
        // Holders call it on each click and get the list at that moment.
        this.alternativePlaylistProvider = alternativeSongListProvider;
    }

    /**
     * Inflates item_explore_song and creates the holder; throws when a required child view is missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_song, parent, false);

        // missingId tracks the view being checked, so the exception names the first required child
        // that is absent, checked in the order cvArt, ivArt, tvName.
        int missingId = R.id.cvArt;
        if ((CardView) ViewBindings.findChildViewById(root, R.id.cvArt) != null) {
            missingId = R.id.ivArt;
            ImageView ivArt = ViewBindings.findChildViewById(root, R.id.ivArt);
            if (ivArt != null) {
                missingId = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(root, R.id.tvName);
                if (tvName != null) {
                    ItemExploreSongBinding binding = new ItemExploreSongBinding((ConstraintLayout) root, ivArt, tvName);

                    return new ExploreSongViewHolder(binding, callBack, this.alternativePlaylistProvider);
                }
            }
        }

        // Reached only when a lookup failed; the resource name of missingId goes into the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ExploreSongViewHolder vh = (ExploreSongViewHolder) holder;

        ExploreItemDisplayItem item = (ExploreItemDisplayItem) this.getItem(position);
        // Half of the screen width left after two space_m margins. E.g. 1080 px and a space_m of
        // 16 px give (1080 - 32) / 2 = 524 px.
        int itemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - vh.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.space_m) * 2) / 2;
        ItemExploreSongBinding binding = vh.binding;
        // Width and height are set on the existing layout params so the art is square.
        binding.ivArt.getLayoutParams().width = itemWidth;
        binding.ivArt.getLayoutParams().height = itemWidth;
        ImageView ivArt = binding.ivArt;
        TextView tvName = binding.tvName;

        View.OnClickListener listener;
        // An explore model takes precedence over the song when both are set.
        if (item.exploreModel != null) {
            ImageLoader.loadImage(ivArt, item.exploreModel.imageUrl, R.drawable.ic_art);
            tvName.setText(item.exploreModel.title);
            listener = new ActionClickListener(vh, 2, item);
        } else {
            // With neither model, a recycled row's title, art and click listener are cleared.
            if (item.songModel == null) {
                ImageLoader.loadImage(ivArt, null, R.drawable.ic_art);
                tvName.setText(null);
                vh.itemView.setOnClickListener(null);
                return;
            }

            ImageLoader.loadImage(ivArt, item.songModel.getSdResImageUrl(), R.drawable.ic_art);
            tvName.setText(item.songModel.getMusicTitle());
            // Song rows get a listener that also fetches the alternative list when tapped.
            listener = new ExploreItemClickListener(vh, item);
        }

        // Set on every bind so a recycled row never keeps the previous item's listener.
        vh.itemView.setOnClickListener(listener);
    }

}
