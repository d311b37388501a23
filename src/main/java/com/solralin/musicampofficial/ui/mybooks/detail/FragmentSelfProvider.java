/*
 * Returns the fragment it was built with on every invoke, so the fragment itself serves as the
 * view model store owner.
 */
package com.solralin.musicampofficial.ui.mybooks.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentSelfProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
