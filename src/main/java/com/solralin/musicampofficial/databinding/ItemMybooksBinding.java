/*
 * Holds the views of one row of the My Books list: the playlist image, its name and a plain View
 * named viewTransparent. The constructor only stores them, and getRoot returns the root
 * ConstraintLayout that the list shows.
 */
package com.solralin.musicampofficial.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_mybooks, bound by MyBooksAdapter.
 */
public final class ItemMybooksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivPlaylist;
    public final TextView tvPlaylistName;
    public final View viewTransparent;

    public ItemMybooksBinding(ConstraintLayout rootView, ImageView ivPlaylist, TextView tvPlaylistName,
            View viewTransparent) {
        this.rootView = rootView;
        this.ivPlaylist = ivPlaylist;
        this.tvPlaylistName = tvPlaylistName;
        this.viewTransparent = viewTransparent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
