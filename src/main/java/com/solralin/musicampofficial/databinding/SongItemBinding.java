/*
 * Binds one song row used in search results and in the playlist detail list: an action button, the
 * art and the title. inflate builds the layout, adds it to parent when asked, and checks
 * btnAction, ivArt and tvTitle in that order, so the first missing view stops the lookup.
 */
package com.solralin.musicampofficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solralin.musicampofficial.R;

/**
 * The views of song_item, the song row of the search results and of the playlist detail screen.
 */
public final class SongItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnAction;
    public final ImageView ivArt;
    public final TextView tvTitle;

    public SongItemBinding(ConstraintLayout rootView, ImageButton btnAction, ImageView ivArt, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivArt = ivArt;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SongItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.song_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each nested check reassigns id before its lookup; if btnAction and ivArt are found but
        // tvTitle is not, id ends as R.id.tvTitle and the exception names that view.
        int id = R.id.btnAction;
        ImageButton btnAction = ViewBindings.findChildViewById(root, id);
        if (btnAction != null) {
            id = R.id.ivArt;
            ImageView ivArt = ViewBindings.findChildViewById(root, id);
            if (ivArt != null) {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(root, id);
                if (tvTitle != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be one.
                    return new SongItemBinding((ConstraintLayout) root, btnAction, ivArt, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
