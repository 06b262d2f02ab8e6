/*
 * Dialog button handler that, whenever the button it is attached to is clicked, asks the
 * activity's view model to cancel pairing.
 */
package app.ui.service;

import android.content.DialogInterface;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final ATVMainActivity activity;

    public ConfirmDialogListener(ATVMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.getViewModel().cancelPairing();
    }
}
