package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.p_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.j0;
import androidx.lifecycle.m0_2;

import gh.d_2;

import th.a_2;

import uh.k_2;

public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    private final p_2 fragment;
    private final d_2 ownerLazy;
    public ViewModelFactoryProvider(p_2 fragment, d_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
    @Override
    public j0.b_2 k() {
        m0_2 owner = x0_2.a(ownerLazy);
        g_2 hasDefaults = owner instanceof g_2 ? (g_2) owner : null;

        // The factory is taken from the owner when the owner implements g_2 and returns a non-null
        // factory.
        if (hasDefaults != null) {
            j0.b_2 factory = hasDefaults.o();
            if (factory != null) return factory;
        }

        // This fallback also covers an owner without g_2, so the fragment's own o() result decides
        // the factory in both cases.
        j0.b_2 defaultFactory = fragment.o();
        return defaultFactory;
    }
}
