package app.cast.player;

import android.content.DialogInterface;

import lib.Unit;
import lib.atv.base.runtime.functions.Action;

/**
 * The callback must be non-null, or a click throws NullPointerException.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Action<Unit> callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke();
    }

    public ActionClickListener(Action<Unit> action) {
        this.callback = action;
    }
}
