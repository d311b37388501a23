package com.solralin.musicampofficial.ui.dortafen;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import jvm.LambdaBase;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements Function0 {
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
