/*
 * Key listener for an AlertDialog that, on the back key, dismisses the dialog itself and then runs
 * an optional action, so the action always sees the dialog already closed.
 */
package app.cast.player;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;
    public final Function0<Unit> callback;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; the test looks only at the key code, not at the event
        // action.
        if (i == 4) {
            this.dialog.dismiss();
            Function0<Unit> action = this.callback;
            if (action != null) {
                action.invoke();
            }
        }
        // Only the back key is consumed; all other keys reach the dialog's default handling.
        return i == 4;
    }

    public DialogBackKeyListener(AlertDialog alertDialog, Function0<Unit> action) {
        this.dialog = alertDialog;
        this.callback = action;
    }
}
