package app.helpers;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs callback first, then dismisses the dialog captured at construction. An exception from
 * callback skips the dismiss.
 */
public final class DialogDismissAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final Function0<Unit> callback;

    public DialogDismissAction(Function0<Unit> function0, MaterialDialog simpleDialog) {
        super(1);
        this.callback = function0;
        this.dialog = simpleDialog;
    }

    @Override
    public final Unit invoke(MaterialDialog obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.callback.invoke();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
