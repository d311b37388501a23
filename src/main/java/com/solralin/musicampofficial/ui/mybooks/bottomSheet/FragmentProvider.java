/*
 * Returns the sheet fragment it holds; OwnerProvider uses it as the source of the view model's
 * owner.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
