/*
 * Holds the views of a bottom sheet listing playlists: the root, an ad banner, the list and a
 * tvNewPlayList text view. They are stored as passed in, and getRoot returns the root.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_mybooks_bottomsheet, bound by MyBooksBottomSheetFragment.createBinding.
 */
public final class FragmentMybooksBottomsheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final RecyclerView rvPlaylist;
    /**
     * Nothing here sets text or a listener on this view; that is left to the code holding the
     * binding.
     */
    public final TextView tvNewPlayList;

    public FragmentMybooksBottomsheetBinding(ConstraintLayout rootView, AdView adView,
            RecyclerView rvPlaylist, TextView tvNewPlayList) {
        this.rootView = rootView;
        this.adView = adView;
        this.rvPlaylist = rvPlaylist;
        this.tvNewPlayList = tvNewPlayList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
