/*
 * Receives a billing query result and a list of k items for the ATVClientLifecycle it was built
 * with. A nonzero response code ends the call with nothing logged or stored. A null or empty list
 * logs a zz_load_price_failed event with an empty Bundle to Firebase Analytics. Otherwise each
 * item goes into the lifecycle's skuDetailsMap under its b() key, and processingState then gets
 * j(Boolean.TRUE).
 */
package atv.ia.a.a.billing;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import e.d.a.a.g;
import e.d.a.a.k;
import e.d.a.a.l;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SkuDetailsListener implements l {
    public final ATVClientLifecycle lifecycle;

    @Override
    public final void a(g billingResult, List<k> list) {
        if (billingResult.a != 0) {
            String billingMessage = billingResult.b;
            return;
        }
        // A null list is swapped for an empty one, so null and empty both take the failure path.
        if ((list != null ? list : Collections.<k>emptyList()).isEmpty()) {
            Bundle bundle;

            String evenName = "zz_load_price_failed";
            // the event name is cut to at most 40 characters
            String value = evenName.substring(0, Math.min(40, evenName.length()));
            String finalNameEvents = value;

            bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            firebaseAnalytics.logEvent(finalNameEvents, bundle);
        } else {
            if (list != null) {
                for (k skuDetails : list) {
                    Map<String, k> map = lifecycle.skuDetailsMap;
                    String sku = skuDetails.b();
                    // A repeated key replaces the earlier entry, so the last item with that key
                    // wins.
                    map.put(sku, skuDetails);
                }
            }
            lifecycle.processingState.j(Boolean.TRUE);
        }
    }

    public SkuDetailsListener(ATVClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
