/*
 * Supplies the ViewModelStore for the lazily created view model by resolving the shared owner lazy
 * on each call.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private final Lazy ownerLazy;
    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public Object invoke() {
        // Resolves the owner on the first call, and later calls reuse it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        return owner.getViewModelStore();
    }
}
