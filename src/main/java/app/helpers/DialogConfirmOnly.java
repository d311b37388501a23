package app.helpers;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Runs callback when the button is pressed. The clicked dialog must be non-null, and it is not
 * dismissed here.
 */
public final class DialogConfirmOnly extends LambdaBase implements OneArgFunction {

    public final NoArgFunction<UnitResult> callback;

    public DialogConfirmOnly(DialogConfirmOnlyCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
        callback.invoke();
        return UnitResult.INSTANCE;
    }
}
