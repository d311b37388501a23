/*
 * Binds the trend songs section of the trends list, a RecyclerView and its title, to fields.
 * inflate creates the view tree, attaches it on request, and resolves rvTrend and then
 * tvTrendTitle, returning a binding only when both exist.
 */
package com.solralin.musicampofficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solralin.musicampofficial.R;

/**
 * The views of layout_trend_song, the trend-songs section of the Trends list.
 */
public final class LayoutTrendSongBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvTrend;
    public final TextView tvTrendTitle;

    public LayoutTrendSongBinding(ConstraintLayout rootView, RecyclerView rvTrend, TextView tvTrendTitle) {
        this.rootView = rootView;
        this.rvTrend = rvTrend;
        this.tvTrendTitle = tvTrendTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to the inflater and calling addView afterwards keeps the parent's layout
     * params for the root; a null parent with attachToParent true would throw.
     */
    public static LayoutTrendSongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_trend_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.rvTrend;
        RecyclerView rvTrend = ViewBindings.findChildViewById(root, id);
        if (rvTrend != null) {
            id = R.id.tvTrendTitle;
            TextView tvTrendTitle = ViewBindings.findChildViewById(root, id);
            if (tvTrendTitle != null) {
                return new LayoutTrendSongBinding((ConstraintLayout) root, rvTrend, tvTrendTitle);
            }
        }
        // Reached when either lookup returns null; id still holds the one that failed, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
