/*
 * Dialog click listener that ignores every click; one shared INSTANCE serves all callers since it
 * holds no state.
 */
package app.cast.player;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
