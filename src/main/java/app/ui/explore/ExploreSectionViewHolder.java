package app.ui.explore;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseViewHolder;

import com.solralin.musicampofficial.databinding.ExploreSectionBinding;

import app.trends.collect.ExploreCallback;

/**
 * Holder for a section row; the root is cast to ConstraintLayout before it is passed to the base
 * class.
 */
public final class ExploreSectionViewHolder extends BaseViewHolder {
    public final ExploreSectionBinding binding;
    public final ExploreCallback callBack;

    public ExploreSectionViewHolder(ExploreSectionBinding binding, ExploreCallback handleSectionClick) {

        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.callBack = handleSectionClick;
    }

}
