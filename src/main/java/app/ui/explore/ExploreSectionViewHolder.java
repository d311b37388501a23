/*
 * Keeps a section row's layout binding and click callback, and hands the binding's root view to
 * the RecyclerView holder.
 */
package app.ui.explore;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.databinding.LayoutExploreSongBinding;

import app.trends.collect.ExploreCallback;

/**
 * Holder for a section row.
 */
public final class ExploreSectionViewHolder extends RecyclerView.ViewHolder {
    public final LayoutExploreSongBinding binding;
    public final ExploreCallback callBack;

    public ExploreSectionViewHolder(LayoutExploreSongBinding binding, ExploreCallback handleSectionClick) {

        // The binding's root becomes itemView, the view RecyclerView recycles for this holder.
        super(binding.rootView);

        this.binding = binding;
        this.callBack = handleSectionClick;
    }

}
