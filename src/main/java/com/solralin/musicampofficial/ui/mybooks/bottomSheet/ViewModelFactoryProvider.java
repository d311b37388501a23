package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy ownerLazy;
    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // The factory is taken from the owner when the owner has a default factory and returns a
        // non-null factory.
        if (hasDefaults != null) {
            ViewModelProvider.Factory factory = hasDefaults.getDefaultViewModelProviderFactory();
            if (factory != null) return factory;
        }

        // This fallback also covers an owner without a default factory, so the fragment's own
        // factory decides in both cases.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
