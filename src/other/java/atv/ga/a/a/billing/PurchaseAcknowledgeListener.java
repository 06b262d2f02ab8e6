package atv.ga.a.a.billing;

import atv.base.la.b.a.a.g;

import p.atv.base.na.c.h;

/**
 * Holds no state, so the single shared INSTANCE can serve every callback.
 */
public final class PurchaseAcknowledgeListener implements atv.base.la.b.a.a.b {
    public static final PurchaseAcknowledgeListener INSTANCE = new PurchaseAcknowledgeListener();

    @Override
    public final void a(g billingResult) {
        h.e(billingResult, "billingResult");
        // A zero value does nothing; any other value builds a message from b.
        if (billingResult.a != 0) {
            String message = atv.base.la.b.b.a.a.v("acknowledgeNonConsumablePurchasesAsync response is ")
                    .append(billingResult.b).toString();
            h.e("BillingLifecycle", "tag");
            h.e(message, "msg");
        }
    }
}
