package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.p_2;

import th.a_2;

import uh.k_2;

public final class ArgumentsProvider extends k_2 implements a_2 {
    private final p_2 fragment;
    public ArgumentsProvider(p_2 fragment) { super(0); this.fragment = fragment; }
    @Override
    public Bundle k() {
        // Lets the nav-args lazy read the fragment's bundle. It fails immediately, naming the
        // fragment, when there are no arguments.
        Bundle bundle = fragment.G;
        if (bundle == null) {
            throw new IllegalStateException(h_2.g("Fragment ", fragment, " has null arguments"));
        }
        return bundle;
    }
}
