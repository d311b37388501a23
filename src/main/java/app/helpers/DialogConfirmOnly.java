/*
 * A button-click handler that runs its stored callback on each click and does nothing else with
 * the dialog. Its code matches DialogConfirmAction's.
 */
package app.helpers;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmOnly extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    /**
     * Set once in the constructor and run on every click.
     */
    public final Function0<Unit> callback;

    public DialogConfirmOnly(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(MaterialDialog clickedDialog) {
        // A null argument fails here, so the callback only runs for a real dialog.
        Intrinsics.checkNotNullParameter(clickedDialog, "it");
        callback.invoke();
        return Unit.INSTANCE;
    }
}
