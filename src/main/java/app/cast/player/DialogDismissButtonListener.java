/*
 * View click listener that dismisses the held AlertDialog and then runs an optional action; the
 * clicked view is not inspected.
 */
package app.cast.player;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0<Unit> callback;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // With a null action the click only closes the dialog.
        Function0<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }

    public DialogDismissButtonListener(AlertDialog alertDialog, Function0<Unit> action) {
        this.dialog = alertDialog;
        this.callback = action;
    }
}
