/*
 * Holds the views of one table cell: an image, a main text and a detail text, together with the
 * root ConstraintLayout. The constructor keeps them as given, and getRoot returns the root that
 * the provider places.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_table_view_cell, bound by TableViewCellBindingProvider.
 */
public final class LayoutTableViewCellBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textViewDetail;

    public LayoutTableViewCellBinding(ConstraintLayout rootView, ImageView imageView, TextView textView,
            TextView textViewDetail) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.textViewDetail = textViewDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
