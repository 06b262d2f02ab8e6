/*
 * Shows a premium purchase screen. It loads its layout and views by resource name, opens a billing
 * connection, shows the monthly and yearly prices once billing is ready, and starts a subscription
 * or one-time purchase from the buttons. After initialization and after each purchase it checks
 * all three products. If any is owned it stores the premium flag through ATVToolsApp and restarts
 * into ATVMainActivity; otherwise it stores false. The billing processor is created in onCreate,
 * receives purchase results through onActivityResult and is released in onDestroy.
 */
package com.smart.cast.chromecastapp.pellavik;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.activity.BannerAdActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

public class ATVPremiumActivity extends BannerAdActivity {
    private ImageView ic_close;
    private Button btn_trail;
    private Button btn_month;
    private Button btn_onetime;
    private TextView tv_month;
    private TextView tv_free_trial;

    private String buy_year, buy_month;
    private RelativeLayout rlt_loading;
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and ids are resolved by name at run time, so renaming a layout or view id in
        // the resources without updating these strings breaks this screen rather than the build.
        setContentView(getResources().getIdentifier("activity_purchase_vip", "layout", getPackageName()));


        ic_close = (ImageView) findViewById(getResources().getIdentifier("ic_close", "id", getPackageName()));
        btn_trail = (Button) findViewById(getResources().getIdentifier("btn_trail", "id", getPackageName()));
        btn_month = (Button) findViewById(getResources().getIdentifier("btn_month", "id", getPackageName()));
        btn_onetime = (Button) findViewById(getResources().getIdentifier("btn_onetime", "id", getPackageName()));
        rlt_loading = (RelativeLayout) findViewById(getResources().getIdentifier("rlt_loading", "id", getPackageName()));
        tv_month = (TextView) findViewById(getResources().getIdentifier("tv_month", "id", getPackageName()));
        tv_free_trial = (TextView) findViewById(getResources().getIdentifier("tv_free_trial", "id", getPackageName()));

        // The loading overlay stays up until billing reports either initialization or an error,
        // and both of those callbacks hide it.
        rlt_loading.setVisibility(View.VISIBLE);
        // The handler reads the bp field, which is assigned here before initialize() below starts
        // the connection that triggers these callbacks.
        bp = new BillingProcessor(this, ATVToolsApp.getKey(), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                try {
                    // All three products are rechecked instead of trusting productId, so the
                    // stored flag reflects everything owned; for example, buying the month plan
                    // while the one-time product is already owned still gives true.
                    boolean month = bp.isSubscribed(ATVToolsApp.getMonth());
                    boolean year = bp.isSubscribed(ATVToolsApp.getYear());
                    boolean onetime = bp.isPurchased(ATVToolsApp.getOnetime());
                    Log.d("TAG_IAB", "onProductPurchased 1: " + month + "---" + year + "---" + onetime);

                    if (month || year || onetime) {
                        ATVToolsApp.getInstance(getApplication()).setUser(true);
                        // refresh starts ATVMainActivity and calls finishAffinity, which closes
                        // this screen; the line after it still runs.
                        ATVToolsApp.refresh(ATVPremiumActivity.this);
                    } else {
                        ATVToolsApp.getInstance(getApplication()).setUser(false);
                    }
                    // pay is reloaded from the stored preference rather than from the local
                    // booleans.
                    ATVToolsApp.pay = ATVToolsApp.getInstance(getApplication()).getUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                // Any billing error hides the overlay and shows a generic toast; the error code
                // and throwable are not used.
                rlt_loading.setVisibility(View.GONE);
                Toast.makeText(ATVPremiumActivity.this, "error", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onBillingInitialized() {
                try {
                    rlt_loading.setVisibility(View.GONE);
                    // Prices are read before ownership is checked, so an exception while reading
                    // either listing jumps to the catch and skips the premium update below.
                    SkuDetails skuDetails = bp.getSubscriptionListingDetails(ATVToolsApp.getMonth());
                    buy_month = skuDetails.priceText;
                    tv_month.setText(buy_month + "/month");

                    skuDetails = bp.getSubscriptionListingDetails(ATVToolsApp.getYear());
                    buy_year = skuDetails.priceText;
                    // btn_trail subscribes to the yearly product, so this label pairs the trial
                    // with the yearly price; the trial length is fixed text here.
                    tv_free_trial.setText("3 day free trial then " + buy_year + "/year,cancel anytime");

                    boolean month = bp.isSubscribed(ATVToolsApp.getMonth());
                    boolean year = bp.isSubscribed(ATVToolsApp.getYear());
                    boolean onetime = bp.isPurchased(ATVToolsApp.getOnetime());
                    Log.d("TAG_IAB", "onBillingInitialized 1: " + month + "---" + year + "---" + onetime);

                    if (month || year || onetime) {
                        ATVToolsApp.getInstance(getApplication()).setUser(true);
                        ATVToolsApp.refresh(ATVPremiumActivity.this);
                    } else {
                        ATVToolsApp.getInstance(getApplication()).setUser(false);
                    }

                    ATVToolsApp.pay = ATVToolsApp.getInstance(getApplication()).getUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts the connection; the price labels and the ownership check wait for
        // onBillingInitialized.
        bp.initialize();

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_trail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bp.subscribe(ATVPremiumActivity.this, ATVToolsApp.getYear());
            }
        });

        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bp.subscribe(ATVPremiumActivity.this, ATVToolsApp.getMonth());
            }
        });

        btn_onetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bp.purchase(ATVPremiumActivity.this, ATVToolsApp.getOnetime());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the flows started by subscribe and purchase are consumed by the billing
        // processor, which then reports through onProductPurchased; any other result goes to the
        // superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // bp is null only if onCreate stopped before creating it; releasing frees the billing
        // connection before the activity is torn down.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }

}
