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

/**
 * Lists ExploreItemDisplayItem entries; every holder shares the explore callback and the
 * alternative playlist provider.
 */
public final class ExploreSongAdapter extends ListAdapter {
    public final ExploreCallback callBack;
    public final Function0<List<Song>> getAlternativePlaylist;

    public ExploreSongAdapter(ExploreCallback exploreCallback, AlternativeSongListProvider alternativeSongListProvider) {

        super(new ExploreSongDiffCallback());
        this.callBack = exploreCallback;
        // Cast to Function0 so holders call it on each click and get the list at that moment.
        this.getAlternativePlaylist = (Function0<List<Song>>) (Function0) alternativeSongListProvider;
    }

    /**
     * 加载 item_explore_song 布局并创建 ViewHolder，缺少必需的子视图时抛出异常
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_song, parent, false);

        // missingId always names the view currently being checked, so the exception reports the
        // exact ID the layout lacks; cvArt is checked but not kept in the binding.
        int missingId = R.id.cvArt;
        if ((CardView) ViewBindings.findChildViewById(root, R.id.cvArt) != null) {
            missingId = R.id.ivArt;
            ImageView ivArt = (ImageView) ViewBindings.findChildViewById(root, R.id.ivArt);
            if (ivArt != null) {
                missingId = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                if (tvName != null) {
                    ItemExploreSongBinding binding = new ItemExploreSongBinding((ConstraintLayout) root, ivArt, tvName);

                    return new ExploreSongViewHolder(binding, callBack, this.getAlternativePlaylist);
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ExploreSongViewHolder vh = (ExploreSongViewHolder) holder;
        Object item = this.getItem(position);

        // Any other item type throws ClassCastException here.
        ExploreItemDisplayItem models = (ExploreItemDisplayItem) item;
        // Two columns sized from the whole screen, not the parent: at 1080 px wide with space_m of
        // 16 px, each art is (1080 - 32) / 2 = 524 px square.
        int itemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - vh.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.space_m) * 2) / 2;
        ItemExploreSongBinding binding = vh.binding;
        binding.ivArt.getLayoutParams().width = itemWidth;
        binding.ivArt.getLayoutParams().height = itemWidth;
        ImageView ivArt = binding.ivArt;
        TextView tvTitle = binding.tvName;

        View.OnClickListener listener;
        // An explore model wins over a song model when both are set.
        if (models.exploreModel != null) {
            ImageLoader.loadImage(ivArt, models.exploreModel.imageUrl, R.drawable.ic_art);
            tvTitle.setText(models.exploreModel.title);
            listener = (View.OnClickListener)(new ActionClickListener(vh, 2, models));
        } else {
            // With neither model, a recycled row's title, art and click listener are cleared.
            if (models.songModel == null) {
                ImageLoader.loadImage(ivArt, null, R.drawable.ic_art);
                tvTitle.setText(null);
                vh.itemView.setOnClickListener(null);
                return;
            }

            ImageLoader.loadImage(ivArt, models.songModel.getSdResImageUrl(), R.drawable.ic_art);
            tvTitle.setText(models.songModel.getMusicTitle());
            listener = (View.OnClickListener)(new ExploreItemClickListener(vh, models));
        }

        vh.itemView.setOnClickListener(listener);
    }

}
