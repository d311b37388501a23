/*
 * A click handler built from an OpenPlayStoreAction that runs that action on each click. It does
 * not dismiss the dialog itself.
 */
package app.helpers;

import app.dashboard.OpenPlayStoreAction;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissOnly extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final Function0<Unit> callback;

    public DialogDismissOnly(OpenPlayStoreAction openPlayStore) {
        super(1);
        // This assignment compiles only because OpenPlayStoreAction is a Function0<Unit>, and the
        // constructor accepts nothing else.
        this.callback = openPlayStore;
    }

    @Override
    public final Unit invoke(MaterialDialog clickedDialog) {
        // A null clicked dialog throws before the action runs.
        Intrinsics.checkNotNullParameter(clickedDialog, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
