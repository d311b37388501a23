package com.solralin.musicampofficial.ui;

import jvm.LambdaBase;

import functions.Function0;

import lang.Unit;

/**
 * Confirmation callback that closes the dashboard, returning Unit as Function0 requires.
 */
public final class FinishActivityAction extends LambdaBase implements Function0 {
    public final DashboardActivity activity;

    public FinishActivityAction(DashboardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
