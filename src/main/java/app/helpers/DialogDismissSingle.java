package app.helpers;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Dismisses the dialog captured at construction, not the non-null one passed in.
 */
public final class DialogDismissSingle extends LambdaBase implements OneArgFunction {

    public final SimpleDialog dialog;

    public DialogDismissSingle(SimpleDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
        dialog.dismiss();
        return UnitResult.INSTANCE;
    }
}
