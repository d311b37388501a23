package app.helpers;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Button action that runs callback. It does not dismiss the dialog itself, and the clicked dialog
 * must be non-null.
 */
public final class DialogConfirmAction extends LambdaBase implements OneArgFunction {

    public final NoArgFunction<UnitResult> callback;

    public DialogConfirmAction(DialogConfirmCallback function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
        this.callback.invoke();
        return UnitResult.INSTANCE;
    }
}
