/*
 * Holds the views of a bottom sheet with an ad banner, a text field (etMyBookName) inside its
 * input layout (ilMyBookName), an image and a toolbar. The constructor stores the references as
 * given, and getRoot returns the ConstraintLayout root.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_mybooks_add_bottomsheet, bound by
 * MyBooksAddSongBottomSheetFragment.createBinding.
 */
public final class FragmentMybooksAddBottomsheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    /**
     * The field that takes the typed text. Read its text from here, not from the layout around it.
     */
    public final TextInputEditText etMyBookName;
    /**
     * The TextInputLayout around etMyBookName. Material hint and error text are set on this
     * wrapper, not on the field.
     */
    public final TextInputLayout ilMyBookName;
    public final ImageView ivMyBook;
    public final Toolbar toolbar;

    public FragmentMybooksAddBottomsheetBinding(ConstraintLayout rootView, AdView adView,
            TextInputEditText etMyBookName, TextInputLayout ilMyBookName, ImageView ivMyBook,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.etMyBookName = etMyBookName;
        this.ilMyBookName = ilMyBookName;
        this.ivMyBook = ivMyBook;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
