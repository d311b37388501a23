/*
 * Keeps direct references to the views of one favorites row, with the same eight view types as the
 * My Books detail row. The constructor stores them unchanged, and getRoot returns the outer
 * ConstraintLayout used as the row's view.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solralin.musicampofficial.base.recyclerview.swipeable.SwipeRevealLayout;

/**
 * The views of item_dortafen, bound by DortaFenAdapter.
 */
public final class ItemDortafenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The favorites list's download events swap this ring, in indeterminate mode while a song's
     * URL is being fetched, with ivDownload, which is hidden but keeps its space.
     */
    public final CircularProgressBar circularProgressBar;
    public final ConstraintLayout clRow;
    public final ImageView ivArt;
    public final ImageView ivDownload;
    public final SwipeRevealLayout registeredSwipe;
    public final TextView tvName;
    public final LinearLayout viewBackground;

    public ItemDortafenBinding(ConstraintLayout rootView, CircularProgressBar circularProgressBar,
            ConstraintLayout clRow, ImageView ivArt, ImageView ivDownload, SwipeRevealLayout registeredSwipe,
            TextView tvName, LinearLayout viewBackground) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.clRow = clRow;
        this.ivArt = ivArt;
        this.ivDownload = ivDownload;
        this.registeredSwipe = registeredSwipe;
        this.tvName = tvName;
        this.viewBackground = viewBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
