package app.cast.player;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import lib.Unit;
import lib.atv.base.runtime.functions.Action;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;
    public final Action<Unit> callback;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Back dismisses the dialog and then runs the callback, if one
        // is set.
        if (i == 4) {
            this.dialog.dismiss();
            Action<Unit> action = this.callback;
            if (action != null) {
                action.invoke();
            }
        }
        // Returning true for every key consumes all keys, so none reach the dialog's default
        // handling.
        return true;
    }

    public DialogBackKeyListener(AlertDialog alertDialog, Action<Unit> action) {
        this.dialog = alertDialog;
        this.callback = action;
    }
}
