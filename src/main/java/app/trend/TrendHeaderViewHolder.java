/*
 * Keeps the LayoutTrendSongBinding and ExploreCallback for one row, with the binding's rootView as
 * the item view.
 */
package app.trend;

import androidx.recyclerview.widget.RecyclerView;

import app.trends.collect.ExploreCallback;

import com.solralin.musicampofficial.databinding.LayoutTrendSongBinding;

public final class TrendHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LayoutTrendSongBinding binding;

    public final ExploreCallback callBack;
    /**
     * The constructor leaves this null; it stays so until assigned elsewhere.
     */
    public TrendSongAdapter adapter;

    public TrendHeaderViewHolder(
            LayoutTrendSongBinding binding,
            ExploreCallback callBack
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.callBack = callBack;
    }
}
