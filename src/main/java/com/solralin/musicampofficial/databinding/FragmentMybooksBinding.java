/*
 * Holds the root, ad banner, error view and list of the books screen. The constructor keeps each
 * reference as given, and getRoot hands back the root.
 */
package com.solralin.musicampofficial.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.base.components.ErrorView;

/**
 * The views of fragment_mybooks, bound by MyBooksFragment.createBinding.
 */
public final class FragmentMybooksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    /**
     * ErrorView builds its inner binding only when first used, so holding it here costs little
     * until a title or message is set.
     */
    public final ErrorView errorView;
    public final RecyclerView rvPlaylist;

    public FragmentMybooksBinding(ConstraintLayout rootView, AdView adView, ErrorView errorView,
            RecyclerView rvPlaylist) {
        this.rootView = rootView;
        this.adView = adView;
        this.errorView = errorView;
        this.rvPlaylist = rvPlaylist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
