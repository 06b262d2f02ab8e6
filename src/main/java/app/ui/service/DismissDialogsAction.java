/*
 * No-argument callback that closes whichever of the activity's premium and pairing dialogs is
 * currently showing. It returns Unit so it can be passed wherever a Kotlin function is expected.
 */
package app.ui.service;

import android.app.AlertDialog;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ATVMainActivity activity;

    public DismissDialogsAction(ATVMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Both dialog fields must already exist. If the premium dialog is null, checkNotNull
        // throws, the catch prints the stack trace, and the pairing dialog is left untouched.
        try {
            AlertDialog dialog = this.activity.premiumDialog;
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dialog = this.activity.premiumDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }

            dialog = this.activity.pairingDialog;
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dialog = this.activity.pairingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
