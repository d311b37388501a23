package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.m0_2;

import gh.d_2;

import th.a_2;

import uh.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    private final d_2 ownerLazy;
    public CreationExtrasProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public i1.a_2 k() {
        m0_2 owner = x0_2.a(ownerLazy);
        // The owner's own creation extras are used only when it implements g_2. Otherwise the
        // shared default i1.a_2.a_3.b is returned.
        g_2 hasDefaults = owner instanceof g_2 ? (g_2) owner : null;
        return hasDefaults != null ? hasDefaults.p() : i1.a_2.a_3.b;
    }
}
