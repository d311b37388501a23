package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    private final Lazy ownerLazy;
    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // The owner's own creation extras are used only when it has a default factory. Otherwise the
        // shared default CreationExtras.Empty is returned.
        HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
