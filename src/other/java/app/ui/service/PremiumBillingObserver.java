/*
 * On every b() call, the value passed in is ignored. The premium activity's SKU details map is
 * re-read from its billing lifecycle and passed to updateSkuDetails. The lifecycle field must be
 * initialised first, or an uninitialised-property exception is thrown.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumBillingObserver<T> implements t.r.s {
    public final ATVPremiumActivity activity;

    @Override
    public void b(Object it) {
        ATVPremiumActivity premiumActivity = this.activity;
        ATVClientLifecycle lifecycle = premiumActivity.billingClientLifecycle;
        if (lifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            throw (RuntimeException)null;
        } else {
            premiumActivity.updateSkuDetails(lifecycle.skuDetailsMap);
        }
    }

    public PremiumBillingObserver(ATVPremiumActivity activity) {
        this.activity = activity;
    }
}
