// Stand-in for anjlab iab v3's BillingProcessor (no registry serves it; there is no Play Store
// here): initialize reports onBillingInitialized on the main looper; nothing is bought or
// subscribed, and purchase/subscribe report onBillingError, unless a test's own call to
// setPurchased says otherwise. Listing prices are empty unless a test sets them with setListingPrice.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BillingProcessor {
    /** The error code reported for every purchase: billing is unavailable here. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final Set<String> purchased = new HashSet<>();
    private static final Map<String, String> listingPrices = new HashMap<>();
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** For tests only: marks a product or subscription as owned (or not). */
    public static synchronized void setPurchased(String productId, boolean owned) {
        if (owned) {
            purchased.add(productId);
        } else {
            purchased.remove(productId);
        }
    }

    /** For tests only: the price text a product's listing shows. */
    public static synchronized void setListingPrice(String productId, String priceText) {
        listingPrices.put(productId, priceText);
    }

    public void initialize() {
        new Handler(Looper.getMainLooper()).post(handler::onBillingInitialized);
    }

    public boolean isPurchased(String productId) {
        synchronized (BillingProcessor.class) {
            return purchased.contains(productId);
        }
    }

    public boolean isSubscribed(String productId) {
        return isPurchased(productId);
    }

    public SkuDetails getSubscriptionListingDetails(String productId) {
        synchronized (BillingProcessor.class) {
            String price = listingPrices.get(productId);
            return new SkuDetails(productId, price != null ? price : "");
        }
    }

    public boolean purchase(Activity activity, String productId) {
        new Handler(Looper.getMainLooper()).post(
                () -> handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null));
        return false;
    }

    public boolean subscribe(Activity activity, String productId) {
        return purchase(activity, productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
