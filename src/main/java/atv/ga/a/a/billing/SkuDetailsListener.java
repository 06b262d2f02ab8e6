/*
 * Stores SKU price details from a Play Billing query in the shared ATVClientLifecycle. A
 * successful, non-empty response fills lifecycle.skuDetailsMap, keyed by SKU. It then posts TRUE
 * to lifecycle.processingState so observers know they can read the map. A successful response with
 * a null or empty list instead logs a price-load failure event to the application's Firebase
 * Analytics. A non-OK code only reads the debug message.
 */
package atv.ga.a.a.billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    /**
     * The shared lifecycle that receives the details. This listener writes its map and LiveData
     * but keeps no other state.
     */
    public final ATVClientLifecycle lifecycle;

    public SkuDetailsListener(ATVClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // On a nonzero result this returns at once, so neither the map nor processingState changes.
        if (billingResult.getResponseCode() != 0) {
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
            Intrinsics.checkNotNullParameter(debugMessage, "msg");
            return;
        } else if (!(list != null ? list : Collections.<SkuDetails>emptyList()).isEmpty()) {
            if (list != null) {
                for (SkuDetails skuDetails : list) {
                    Map<String, SkuDetails> map = this.lifecycle.skuDetailsMap;
                    Intrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                    String sku = skuDetails.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
                    // Map.put replaces any earlier entry, so a SKU that appears twice in the list
                    // keeps only its last SkuDetails.
                    map.put(sku, skuDetails);
                }
            }
            // Set only after the loop, so the map is already filled when processingState turns TRUE.
            this.lifecycle.processingState.postValue(Boolean.TRUE);
            return;
        } else {
            String name = "zz_load_price_failed";
            // Caps the event name at 40 characters, the Firebase Analytics name limit. This
            // 20-character name passes through unchanged.
            String eventName = name.substring(0, Math.min(40, name.length()));
            // The event carries no parameters.
            Bundle bundle = new Bundle();
            ATVApplication application = ATVApplication.getInstance();
            FirebaseAnalytics firebaseAnalytics = application.firebaseAnalytics;
            // firebaseAnalytics must already be set on the application; otherwise the check runs and
            // throw null raises a NullPointerException.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }
}
