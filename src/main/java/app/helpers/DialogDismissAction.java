/*
 * A click handler that runs the stored callback and then dismisses the dialog given at
 * construction, which need not be the dialog passed to invoke.
 */
package app.helpers;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * The dialog closed after each click, fixed when the handler is built.
     */
    public final MaterialDialog dialog;
    public final Function0<Unit> callback;

    public DialogDismissAction(Function0<Unit> callback, MaterialDialog dialog) {
        super(1);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(MaterialDialog clickedDialog) {
        Intrinsics.checkNotNullParameter(clickedDialog, "it");
        // The callback runs while the dialog is still showing. If the callback throws, dismiss is
        // never reached and the dialog stays open.
        this.callback.invoke();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
