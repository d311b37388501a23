/*
 * Supplies a fragment's argument bundle each time it is invoked, as navigation-args parsing does
 * on first access, and fails at once instead of returning null.
 */
package com.solralin.musicampofficial.ui.mybooks.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // Without arguments the navigation args cannot be built, so this throws
        // IllegalStateException naming the fragment.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
