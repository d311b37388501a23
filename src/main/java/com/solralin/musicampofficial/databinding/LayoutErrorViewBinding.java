/*
 * Holds the views of the error and empty-state panel: an icon, a title, a message line and a retry
 * button. The constructor stores them, and getRoot returns the panel's root.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of layout_error_view, bound by ErrorViewBindingProvider.
 */
public final class LayoutErrorViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Hidden by the favorites list's empty state, where there is nothing to retry.
     */
    public final MaterialButton btnRetry;
    public final ImageView ivIcon;
    public final TextView tvErrorTitle;
    public final TextView tvMessageTitle;

    public LayoutErrorViewBinding(ConstraintLayout rootView, MaterialButton btnRetry, ImageView ivIcon,
            TextView tvErrorTitle, TextView tvMessageTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivIcon = ivIcon;
        this.tvErrorTitle = tvErrorTitle;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
