/*
 * Adapts a Kotlin no-argument function to a dialog click listener: any click, whatever the button
 * index, runs the stored action once.
 */
package app.cast.player;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action is invoked without a null check, so the constructor must receive a non-null
        // function.
        this.callback.invoke();
    }

    public ActionClickListener(Function0<Unit> action) {
        this.callback = action;
    }
}
