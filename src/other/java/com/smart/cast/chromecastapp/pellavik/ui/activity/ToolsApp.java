/*
 * Keeps the app's premium state in two places: the static flag pay and a boolean "iab" in the
 * private "payment" preferences. It also supplies the licence key and the three product ids used
 * by the billing calls. getInstance keeps a single instance bound to the first Activity it
 * receives, and that Activity's preferences back getUser and setUser. sync copies the stored flag
 * into pay, then starts its own BillingProcessor. Once that initialises, it rewrites the stored
 * flag from current ownership and reloads pay.
 */
package com.smart.cast.chromecastapp.pellavik.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class ToolsApp {
    private Activity context;
    private BillingProcessor bp;
    private static ToolsApp toolsApp = null;

    /**
     * Later calls ignore their argument and return the instance that holds the first Activity.
     */
    public static ToolsApp getInstance(Activity application) {
        if (toolsApp == null) {
            toolsApp = new ToolsApp(application);
        }
        return toolsApp;
    }

    public ToolsApp(Activity context) {
        this.context = context;
    }

    public static String getKey() {
        return "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    }

    /**
     * Month and year are checked with isSubscribed, so they are subscription ids. The one-time id
     * is checked with isPurchased.
     */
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
     * pay starts false and changes only when sync or the purchase screen assigns it. isPaid never
     * reads the preferences itself.
     */
    public static boolean pay;

    public static boolean isPaid() {
        return pay;
    }

    public static void refresh(Activity activity) {
        Intent intent = new Intent(activity, ATVMainActivity.class);
        activity.startActivity(intent);
        // finishAffinity removes the calling activity and those below it in the task, so Back
        // cannot return to the purchase screen.
        activity.finishAffinity();
    }

    public boolean getUser() {
        boolean get = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
            // A missing key reads as false, and any exception also leaves the result false.
            get = sharedPreferences.getBoolean("iab", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return get;
    }

    public void setUser(boolean bool) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("payment", Context.MODE_PRIVATE).edit();
            editor.putBoolean("iab", bool);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sync() {
        try {
            // pay is seeded from the stored value first, so isPaid has an answer before billing
            // initialises.
            pay = getUser();
            bp = new BillingProcessor(context, getKey(), new BillingProcessor.IBillingHandler() {
                @Override
                public void onProductPurchased(String productId, TransactionDetails details) {
                }

                @Override
                public void onPurchaseHistoryRestored() {

                }

                @Override
                public void onBillingError(int errorCode, Throwable error) {
                }

                // With an empty onBillingError, a failed connection leaves the stored flag and pay
                // at their seeded values.
                @Override
                public void onBillingInitialized() {
                    try {
                        boolean pro1 = bp.isSubscribed(getMonth());
                        boolean pro2 = bp.isSubscribed(getYear());
                        boolean pro3 = bp.isPurchased(getOnetime());
                        Log.d("TAG_IAB", "onBillingInitialized 2: "+pro1+"---"+pro2+"---"+pro3);
                        // Owning the monthly or yearly subscription, or the one-time product, sets
                        // the flag. Otherwise it is cleared, even if it was true before.
                        if (pro1 || pro2 || pro3) {
                            ToolsApp.getInstance(context).setUser(true);
                        } else {
                            ToolsApp.getInstance(context).setUser(false);
                        }
                        pay = getUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            bp.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
