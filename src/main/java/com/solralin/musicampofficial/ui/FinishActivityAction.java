/*
 * Zero-argument function that finishes the given dashboard activity when invoked and returns Unit.
 */
package com.solralin.musicampofficial.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardActivity activity;

    public FinishActivityAction(DashboardActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
