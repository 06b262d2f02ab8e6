package atv.ga.a.a.billing;

import android.os.Bundle;

import atv.base.la.b.a.a.g;
import atv.base.la.b.a.a.k;
import atv.base.la.b.a.a.l;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import java.util.List;
import java.util.Map;

import p.atv.base.na.c.h;

/**
 * Copies each fetched SKU detail into the lifecycle's skuDetailsMap, keyed by its SKU string.
 */
public final class SkuDetailsListener implements l {
    public final ATVClientLifecycle lifecycle;

    public SkuDetailsListener(ATVClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void a(g billingResult, List<k> list) {
        h.e(billingResult, "billingResult");
        // On a nonzero result this returns at once, so neither the map nor pendingState changes.
        if (billingResult.a != 0) {
            String debugMessage = billingResult.b;
            h.d(debugMessage, "billingResult.debugMessage");
            h.e("BillingLifecycle", "tag");
            h.e(debugMessage, "msg");
            return;
        } else if (!(list != null ? list : p.k.c.a_4).isEmpty()) {
            if (list != null) {
                for (k skuDetails : list) {
                    Map<String, k> map = this.lifecycle.skuDetailsMap;
                    h.d(skuDetails, "skuDetails");
                    String sku = skuDetails.b();
                    h.d(sku, "skuDetails.sku");
                    // A repeated SKU replaces the earlier entry; this method never clears the map,
                    // so entries from earlier calls stay.
                    map.put(sku, skuDetails);
                }
            }
            // Set only after the loop, so the map is already filled when pendingState turns TRUE.
            this.lifecycle.pendingState.j(Boolean.TRUE);
            return;
        } else {
            String eventName = atv.base.la.b.b.a.a.n("zz_load_price_failed", "eventName", 40, 20, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Bundle bundle = new Bundle();
            ATVApplication application = ATVApplication.getInstance();
            FirebaseAnalytics firebaseAnalytics = application.firebaseAnalytics;
            // firebaseAnalytics must already be set on the application; otherwise h.m runs and
            // throw null raises a NullPointerException.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, bundle);
            } else {
                h.m("firebaseAnalytics");
                throw null;
            }
        }
    }
}
