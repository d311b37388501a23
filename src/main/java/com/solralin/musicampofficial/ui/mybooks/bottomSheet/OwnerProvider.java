/*
 * Casts the value from the fragment supplier to a ViewModelStoreOwner, which becomes the owner of
 * the sheet's view model.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // A supplied object that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner)this.provider.invoke();
    }

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
