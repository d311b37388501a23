/*
 * Supplies the creation extras used when the fragment's view model is built. It resolves the
 * shared owner from the lazy and returns that owner's default extras, or the empty extras when the
 * owner offers no defaults.
 */
package com.solralin.musicampofficial.ui.mybooks.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner only on the first call, and the store and factory providers
        // that share this lazy reuse it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasProvider = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;

        return hasProvider != null ? hasProvider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
