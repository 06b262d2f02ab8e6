package com.smart.cast.chromecastapp.pellavik.iab;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.cast.player.PremiumStatus;

import atv.ia.a.a.billing.AcknowledgeListener;
import atv.ia.a.a.billing.BillingKeys;
import atv.ia.a.a.billing.SkuDetailsListener;

import atv.qa.a.g0;
import atv.qa.a.q1;
import atv.qa.a.r0;

import com.google.android.gms.internal.play_billing.zza;

import e.d.a.a.c;
import e.d.a.a.c0;
import e.d.a.a.d;
import e.d.a.a.e_2;
import e.d.a.a.g;
import e.d.a.a.i;
import e.d.a.a.j_2;
import e.d.a.a.p;
import e.d.a.a.u;
import e.d.a.a.w;
import e.d.a.a.x_2;
import e.d.a.a.y_2;

import io.netty.handler.codec.base64.Base64;

import j.a0.c.f;
import j.f0.a;
import j.y.j.a.h;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONObject;

import t.r.k;
import t.r.r;
import t.r.t_2;

/**
 * Singleton holder of the billing client, tied to a lifecycle owner through the ON_CREATE and
 * ON_DESTROY hooks. premiumStatus mirrors the stored premium flag and is rewritten after every
 * purchase pass.
 */
public final class ATVClientLifecycle implements k, j_2, e_2 {

    public final Application application;
    public final r<Boolean> premiumStatus;
    public final r<Boolean> processingState;
    public c billingClient;
    public final Map<String, e.d.a.a.k> skuDetailsMap;

    /**
     * Seeds premiumStatus from the stored flag, so observers see the last known value before Play
     * answers. The client is only built in create(), so any billing call made before that fails on
     * the null check.
     */
    public ATVClientLifecycle(Application application, f marker) {
        this.application = application;
        PremiumStatus instance = PremiumStatus.companion.getInstance();
        j.a0.c.j_2.c(instance);
        Boolean premium = instance.isPremium();
        premiumStatus = new r<>(premium);
        processingState = new r<>(Boolean.FALSE);
        skuDetailsMap = new LinkedHashMap<>();
    }

    @t_2(t.r.f.a.ON_CREATE)
    public final void create() {

        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("ON_CREATE", "msg");

        ATVClientLifecycle atvClientLifecycle = this;
        Context applicationContext = this.application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Built on the application context, so the client never holds an Activity.
        d client = new d(null, applicationContext, atvClientLifecycle);
        j.a0.c.j_2.d(client, "BillingClient.newBuilder\u2026ons.\n            .build()");
        atvClientLifecycle.billingClient = client;
        atv.qa.a.u job = j.a.a.a.x0.m.l1.a.f(null, 1, null);
        g0 scope = j.a.a.a.x0.m.l1.a.e(j.y.f.a.a_2.d((q1) job, r0.c));

        j.a.a.a.x0.m.l1.a.z0(scope, null, null, new ConnectBillingCoroutine(atvClientLifecycle, null), 3, null);
    }

    @t_2(t.r.f.a.ON_DESTROY)
    public final void destroy() {

        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("ON_DESTROY", "msg");

        ATVClientLifecycle atvClientLifecycle = this;

        c client = atvClientLifecycle.billingClient;
        if (client == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }
        // Teardown runs only when client.a() is true; otherwise the state field is left as it is.
        if (client.a()) {
            Log.d("BillingLifecycle", "BillingClient can only be used once -- closing connection");

            c client1 = atvClientLifecycle.billingClient;
            if (client1 == null) {
                j.a0.c.j_2.m("billingClient");
                throw null;
            }

            d clientRef = (d) client1;

            // Ends the connection: releases the receiver, unbinds the service and stops the executor.
            try {
                clientRef.d.a();
                e.d.a.a.t_2 connection = clientRef.h;
                if (connection != null) {
                    // Both fields change under connection.a, so they are updated together.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                if (clientRef.h != null && clientRef.g != null) {
                    zza.zza("BillingClient", "Unbinding from service.");
                    clientRef.f.unbindService(clientRef.h);
                    clientRef.h = null;
                }
                clientRef.g = null;
                ExecutorService executorService = clientRef.t;
                if (executorService != null) {
                    executorService.shutdownNow();
                    clientRef.t = null;
                }
            } catch (Exception exception) {
                zza.zzb("BillingClient", "There was an exception while ending connection: " + exception);
            } finally {
                // State 3 is set even if teardown throws, and connectToPlayBillingService never
                // rebinds a client in state 3, so a destroyed instance stays closed.
                clientRef.a = 3;
            }
        }
    }

    @Override
    public void g(g billingResult, List<i> list) {
        j.a0.c.j_2.e(billingResult, "billingResult");

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        j.a0.c.j_2.d(debugMessage, "billingResult.debugMessage");

        Log.d("BillingLifecycle", "onPurchasesUpdated: " + responseCode + ' ' + debugMessage);
        // Code -1 reconnects, 0 processes the delivered purchases without a toast, 1 and 5 only
        // log, 7 re-queries owned purchases, and any other code is ignored. A 0 with a null list
        // does nothing.
        if (responseCode != -1) {
            if (responseCode == 0) {
                if (list != null) {
                    processPurchases(j.w.f.O(list), false);
                }
            } else if (responseCode != 1) {
                if (responseCode == 5) {
                    Log.e("BillingLifecycle",
                            "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
                } else if (responseCode == 7) {
                    j.a0.c.j_2.e("BillingLifecycle", "tag");
                    j.a0.c.j_2.e("onPurchasesUpdated: The user already owns this item", "msg");
                    // This flow delivered no purchase list, so owned purchases are read again to
                    // restore premium.
                    queryPurchasesAsync(false);
                }
            } else {
                j.a0.c.j_2.e("BillingLifecycle", "tag");
                j.a0.c.j_2.e("onPurchasesUpdated: User canceled the purchase", "msg");
            }
        } else {
            connectToPlayBillingService();
        }
    }

    @Override
    public void i(g billingResult) {
        j.a0.c.j_2.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        j.a0.c.j_2.d(debugMessage, "billingResult.debugMessage");

        String message = "onBillingSetupFinished: " + responseCode + ' ' + debugMessage;

        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e(message, "msg");

        // Only a successful setup triggers the SKU and purchase queries; any other code is only
        // logged.
        if (responseCode == 0) {
            atv.qa.a.u job = j.a.a.a.x0.m.l1.a.f(null, 1, null);
            g0 scope = j.a.a.a.x0.m.l1.a.e(j.y.f.a.a_2.d((q1) job, r0.c));

            j.a.a.a.x0.m.l1.a.z0(scope, null, null, new SetupFinishedCoroutine(null), 3, null);
        }
    }

    @Override
    public void j() {

        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("onBillingServiceDisconnected", "msg");

        ATVClientLifecycle atvClientLifecycle = this;

        atv.qa.a.u job = j.a.a.a.x0.m.l1.a.f(null, 1, null);
        g0 scope = j.a.a.a.x0.m.l1.a.e(j.y.f.a.a_2.d((q1) job, r0.c));

        // Each disconnect launches exactly one reconnect attempt, with no delay or attempt limit
        // in this class.
        j.a.a.a.x0.m.l1.a.z0(scope, null, null, new BillingReconnectCoroutine(atvClientLifecycle, null), 3, null);
    }

    /**
     * Returns false only when client.a() already reports a connection. Otherwise it returns true,
     * even when binding failed, because failures are reported through i(). A successful bind
     * returns before i() is called.
     */
    public final boolean connectToPlayBillingService() {
        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("connectToPlayBillingService", "msg");

        c client = billingClient;
        if (client == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }
        if (client.a()) {
            return false;
        }

        c client1 = this.billingClient;
        if (client1 == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }

        d clientRef = (d) client1;
        g result;

        if (clientRef.a()) {
            zza.zza("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = u.k;

        } else {
            // State 1 is set while binding and 3 after destroy(). A closed client is only reported
            // here, never rebound.
            int state = clientRef.a;
            if (state == 1) {
                zza.zzb("BillingClient", "Client is already in the process of connecting to billing service.");
                result = u.d;

            } else if (state == 3) {
                zza.zzb("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = u.l;

            } else {
                // Set before binding, so a second call made in the meantime takes the state-1
                // branch.
                clientRef.a = 1;

                // Register the purchases-updated receiver once, then bind to the Play Store billing service.
                y_2 broadcastManager = clientRef.d;
                x_2 receiver = broadcastManager.b;
                Context context = broadcastManager.a;

                // receiver.b guards registration, so repeated connect attempts never register the
                // receiver twice.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    receiver.b = true;
                }

                zza.zza("BillingClient", "Starting in-app billing setup.");
                clientRef.h = new e.d.a.a.t_2(clientRef, this);

                Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                billingIntent.setPackage("com.android.vending");
                List<ResolveInfo> list = clientRef.f.getPackageManager().queryIntentServices(billingIntent, 0);
                if (list != null && !list.isEmpty()) {
                    ServiceInfo serviceInfo = list.get(0).serviceInfo;

                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;

                        // Binds by explicit component only to a service resolved inside
                        // com.android.vending. Any other resolution counts as no valid Play Store.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent explicitServiceIntent = new Intent(billingIntent);
                            explicitServiceIntent.setComponent(componentName);
                            explicitServiceIntent.putExtra("playBillingLibraryVersion", clientRef.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (clientRef.f.bindService(explicitServiceIntent, clientRef.h, 1)) {
                                zza.zza("BillingClient", "Service was bonded successfully.");
                                return true;
                            } else {
                                zza.zzb("BillingClient", "Connection to Billing service is blocked.");
                            }
                        } else {
                            zza.zzb("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every failed path falls through here and resets the state to 0, so a later call
                // can try again.
                clientRef.a = 0;
                zza.zza("BillingClient", "Billing service unavailable on device.");
                result = u.c;
            }
        }

        i(result);
        return true;
    }

    /**
     * Runs the post-setup queries: in-app SKU details, then subscription SKU details, then owned
     * purchases without a toast.
     */
    private final class SetupFinishedCoroutine extends h implements j.a0.b.p {

        public g0 scope;

        SetupFinishedCoroutine(j.y.d completion) {
            super(2, completion);
        }

        @Override
        public final j.y.d<j.t_2> create(Object obj, j.y.d<?> completion) {
            j.a0.c.j_2.e(completion, "completion");

            ATVClientLifecycle.SetupFinishedCoroutine coroutine = new ATVClientLifecycle.SetupFinishedCoroutine(completion);
            g0 scope = (g0) obj;
            coroutine.scope = scope;
            return (j.y.d<j.t_2>) (j.y.d) coroutine;
        }

        @Override
        public final Object invoke(Object scopeArg, Object completionArg) {
            g0 newScope = (g0) scopeArg;
            j.y.d completion = (j.y.d) completionArg;

            j.a0.c.j_2.e(completion, "completion");

            ATVClientLifecycle.SetupFinishedCoroutine coroutine = new ATVClientLifecycle.SetupFinishedCoroutine(completion);
            coroutine.scope = newScope;
            return coroutine.invokeSuspend(j.t_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Base64.U3(obj);

            querySkuDetails(ATVClientLifecycle.this, "inapp", inAppSkus);
            querySkuDetails(ATVClientLifecycle.this, "subs", subscriptionSkus);
            queryPurchasesAsync(false);
            return j.t_2.a;
        }
    }

    /**
     * Runs the batch on a coroutine. notifyUser decides whether a result toast is shown.
     */
    public final void processPurchases(Set<? extends i> purchases,
                                       boolean notifyUser) {

        atv.qa.a.u job = j.a.a.a.x0.m.l1.a.f(null, 1, null);
        g0 scope = j.a.a.a.x0.m.l1.a.e(j.y.f.a.a_2.d((q1) job, r0.c));

        j.a.a.a.x0.m.l1.a.z0(scope, null, null, new PurchaseProcessingCoroutine(purchases, notifyUser, null), 3, null);
    }

    private final class PurchaseProcessingCoroutine extends h implements j.a0.b.p {

        public g0 scope;
        private final Set<? extends i> purchases;
        private final boolean notifyUser;

        PurchaseProcessingCoroutine(Set<? extends i> purchases, boolean notifyUser, j.y.d completion) {
            super(2, completion);
            this.purchases = purchases;
            this.notifyUser = notifyUser;
        }

        @Override
        public final j.y.d<j.t_2> create(Object obj, j.y.d<?> completion) {
            j.a0.c.j_2.e(completion, "completion");

            ATVClientLifecycle.PurchaseProcessingCoroutine coroutine =
                    new ATVClientLifecycle.PurchaseProcessingCoroutine(purchases, notifyUser, completion);
            g0 scope = (g0) obj;
            coroutine.scope = scope;
            return (j.y.d<j.t_2>) (j.y.d) coroutine;
        }

        @Override
        public final Object invoke(Object scopeArg, Object completionArg) {
            g0 newScope = (g0) scopeArg;
            j.y.d completion = (j.y.d) completionArg;

            j.a0.c.j_2.e(completion, "completion");

            ATVClientLifecycle.PurchaseProcessingCoroutine coroutine =
                    new ATVClientLifecycle.PurchaseProcessingCoroutine(purchases, notifyUser, completion);
            coroutine.scope = newScope;
            return coroutine.invokeSuspend(j.t_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Base64.U3(obj);

            j.a0.c.j_2.e("BillingLifecycle", "tag");
            j.a0.c.j_2.e("processPurchases called", "msg");

            ArrayList<i> validPurchases = new ArrayList<>();
            j.a0.c.j_2.e("BillingLifecycle", "tag");
            j.a0.c.j_2.e("processPurchases newBatch content " + purchases, "msg");
            for (i purchase : purchases) {
                // A purchase state of 4 marks a pending purchase.
                int optInt = purchase.c.optInt("purchaseState", 1);
                // Any value other than 4 counts as completed and must pass verifyPurchase. For
                // example, 4 maps to 2, which is only logged and never counts toward premium.
                int purchaseState = optInt != 4 ? 1 : 2;

                if (purchaseState == 1) {
                    if (ATVClientLifecycle.verifyPurchase(ATVClientLifecycle.this, purchase)) {
                        validPurchases.add(purchase);
                    }
                } else if (optInt == 4) {
                    purchaseState = 2;
                }

                if (purchaseState == 2) {
                    j.a0.c.j_2.e("BillingLifecycle", "tag");
                    j.a0.c.j_2.e("Received a pending purchase of SKU: " + purchase.c.optString("productId"), "msg");

                }
            }
            ATVClientLifecycle atvClientLifecycle = ATVClientLifecycle.this;
            // With no verified purchase, premium is revoked. This includes an empty batch and a
            // batch holding only pending purchases.
            if (validPurchases.size() == 0) {
                PremiumStatus instance = PremiumStatus.companion.getInstance();
                j.a0.c.j_2.c(instance);
                instance.setPremium(false);
                atvClientLifecycle.premiumStatus.j(Boolean.FALSE);
                if (notifyUser) {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(0, ATVClientLifecycle.this));
                }
            } else {
                PremiumStatus instance2 = PremiumStatus.companion.getInstance();
                j.a0.c.j_2.c(instance2);
                instance2.setPremium(true);
                atvClientLifecycle.premiumStatus.j(Boolean.TRUE);
                Iterator<i> it = validPurchases.iterator();
                while (it.hasNext()) {
                    i purchase = it.next();
                    // A missing acknowledged key defaults to true, so only purchases explicitly
                    // marked false get acknowledged.
                    if (!purchase.c.optBoolean("acknowledged", true)) {

                        JSONObject jsonObject = purchase.c;

                        // Reads "token" and falls back to "purchaseToken". With neither key the
                        // token is an empty string, which the isEmpty check below catches; the
                        // null check does not.
                        String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        e.d.a.a.a params = new e.d.a.a.a();
                        params.a = purchaseToken;
                        j.a0.c.j_2.d(params, "AcknowledgePurchaseParam\u2026                ).build()");

                        c client = atvClientLifecycle.billingClient;
                        if (client == null) {
                            j.a0.c.j_2.m("billingClient");
                            throw null;
                        }

                        AcknowledgeListener acknowledgeListener = AcknowledgeListener.instance;

                        d clientRef = (d) client;
                        g result;

                        if (!clientRef.a()) {
                            result = u.l;

                        } else if (TextUtils.isEmpty(params.a)) {
                            zza.zzb("BillingClient", "Please provide a valid purchase token.");
                            result = u.i;

                        } else if (!clientRef.n) {
                            result = u.b;

                        } else {
                            Future<?> future = clientRef.e(new c0(clientRef, params, acknowledgeListener), 30000L, new e.d.a.a.d0(acknowledgeListener));
                            if (future == null) {
                                result = clientRef.c();

                            } else {
                                // When a future is returned, this loop reports no result. Only a
                                // null future reports clientRef.c() here.
                                continue;
                            }
                        }
                        acknowledgeListener.a(result);
                    }
                }
                if (notifyUser) {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(1, ATVClientLifecycle.this));
                }
            }
            return j.t_2.a;
        }
    }

    /**
     * The in-app query returns its result directly. Results from both queries are merged into one
     * set. isRestore is passed on as notifyUser, so only a restore shows a toast.
     */
    public final void queryPurchasesAsync(boolean isRestore) {
        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("queryPurchasesAsync called", "msg");
        Set<i> purchases = new HashSet<>();
        c client = billingClient;
        if (client == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }
        i.a result = client.b("inapp");
        j.a0.c.j_2.d(result, "billingClient.queryPurch\u2026lingClient.SkuType.INAPP)");


        String prefix = "queryPurchasesAsync INAPP results: ";

        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        List<i> list = result.a;
        // Logs "null" when the query returns no list.
        builder.append(list != null ? Integer.valueOf(list.size()) : null);
        String message = builder.toString();

        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e(message, "msg");
        if (result.a != null) {
            purchases.addAll(result.a);
        }

        c client2 = billingClient;
        if (client2 == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }
        // Checks whether subscriptions are supported.
        d clientRef = (d) client2;
        g subsSupportedResult;

        if (!clientRef.a()) {
            subsSupportedResult = u.l;
        } else if (clientRef.i) {
            subsSupportedResult = u.k;
        } else {
            subsSupportedResult = u.h;
        }

        j.a0.c.j_2.d(subsSupportedResult, "billingClient.isFeatureS\u2026eatureType.SUBSCRIPTIONS)");

        int code = subsSupportedResult.a;
        boolean isSupported;

        // Code -1 triggers a reconnect and skips the subscription query. Any other nonzero code
        // also skips it, so only in-app purchases are processed.
        if (code != -1) {
            if (code != 0) {
                Log.w("BillingLifecycle", "isSubscriptionSupported() error: " + subsSupportedResult.b);
                isSupported = false;

            } else {
                isSupported = true;
            }
        } else {
            connectToPlayBillingService();
            isSupported = false;
        }

        if (isSupported) {
            c client3 = billingClient;
            if (client3 == null) {
                j.a0.c.j_2.m("billingClient");
                throw null;
            }
            i.a resultSubs = client3.b("subs");
            j.a0.c.j_2.d(resultSubs, "billingClient.queryPurch\u2026llingClient.SkuType.SUBS)");


            String subsPrefix = "queryPurchasesAsync SUBS results: ";

            StringBuilder subsBuilder = new StringBuilder();
            subsBuilder.append(subsPrefix);
            List<i> list2 = resultSubs.a;
            subsBuilder.append(list2 != null ? Integer.valueOf(list2.size()) : null);
            String subsMessage = subsBuilder.toString();

            j.a0.c.j_2.e("BillingLifecycle", "tag");
            j.a0.c.j_2.e(subsMessage, "msg");
            if (resultSubs.a != null) {
                purchases.addAll(resultSubs.a);
            }
        }
        processPurchases(purchases, isRestore);
    }

    public static final class Companion {
        public Companion(f marker) {
        }

        /**
         * Double-checked locking on the volatile instance. Only the first call's Application is
         * used; later arguments are ignored.
         */
        public final ATVClientLifecycle getInstance(Application app) {
            j.a0.c.j_2.e(app, "app");

            ATVClientLifecycle lifecycle = ATVClientLifecycle.instance;
            if (lifecycle == null) {
                synchronized (this) {
                    ATVClientLifecycle instance = ATVClientLifecycle.instance;
                    lifecycle = instance;
                    if (instance == null) {
                        ATVClientLifecycle instance2 = new ATVClientLifecycle(app, null);
                        ATVClientLifecycle.instance = instance2;
                        lifecycle = instance2;
                    }
                }
            }
            return lifecycle;
        }
    }

    public static volatile ATVClientLifecycle instance = null;
    public static final Companion companion = new Companion(null);
    /**
     * Fixed product ids, queried after every successful setup.
     */
    public static final List<String> inAppSkus = Base64.G2("onetime");
    public static final List<String> subscriptionSkus = Base64.H2(new String[]{"sub.monthly", "sub.yearly.trial1"});

    /**
     * Copies skuList, so later changes to the caller's list do not affect this query.
     */
    public static final void querySkuDetails(ATVClientLifecycle atvClientLifecycle, String skuType,
                                             List skuList) {

        ArrayList<String> skuList2 = new ArrayList<String>(skuList);
        j.a0.c.j_2.e("BillingLifecycle", "tag");
        j.a0.c.j_2.e("querySkuDetailsAsync for " + skuType, "msg");

        c client = atvClientLifecycle.billingClient;
        if (client == null) {
            j.a0.c.j_2.m("billingClient");
            throw null;
        }
        SkuDetailsListener skuDetailsListener = new SkuDetailsListener(atvClientLifecycle);

        d clientRef = (d) client;
        g result;

        if (!clientRef.a()) {
            result = u.l;

        } else {
            // An empty type or an unconnected client is reported to the listener with a null list.
            // An empty SKU id throws instead, before anything is queued.
            if (TextUtils.isEmpty(skuType)) {
                zza.zzb("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = u.f;
            } else {
                ArrayList skuDetailsParamsList = new ArrayList();
                Iterator<String> it = skuList2.iterator();
                while (it.hasNext()) {
                    String skuId = it.next();
                    if (TextUtils.isEmpty(skuId)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuDetailsParamsList.add(new w(skuId));
                }
                Future<?> future = clientRef.e(new p(clientRef, skuType, skuDetailsParamsList, skuDetailsListener), 30000L, new e.d.a.a.z_2(skuDetailsListener));

                // When a future is returned, the listener is not called from this method.
                if (future != null) {
                    return;
                }

                result = clientRef.c();
            }
        }
        skuDetailsListener.a(result, null);
    }

    /**
     * Checks the purchase's original JSON against its signature using the app's base64 public key.
     * Returns false on empty input, an undecodable signature or a failed check. An invalid key
     * spec throws instead.
     */
    public static final boolean verifyPurchase(ATVClientLifecycle atvClientLifecycle,
                                               i purchase) {
        BillingKeys publicKey = BillingKeys.instance;
        String base64PublicKey = BillingKeys.base64PublicKey;
        String signedData = purchase.a;
        j.a0.c.j_2.d(signedData, "purchase.originalJson");
        String signature = purchase.b;
        j.a0.c.j_2.d(signature, "purchase.signature");
        j.a0.c.j_2.e(base64PublicKey, "base64PublicKey");
        j.a0.c.j_2.e(signedData, "signedData");
        j.a0.c.j_2.e(signature, "signature");

        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }

        PublicKey key;
        try {
            byte[] decodedKey = android.util.Base64.decode(base64PublicKey, 0);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            j.a0.c.j_2.d(key, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        } catch (InvalidKeySpecException exception) {
            String keyMessage = "Invalid key specification: " + exception;
            Log.w("IABUtil/Security", keyMessage);
            // The IOException leaves unchecked, so it propagates out of verifyPurchase and the
            // processing coroutine.
            throw sneakyThrow(new IOException(keyMessage));
        }

        byte[] signatureBytes;
        try {
            signatureBytes = android.util.Base64.decode(signature, 0);
            j.a0.c.j_2.d(signatureBytes, "Base64.decode(signature, Base64.DEFAULT)");
        } catch (IllegalArgumentException exception) {
            Log.w("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }

        try {
            // Verifies SHA1withRSA over the bytes of the original JSON exactly as received, so any
            // re-encoded JSON would fail the check.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            byte[] bytes = signedData.getBytes(a.a);
            j.a0.c.j_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
            verifier.update(bytes);
            if (!verifier.verify(signatureBytes)) {
                Log.w("IABUtil/Security", "Signature verification failed...");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        } catch (InvalidKeyException exception) {
            Log.w("IABUtil/Security", "Invalid key specification.");
        } catch (SignatureException exception) {
            Log.w("IABUtil/Security", "Signature exception.");
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // method never returns normally.
        throw (T) thrown;
    }

}
