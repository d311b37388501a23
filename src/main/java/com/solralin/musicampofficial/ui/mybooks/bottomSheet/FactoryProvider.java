/*
 * Chooses the factory that builds the sheet's view model. It uses the default factory of the owner
 * from the shared lazy when that factory exists and is non-null. Otherwise it falls back to the
 * fragment's own default factory. The result is never null: a null fallback factory throws instead
 * of being returned.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reads the same lazy owner that StoreProvider and ExtrasProvider use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        ViewModelProvider.Factory factory;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                // An owner factory that is present wins, and the fragment's factory is not read.
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment's default factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
