/*
 * Holds the root, ad banner, song list and search box of a playlist's detail screen. They are
 * stored as passed in, and getRoot returns the root.
 */
package com.solralin.musicampofficial.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_mybooks_detail, bound by MyBooksDetailFragment.
 */
public final class FragmentMybooksDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final RecyclerView rvPlaylistDetail;
    /**
     * An AppCompat SearchView, the type that SearchViewSetup.configure takes;
     * SearchViewSetup.hideKeyboard accepts it as a View.
     */
    public final SearchView searchView;

    public FragmentMybooksDetailBinding(ConstraintLayout rootView, AdView adView, RecyclerView rvPlaylistDetail,
            SearchView searchView) {
        this.rootView = rootView;
        this.adView = adView;
        this.rvPlaylistDetail = rvPlaylistDetail;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
