package app.ui.explore;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.databinding.LayoutExploreSongBinding;

import app.trends.collect.ExploreCallback;

/**
 * Holder for a section row; the root is cast to ConstraintLayout before it is passed to the base
 * class.
 */
public final class ExploreSectionViewHolder extends RecyclerView.ViewHolder {
    public final LayoutExploreSongBinding binding;
    public final ExploreCallback callBack;

    public ExploreSectionViewHolder(LayoutExploreSongBinding binding, ExploreCallback handleSectionClick) {

        super((ConstraintLayout) binding.rootView);

        this.binding = binding;
        this.callBack = handleSectionClick;
    }

}
