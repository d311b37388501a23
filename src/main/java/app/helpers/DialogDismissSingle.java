/*
 * A click handler that only dismisses the dialog given at construction. It ignores the clicked
 * dialog and runs no callback.
 */
package app.helpers;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissSingle extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final MaterialDialog dialog;

    public DialogDismissSingle(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(MaterialDialog clickedDialog) {
        Intrinsics.checkNotNullParameter(clickedDialog, "it");
        // Closes the stored dialog, whichever dialog reported the click.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
