/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, failing with
 * ClassCastException if it is not one; DortaFenFragment wraps this in a lazy so it runs once.
 */
package com.solralin.musicampofficial.ui.dortafen;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
