/*
 * Cancels the dialog it was built with when the view is clicked, so any cancel handling registered
 * on that dialog runs.
 */
package app.cast.player;

import android.app.AlertDialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
