/*
 * Holds the views of a screen with a search box above a list, plus an error view and an ad banner.
 * The constructor only stores the five views passed in, and getRoot returns the root layout.
 * Nothing here checks for null, so the caller must pass views it has found.
 */
package com.solralin.musicampofficial.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.base.components.ErrorView;

/**
 * The views of fragment_dortafen, bound by DortaFenFragment.
 */
public final class FragmentDortafenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final ErrorView errorView;
    public final RecyclerView rvDortaFen;
    public final SearchView searchView;

    public FragmentDortafenBinding(ConstraintLayout rootView, AdView adView, ErrorView errorView,
            RecyclerView rvDortaFen, SearchView searchView) {
        this.rootView = rootView;
        this.adView = adView;
        this.errorView = errorView;
        this.rvDortaFen = rvDortaFen;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
