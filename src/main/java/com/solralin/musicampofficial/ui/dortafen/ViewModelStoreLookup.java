package com.solralin.musicampofficial.ui.dortafen;

import androidx.fragment.app.x0_2;

import lang.Lazy;

import functions.Function0;

import jvm.LambdaBase;

public final class ViewModelStoreLookup extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreLookup(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * Looks up the store through the shared lazy, so the owner is resolved only once.
     */
    @Override
    public final Object invoke() {
        return x0_2.a(this.ownerLazy).getViewModelStore();
    }
}
