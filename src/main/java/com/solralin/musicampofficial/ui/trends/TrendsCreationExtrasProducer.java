/*
 * Supplies view model creation extras lazily from the fragment's host activity; requireActivity
 * runs only on invoke, so invoking it while the fragment is detached throws IllegalStateException.
 */
package com.solralin.musicampofficial.ui.trends;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrendsCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public TrendsCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Creation extras come from the activity, matching the activity-scoped store.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
