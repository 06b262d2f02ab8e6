/*
 * Cancel listener that dismisses the held dialog and then runs an optional action, so the action
 * runs with the dialog already closed.
 */
package app.cast.player;

import android.app.AlertDialog;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialog dialog;
    public final Function0<Unit> callback;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        // With a null action the cancel only dismisses the dialog.
        Function0<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }

    public DialogCancelListener(AlertDialog alertDialog, Function0<Unit> action) {
        this.dialog = alertDialog;
        this.callback = action;
    }
}
