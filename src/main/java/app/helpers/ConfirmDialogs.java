package app.helpers;

import android.content.Context;

import com.solralin.musicampofficial.R;

import core.UnitResult;

import dialogs.SimpleDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class ConfirmDialogs {
    /**
     * Shows a warning with a single positive button that runs callback. A null context fails
     * before the dialog is built.
     */
    public static final void showConfirmDialog(Context context, NoArgFunction<UnitResult> callback) {
        NullChecks.checkParameterNotNull(context, "<this>");

        SimpleDialog dialog = new SimpleDialog(context);

        SimpleDialog.withTitle(dialog, R.string.dialog_title_warning);
        SimpleDialog.withMessage(dialog, R.string.dialog_message_rewarded_ad);

        // The local class captures callback, so each dialog runs the one passed to this call.
        final class ConfirmAction extends LambdaBase implements OneArgFunction {

            public ConfirmAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                NullChecks.checkParameterNotNull((SimpleDialog) obj, "it");
                callback.invoke();
                return UnitResult.INSTANCE;
            }
        }

        SimpleDialog.withPositiveButton(
                dialog,
                R.string.dialog_button_okay,
                new ConfirmAction(),
                2
        );
        // Not dismissible, so the button is the way to close the dialog and run callback.
        dialog.setDismissible(false);
        dialog.show();
    }
}
