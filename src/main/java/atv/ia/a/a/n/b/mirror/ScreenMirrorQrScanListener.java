/*
 * Starts a QR code scan from the screen-mirror fragment when its button is clicked, logging one
 * analytics event first. The scan is launched through IntentIntegrator.forSupportFragment, so the
 * scan result is delivered to the fragment rather than to its activity.
 */
package atv.ia.a.a.n.b.mirror;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenMirrorQrScanListener implements View.OnClickListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorQrScanListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("zz_tap_scan_qr_code", "eventName");
        String substring = "zz_tap_scan_qr_code".substring(0, Math.min(40, 19));
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(substring, bundle);
            // The scan starts only after the event is logged; if analytics was never initialised,
            // the method throws and no scan opens.
            IntentIntegrator.forSupportFragment(this.fragment).initiateScan();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
