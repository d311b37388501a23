/*
 * Picks the ViewModelProvider.Factory for DortaFenFragment's view model. It uses the default
 * factory of the owner resolved from the shared lazy if that owner exposes one, and otherwise the
 * given fragment's default factory.
 */
package com.solralin.musicampofficial.ui.dortafen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory ownerFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner lacks HasDefaultViewModelProviderFactory or returns null; here
        // the owner is the fragment itself, so both paths ask the same fragment.
        if (ownerFactory == null) {
            ownerFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return ownerFactory;
    }
}
