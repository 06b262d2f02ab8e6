/*
 * Shows a purchase screen and runs a BillingProcessor behind it. Its layout and views are looked
 * up by resource name at runtime. A loading overlay stays up until billing initialises or reports
 * an error. On initialisation the monthly and yearly prices are filled in and ownership of all
 * three products is checked. Three buttons start the yearly subscription, the monthly subscription
 * or the one-time purchase, and their results return through onActivityResult. Owning any product
 * is saved through ToolsApp and copied into ToolsApp.pay, and the app then restarts at the main
 * screen.
 */
package com.smart.cast.chromecastapp.pellavik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui.service.BannerAdActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class ATVPremiumActivity extends BannerAdActivity {

    private RelativeLayout rlt_loading;
    private ImageView ic_close;
    private Button btn_month, btn_onetime, btn_trail;
    private String buy_month, buy_year;
    private TextView tv_month, tv_free_trial;
    private BillingProcessor bp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids come from getIdentifier by name rather than from R, so renaming the layout or a view
        // id only fails when this screen opens.
        setContentView(getResources().getIdentifier("activity_purchase_vip", "layout", getPackageName()));
        ic_close = findViewById(getResources().getIdentifier("ic_close", "id", getPackageName()));
        btn_trail = findViewById(getResources().getIdentifier("btn_trail", "id", getPackageName()));
        btn_month = findViewById(getResources().getIdentifier("btn_month", "id", getPackageName()));
        btn_onetime = findViewById(getResources().getIdentifier("btn_onetime", "id", getPackageName()));
        rlt_loading = findViewById(getResources().getIdentifier("rlt_loading", "id", getPackageName()));
        tv_month = findViewById(getResources().getIdentifier("tv_month", "id", getPackageName()));
        tv_free_trial = findViewById(getResources().getIdentifier("tv_free_trial", "id", getPackageName()));

        // The overlay is shown before initialize and hidden again only in onBillingInitialized or
        // onBillingError.
        rlt_loading.setVisibility(View.VISIBLE);
        bp = new BillingProcessor(this, ToolsApp.getKey(), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                try {
                    // The productId argument is ignored. Ownership is recomputed across all three
                    // products, so any one being owned is enough.
                    boolean pro1 = bp.isSubscribed(ToolsApp.getMonth());
                    boolean pro2 = bp.isSubscribed(ToolsApp.getYear());
                    boolean pro3 = bp.isPurchased(ToolsApp.getOnetime());
                    Log.d("TAG_IAB", "onProductPurchased 1: "+pro1+"---"+pro2+"---"+pro3);
                    if (pro1 || pro2 || pro3) {
                        ToolsApp.getInstance(ATVPremiumActivity.this).setUser(true);
                        // refresh opens the main activity and finishes this task's activities, so
                        // a successful purchase closes this screen.
                        ToolsApp.refresh(ATVPremiumActivity.this);
                    } else {
                        ToolsApp.getInstance(ATVPremiumActivity.this).setUser(false);
                    }
                    // setUser uses apply, which updates the in-memory preferences at once, so this
                    // read already sees the value just written.
                    ToolsApp.pay = ToolsApp.getInstance(ATVPremiumActivity.this).getUser();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                // Every billing error gets the same generic toast, and the error code is not
                // shown.
                rlt_loading.setVisibility(View.GONE);
                Toast.makeText(ATVPremiumActivity.this, "error", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onBillingInitialized() {
                try {
                    // The overlay is hidden before the lookups below, so it still goes away if a
                    // price lookup throws into the catch.
                    rlt_loading.setVisibility(View.GONE);

                    // If the listing details come back null, the exception skips the remaining
                    // price text and the ownership check.
                    buy_month = bp.getSubscriptionListingDetails(ToolsApp.getMonth()).priceText;
                    tv_month.setText(buy_month + "/month");
                    buy_year = bp.getSubscriptionListingDetails(ToolsApp.getYear()).priceText;
                    // The trial text quotes the yearly price because btn_trail subscribes to the
                    // yearly product.
                    tv_free_trial.setText("3 day free trial then " + buy_year + "/year,cancel anytime");

                    boolean pro1 = bp.isSubscribed(ToolsApp.getMonth());
                    boolean pro2 = bp.isSubscribed(ToolsApp.getYear());
                    boolean pro3 = bp.isPurchased(ToolsApp.getOnetime());
                    Log.d("TAG_IAB", "onBillingInitialized 1: "+pro1+"---"+pro2+"---"+pro3);
                    // An existing owner who opens this screen is sent straight back to the main
                    // activity once billing initialises.
                    if (pro1 || pro2 || pro3) {
                        ToolsApp.getInstance(ATVPremiumActivity.this).setUser(true);
                        ToolsApp.refresh(ATVPremiumActivity.this);
                    } else {
                        ToolsApp.getInstance(ATVPremiumActivity.this).setUser(false);
                    }
                    ToolsApp.pay = ToolsApp.getInstance(ATVPremiumActivity.this).getUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The handler callbacks above run only after initialize has connected to the billing
        // service.
        bp.initialize();
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_trail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trial button buys the yearly subscription. Any trial period comes from that
                // product's own setup.
                bp.subscribe(ATVPremiumActivity.this, ToolsApp.getYear());
            }
        });
        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bp.subscribe(ATVPremiumActivity.this, ToolsApp.getMonth());
            }
        });
        btn_onetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bp.purchase(ATVPremiumActivity.this, ToolsApp.getOnetime());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // handleActivityResult returns true for results from its own purchase flow. Only other
        // results reach super.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    protected void onDestroy() {
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }

}
