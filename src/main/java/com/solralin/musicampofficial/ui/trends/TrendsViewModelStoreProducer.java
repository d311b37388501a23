/*
 * Returns the hosting activity's view model store on invoke, so view models created through it are
 * shared with the activity and outlive the fragment; requireActivity throws if the fragment is not
 * attached.
 */
package com.solralin.musicampofficial.ui.trends;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrendsViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public TrendsViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
