package com.solralin.musicampofficial.ui.dortafen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, which serves as the view model store owner.
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
