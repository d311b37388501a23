/*
 * Holds the trends screen's views: the root, an ad banner, an inner container, an error view, a
 * FrameLayout, the song list and a ShimmerFrameLayout. The constructor stores them as given, and
 * getRoot returns the outer root.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.base.components.ErrorView;

/**
 * The views of fragment_trends, bound by TrendsFragment.createBinding.
 */
public final class FragmentTrendsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final ConstraintLayout container;
    /**
     * Shows whatever title and message are set through ErrorView.setErrorTitle and
     * setErrorMessage, both of which take string resource ids.
     */
    public final ErrorView errorView;
    public final FrameLayout frameLayoutTrends;
    public final RecyclerView rvSong;
    /**
     * ShimmerFrameLayout draws an animated shimmer over its children. The shimmer is run with
     * startShimmer and stopShimmer, which the code holding the binding must call.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;

    public FragmentTrendsBinding(ConstraintLayout rootView, AdView adView, ConstraintLayout container,
            ErrorView errorView, FrameLayout frameLayoutTrends, RecyclerView rvSong,
            ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.errorView = errorView;
        this.frameLayoutTrends = frameLayoutTrends;
        this.rvSong = rvSong;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
