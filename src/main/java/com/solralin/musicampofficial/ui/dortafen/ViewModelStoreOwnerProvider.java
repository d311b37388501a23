package com.solralin.musicampofficial.ui.dortafen;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 activityProvider;

    /**
     * Casting the supplier's result to ViewModelStoreOwner throws ClassCastException if it is not
     * one.
     */
    public ViewModelStoreOwnerProvider(ActivityProvider activityProvider) {
        super(0);
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.activityProvider.invoke();
    }
}
