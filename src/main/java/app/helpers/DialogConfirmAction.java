/*
 * A one-argument click handler for MaterialDialog buttons. It ignores which dialog was clicked,
 * runs a stored no-argument callback, and returns Unit.
 */
package app.helpers;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final Function0<Unit> callback;

    public DialogConfirmAction(Function0<Unit> callback) {
        // Arity one matches the Function1 interface that the dialog library invokes.
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(MaterialDialog clickedDialog) {
        // A null clicked dialog throws here, before the callback has a chance to run.
        Intrinsics.checkNotNullParameter(clickedDialog, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
