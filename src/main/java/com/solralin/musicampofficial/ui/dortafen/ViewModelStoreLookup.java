/*
 * Returns the ViewModelStore of the owner resolved from the shared lazy, so the view model is kept
 * in that owner's store; in DortaFenFragment that owner is the fragment.
 */
package com.solralin.musicampofficial.ui.dortafen;


import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreLookup(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
