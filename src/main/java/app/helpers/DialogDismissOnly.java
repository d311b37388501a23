package app.helpers;

import app.dashboard.OpenPlayStoreAction;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Only runs the OpenPlayStoreAction callback. It never dismisses the dialog, despite its name.
 */
public final class DialogDismissOnly extends LambdaBase implements OneArgFunction {
    public final NoArgFunction<UnitResult> callback;

    public DialogDismissOnly(OpenPlayStoreAction dashboardFragment) {
        super(1);
        this.callback = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
        this.callback.invoke();
        return UnitResult.INSTANCE;
    }
}
