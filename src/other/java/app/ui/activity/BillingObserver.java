/*
 * Observer on the premium activity that re-renders the SKU details each time it is notified; the
 * Boolean value is cast but not consulted.
 */
package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVPremiumActivity;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;
import p.atv.base.na.c.h;

public final class BillingObserver<T> implements j.q.r_2
{
    public final ATVPremiumActivity activity;
    
    public BillingObserver(final ATVPremiumActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean b = (Boolean)o;
        final ATVClientLifecycle billingClientLifecycle = this.activity.billingClientLifecycle;
        // billingClientLifecycle must be set before the first notification; otherwise h.m is
        // called with the field name and the method then throws.
        if (billingClientLifecycle != null) {
            this.activity.showSkuDetails(billingClientLifecycle.skuDetailsMap);
            return;
        }
        h.m("billingClientLifecycle");
        throw null;
    }
}
