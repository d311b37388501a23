package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import androidx.fragment.app.p_2;

import th.a_2;

import uh.k_2;

public final class FragmentProvider extends k_2 implements a_2 {
    private final p_2 fragment;
    public FragmentProvider(p_2 fragment) { super(0); this.fragment = fragment; }
    @Override
    public p_2 k() {
        // Returns the fragment itself, which becomes the view model owner.
        return fragment;
    }
}
