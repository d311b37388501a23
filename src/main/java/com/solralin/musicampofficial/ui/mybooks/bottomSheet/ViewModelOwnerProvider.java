package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.lifecycle.m0_2;

import th.a_2;

import uh.k_2;

public final class ViewModelOwnerProvider extends k_2 implements a_2 {
    private final a_2 fragmentProvider;
    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
    @Override
    public m0_2 k() {
        // The fragment is cast to m0_2, so a fragment not implementing it throws
        // ClassCastException here.
        return (m0_2) fragmentProvider.k();
    }
}
