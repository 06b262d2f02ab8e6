/*
 * Receives the Play Billing result of a purchase acknowledgement through one shared instance that
 * keeps no state. The result's response code alone decides whether any message text is built.
 */
package atv.ga.a.a.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * One instance can serve every acknowledge call because the class has no fields.
     */
    public static final PurchaseAcknowledgeListener INSTANCE = new PurchaseAcknowledgeListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Throws before any other work if the billing library passes a null result.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A zero value does nothing; any other value builds a message from the debug message.
        if (billingResult.getResponseCode() != 0) {
            String message = "acknowledgeNonConsumablePurchasesAsync response is "
                    + billingResult.getDebugMessage();
            Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
            Intrinsics.checkNotNullParameter(message, "msg");
        }
    }
}
