/*
 * Returns the hosting activity's default view model factory on invoke; requireActivity throws if
 * the fragment is not attached.
 */
package com.solralin.musicampofficial.ui.trends;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrendsFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public TrendsFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
