/*
 * Callback invoked with the pairing type a device asks for; it opens the matching dialog on the
 * activity, either the premium dialog or the pairing dialog.
 */
package app.ui.service;

import android.app.AlertDialog;
import android.util.Log;

import com.connectsdk.service.DeviceService;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairingTypeHandler extends Lambda<Unit> implements Function1<DeviceService.PairingType, Unit> {
    public final ATVMainActivity activity;

    public PairingTypeHandler(ATVMainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DeviceService.PairingType pairingType) {
        Intrinsics.checkNotNullParameter(pairingType, "pairingType");
        // The choice goes by enum ordinal: 1 shows the premium dialog, 2 and 3 show the pairing
        // dialog, and any other ordinal shows nothing. A null dialog field makes checkNotNull
        // throw.
        switch(((DeviceService.PairingType)pairingType).ordinal()) {
            case 1:
                Log.d("2ndScreenAPP", "First Screen");
                AlertDialog dialog = this.activity.premiumDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                break;
            case 2:
            case 3:
                Log.d("2ndScreenAPP", "Pin Code");
                dialog = this.activity.pairingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
        }

        return Unit.INSTANCE;
    }
}
