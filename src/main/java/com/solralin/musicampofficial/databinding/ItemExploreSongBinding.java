/*
 * Holds the root, the art image and the name text of one explore song row, so the adapter sets
 * them through fields; the constructor stores them, and getRoot returns the root ConstraintLayout.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_explore_song, bound by ExploreSongAdapter.
 */
public final class ItemExploreSongBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivArt;
    public final TextView tvName;

    public ItemExploreSongBinding(ConstraintLayout rootView, ImageView ivArt, TextView tvName) {
        this.rootView = rootView;
        this.ivArt = ivArt;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
