/*
 * Dialog click listener that runs an optional Kotlin action on any button click and ignores which
 * button was pressed.
 */
package app.cast.player;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> action = this.callback;
        // A null action is allowed and turns the click into a no-op.
        if (action != null) {
            action.invoke();
        }
    }

    public CallbackClickListener(Function0<Unit> action) {
        this.callback = action;
    }
}
