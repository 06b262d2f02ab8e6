/*
 * Reacts to Connect SDK device events by resetting the static cast state in CastManager and
 * logging analytics events. A disconnect detaches the shared listener, clears the device, launch
 * session and media control, stops the local server and reports false to the connection callback.
 * A failed connect detaches, disconnects and clears the device before the same callback, and also
 * sends the error to Crashlytics. Disconnect, failed-connect and pairing-required events are each
 * logged to Firebase Analytics under a fixed name with an empty Bundle.
 */
package app.cast.player;

import android.os.Bundle;

import atv.base.lang.util.text.helpers.EventLogger;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import lib.atv.base.runtime.functions.Callback;
import lib.atv.base.runtime.internal.Intrinsics;

import java.util.List;

/**
 * Listener responsible for handling device state changes.
 */
public final class CastDeviceListener implements ConnectableDeviceListener {

    @Override
    public void onDeviceReady(ConnectableDevice connectableDevice) {
        // Apart from this parameter check, the ready event causes no work.
        Intrinsics.checkNotNullParameter(connectableDevice, "device");

    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");

        // The listener is removed while CastManager.connectedDevice still points at the device;
        // clearing the field first would leave it attached.
        ConnectableDevice device = CastManager.connectedDevice;
        if (device != null) {
            device.removeListener(CastManager.deviceListener);
        }

        CastManager.connectedDevice = null;
        CastManager.launchSession = null;
        CastManager.mediaControl = null;

        // The local server is stopped only if one is running; with no server this step is skipped.
        if (CastManager.localServer != null) {
            CastManager.localServer.stop();
            CastManager.localServer = null;
        }

        // Observers get false to mark the lost connection; with no callback registered nothing is
        // notified.
        Callback callback = CastManager.onConnectionChanged;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }

        // The name goes in with the 40-character cap and its own length, 18, the same pair
        // onPairingRequired applies inline.
        String eventNameTrunc = EventLogger.truncate("zz_tv_disconnected", "eventName", 40, 18, 0,
                "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // A null firebaseAnalytics ends the handler with an exception after the state is already
        // reset; throw null ensures logEvent is never reached.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventNameTrunc, params);
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> added, List<String> removed) {
    }

    @Override
    public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
        ConnectableDevice device = CastManager.connectedDevice;
        if (device != null) {
            device.removeListener(CastManager.deviceListener);
        }

        // The disconnect must come before the field is cleared below, otherwise there is no device
        // left to disconnect.
        ConnectableDevice d = CastManager.connectedDevice;
        if (d != null) {
            d.disconnect();
        }
        // Only the device reference is cleared here; launchSession, mediaControl and localServer
        // keep their values.
        CastManager.connectedDevice = null;

        Callback callback = CastManager.onConnectionChanged;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }

        String eventNameTrunc = EventLogger.truncate("zz_tv_connect_failed", "eventName", 40, 20, 0,
                "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventNameTrunc, params);

        // Runs only after analytics logging, so a null firebaseAnalytics skips this report.
        FirebaseCrashlytics.getInstance().recordException(serviceCommandError);
    }

    @Override
    public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService service, DeviceService.PairingType pairingType) {
        Intrinsics.checkNotNullParameter(pairingType, "pairingType");

        String eventName = "zz_tv_pairing_required";
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // 40 is the Firebase Analytics event-name limit; the name has 22 characters, so
        // Math.min(40, 22) is 22 and substring(0, 22) returns it unchanged.
        String substring = eventName.substring(0, Math.min(40, 22));
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        String eventNameTrunc = substring;

        Bundle params = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent(eventNameTrunc, params);
    }
}
