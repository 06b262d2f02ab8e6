package app.cast.player;

import android.app.AlertDialog;
import android.view.View;

import lib.Unit;
import lib.atv.base.runtime.functions.Action;

/**
 * The dialog is dismissed before the callback runs. A null callback only dismisses.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Action<Unit> callback;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Action<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }

    public DialogDismissClickListener(AlertDialog alertDialog, Action<Unit> action) {
        this.dialog = alertDialog;
        this.callback = action;
    }
}
