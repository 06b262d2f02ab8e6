/*
 * Does nothing on a dialog button click; the stateless shared INSTANCE is reused instead of
 * creating one per dialog.
 */
package app.cast.player;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
