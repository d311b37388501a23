/*
 * Holds the search screen's views: the root, an ad banner, an inner container, the search box, the
 * result list and two separate ErrorView instances. Each ErrorView keeps its own title and
 * message. The constructor stores the views as given, and getRoot returns the outer root.
 */
package com.solralin.musicampofficial.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.base.components.ErrorView;

/**
 * The views of fragment_search, bound by SearchFragment.createBinding.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    /**
     * A second ConstraintLayout distinct from rootView, so changing its visibility leaves the
     * root's visibility unchanged.
     */
    public final ConstraintLayout container;
    public final ErrorView emptyViewMessage;
    public final ErrorView errorView;
    public final RecyclerView rvSearch;
    public final SearchView searchView;

    public FragmentSearchBinding(ConstraintLayout rootView, AdView adView, ConstraintLayout container,
            ErrorView emptyViewMessage, ErrorView errorView, RecyclerView rvSearch, SearchView searchView) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.emptyViewMessage = emptyViewMessage;
        this.errorView = errorView;
        this.rvSearch = rvSearch;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
