package com.solralin.musicampofficial.ui.dortafen;

import androidx.fragment.app.Fragment;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Returns the fragment it was built with, which serves as the view model store owner.
 */
public final class ActivityProvider extends LambdaBase implements Function0 {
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
