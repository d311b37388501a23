package app.helpers;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Runs callback first, then dismisses the dialog captured at construction. An exception from
 * callback skips the dismiss.
 */
public final class DialogDismissAction extends LambdaBase implements OneArgFunction {
    public final SimpleDialog dialog;
    public final NoArgFunction<UnitResult> callback;

    public DialogDismissAction(DialogDismissCallback function0, SimpleDialog simpleDialog) {
        super(1);
        this.callback = function0;
        this.dialog = simpleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
        this.callback.invoke();
        this.dialog.dismiss();
        return UnitResult.INSTANCE;
    }
}
