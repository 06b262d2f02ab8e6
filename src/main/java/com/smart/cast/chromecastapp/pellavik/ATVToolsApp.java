/*
 * Holds app-wide premium state: a static pay flag, a lazily created singleton around the
 * Application, the product ids and a boolean kept in the "payment" preferences under "iab".
 * setUser writes that boolean and, when it is true, marks PremiumStatus as upgraded. getUser reads
 * it back with false as the default. sync loads pay from storage at once, then opens its own
 * billing connection and rewrites the stored flag and pay once the three products are checked.
 */
package com.smart.cast.chromecastapp.pellavik;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.cast.player.PremiumStatus;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class ATVToolsApp {
    /**
     * Copy of the stored flag, set by sync and after billing checks; it is false until one of them
     * runs.
     */
    public static boolean pay = false;
    private static ATVToolsApp toolsApp;
    private Application context;
    private BillingProcessor bp;

    /**
     * The first caller's Application is kept, and later arguments are ignored once the instance
     * exists.
     */
    public static ATVToolsApp getInstance(Application application) {
        if (ATVToolsApp.toolsApp == null) {
            ATVToolsApp.toolsApp = new ATVToolsApp(application);
        }

        return ATVToolsApp.toolsApp;
    }

    public ATVToolsApp(Application application) {
        context = application;
    }

    public static String getKey() {
        return "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    }

    public static String getMonth() {
        return "buy_month_3dayfree";
    }

    public static String getYear() {
        return "buy_year_3dayfree";
    }

    public static String getOnetime() {
        return "buy_one_time";
    }

    /**
     * finishAffinity closes the calling activity and those beneath it in its task, so back does
     * not return to the purchase screen.
     */
    public static void refresh(Activity activity) {
        activity.startActivity(new Intent(activity, ATVMainActivity.class));
        activity.finishAffinity();
    }

    public boolean getUser() {
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("payment", Context.MODE_PRIVATE);

            // A missing key and a failed read both end as false.
            return sharedPreferences.getBoolean("iab", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void setUser(boolean pay) {
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("payment", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only a true value touches PremiumStatus; storing false leaves an earlier upgrade in
            // place.
            editor.putBoolean("iab", pay);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a getUser call right after sees the new value.
            editor.apply();
            // A purchase that billing reports unlocks the premium features, which PremiumStatus gates.
            if (pay) PremiumStatus.Companion.getInstance().setUpgraded(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sync() {
        // pay is set from storage before billing connects, so callers see the last known state
        // until onBillingInitialized rechecks.
        pay = this.getUser();

        // Built on the Application context; the other callbacks are empty, so a billing error
        // leaves the stored flag unchanged.
        this.bp = new BillingProcessor(this.context, ATVToolsApp.getKey(), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {

            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {

            }

            @Override
            public void onBillingInitialized() {
                try {
                    boolean month = bp.isSubscribed(ATVToolsApp.getMonth());
                    boolean year = bp.isSubscribed(ATVToolsApp.getYear());
                    boolean onetime = bp.isPurchased(ATVToolsApp.getOnetime());
                    Log.d("TAG_IAB", "onBillingInitialized 2: " + month + "---" + year + "---" + onetime);

                    if (month || year || onetime) {
                        // Any one owned product marks the user premium; for example, owning only
                        // the one-time product gives true, and owning none stores false and pay
                        // becomes false.
                        ATVToolsApp.getInstance(context).setUser(true);
                    } else {
                        ATVToolsApp.getInstance(context).setUser(false);
                    }

                    pay = getUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The check runs later in onBillingInitialized, so pay may change after sync has returned.
        this.bp.initialize();
    }

}
