/*
 * Gives NavArgsLazy the fragment's argument bundle, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // The message includes the fragment's toString, which shows which fragment was opened
            // without arguments.
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public ArgumentsProvider(Fragment fragment) {

        super(0);
        this.fragment = fragment;

    }
}
