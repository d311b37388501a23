/*
 * Shows a warning dialog about a rewarded ad with one button, and runs the caller's callback when
 * that button is tapped.
 */
package app.helpers;

import android.content.Context;

import com.solralin.musicampofficial.R;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogs {
    public static final void showConfirmDialog(Context context, Function0<Unit> callback) {
        // Only the context is checked here; callback is used only later, when the button is
        // clicked.
        Intrinsics.checkNotNullParameter(context, "<this>");

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());

        dialog.title(R.string.dialog_title_warning, null);
        dialog.message(R.string.dialog_message_rewarded_ad, null, null);

        // A local one-argument function, so the dialog library can pass the clicked dialog to it;
        // it captures callback from the enclosing method.
        final class ConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

            public ConfirmAction() {
                super(1);
            }

            @Override
            public final Unit invoke(MaterialDialog clickedDialog) {
                Intrinsics.checkNotNullParameter(clickedDialog, "it");
                callback.invoke();
                return Unit.INSTANCE;
            }
        }

        // Passing null as the text argument leaves the button label to come from the string
        // resource.
        dialog.positiveButton(R.string.dialog_button_okay, null, new ConfirmAction());
        // Back presses and taps outside don't close the dialog, so the button is the way the user
        // leaves it.
        dialog.cancelable(false);
        dialog.show();
    }
}
