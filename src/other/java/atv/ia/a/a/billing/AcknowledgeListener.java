package atv.ia.a.a.billing;

import e.d.a.a.g;

/**
 * Callback whose only visible work is on a non-zero result code; a zero code does nothing.
 */
public final class AcknowledgeListener implements e.d.a.a.b {
    // Instances of this class should be accessed via this singleton.
    public static final AcknowledgeListener instance = new AcknowledgeListener();

    @Override
    public final void a(g billingResult) {
        if (billingResult.a != 0) {
            // the failure message is built but not passed on
            String str = "acknowledgeNonConsumablePurchasesAsync response is " + billingResult.b;
        }
    }
}
