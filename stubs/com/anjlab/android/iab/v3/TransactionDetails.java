// Stand-in for anjlab iab v3's TransactionDetails (no registry serves it): the details of a purchase;
// the stand-in BillingProcessor makes none, as no purchase goes through.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    private TransactionDetails() {
    }
}
