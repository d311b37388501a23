/*
 * Binds the explore section of the trends list, a RecyclerView of explore songs and its title. The
 * static inflate builds the layout, adds it to the parent on request, then looks up each required
 * child in turn and fails on the first one missing.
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
 * The views of layout_explore_song, the explore section of the Trends list.
 */
public final class LayoutExploreSongBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvExplore;
    public final TextView tvExploreTitle;

    public LayoutExploreSongBinding(ConstraintLayout rootView, RecyclerView rvExplore, TextView tvExploreTitle) {
        this.rootView = rootView;
        this.rvExplore = rvExplore;
        this.tvExploreTitle = tvExploreTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with false and then calling addView gives the root the parent's layout params
     * without attaching it twice; a null parent with attachToParent true throws.
     */
    public static LayoutExploreSongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_explore_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so the thrown message names the view that was not
        // found, e.g. tvExploreTitle when only rvExplore exists.
        int id = R.id.rvExplore;
        RecyclerView rvExplore = ViewBindings.findChildViewById(root, id);
        if (rvExplore != null) {
            id = R.id.tvExploreTitle;
            TextView tvExploreTitle = ViewBindings.findChildViewById(root, id);
            if (tvExploreTitle != null) {
                return new LayoutExploreSongBinding((ConstraintLayout) root, rvExplore, tvExploreTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
