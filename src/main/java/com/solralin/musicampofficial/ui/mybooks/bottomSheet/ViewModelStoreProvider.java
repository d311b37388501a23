package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.m0_2;

import gh.d_2;

import th.a_2;

import uh.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    private final d_2 ownerLazy;
    public ViewModelStoreProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public Object k() {
        // Resolving the lazy owner here means the store comes from the same owner instance as the
        // extras and factory.
        m0_2 owner = x0_2.a(ownerLazy);
        return owner.t();
    }
}
