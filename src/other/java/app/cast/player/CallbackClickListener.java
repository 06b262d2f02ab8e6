package app.cast.player;

import android.content.DialogInterface;

import lib.Unit;
import lib.atv.base.runtime.functions.Action;

/**
 * A null callback makes the click do nothing.
 */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Action<Unit> callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Action<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }

    public CallbackClickListener(Action<Unit> action) {
        this.callback = action;
    }
}
