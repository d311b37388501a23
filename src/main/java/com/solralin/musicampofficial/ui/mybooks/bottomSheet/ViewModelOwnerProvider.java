package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    private final Function0 fragmentProvider;
    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
    @Override
    public ViewModelStoreOwner invoke() {
        // The fragment is cast to ViewModelStoreOwner, so a fragment not implementing it throws
        // ClassCastException here.
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
