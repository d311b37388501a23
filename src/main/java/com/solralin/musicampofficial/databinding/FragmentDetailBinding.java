/*
 * Binds the detail screen's root, ad banner, progress bar and song list. inflate inflates the
 * layout and adds it to parent if asked. It then looks up the three children in a fixed order and
 * builds the binding only when all three are found; otherwise it throws, naming the first missing
 * id.
 */
package com.solralin.musicampofficial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;

/**
 * The views of fragment_detail, the songs of one explore station's playlist.
 */
public final class FragmentDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final ProgressBar progressBar;
    public final RecyclerView rvDetail;

    public FragmentDetailBinding(ConstraintLayout rootView, AdView adView, ProgressBar progressBar,
            RecyclerView rvDetail) {
        this.rootView = rootView;
        this.adView = adView;
        this.progressBar = progressBar;
        this.rvDetail = rvDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root is always what comes back. It is added to
        // parent by hand below when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so when one fails it holds the id that was not found.
        // For example, if adView and progressBar are found but rvDetail is not, id ends as
        // R.id.rvDetail.
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(root, id);
        if (adView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.rvDetail;
                RecyclerView rvDetail = ViewBindings.findChildViewById(root, id);
                if (rvDetail != null) {
                    return new FragmentDetailBinding((ConstraintLayout) root, adView, progressBar, rvDetail);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the held id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
