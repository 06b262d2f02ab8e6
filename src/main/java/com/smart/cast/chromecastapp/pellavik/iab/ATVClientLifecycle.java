/*
 * Keeps the app's premium flag in step with Google Play Billing purchases. The ON_CREATE handler
 * builds the BillingClient and connects on an IO coroutine. When setup reports OK,
 * SetupFinishedCoroutine requests SKU details and then reads owned purchases, which flow into
 * processPurchases. processPurchases verifies each purchased item's RSA signature, writes the
 * result to both the PremiumStatus singleton and the premiumStatus LiveData, acknowledges new
 * purchases and can post a toast. Purchase updates, already-owned errors and disconnects re-enter
 * this same path, and every method that reads billingClient needs create() to have run first.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.cast.player.PremiumStatus;

import atv.ga.a.a.billing.ApiKeys;
import atv.ga.a.a.billing.PurchaseAcknowledgeListener;
import atv.ga.a.a.billing.SkuDetailsListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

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

/**
 * Acts as lifecycle observer, purchase listener and connection listener at once, so one object
 * receives every callback from the client it builds; Companion.getInstance keeps a single instance
 * per process.
 */
public final class ATVClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    public final Application application;
    /**
     * Mirrors PremiumStatus.isUpgraded; processPurchases writes it with postValue from IO threads,
     * so observers receive the new value on the main thread.
     */
    public final MutableLiveData<Boolean> premiumStatus;
    public final MutableLiveData<Boolean> processingState;
    /**
     * Null until create() runs; each method that reads it throws
     * UninitializedPropertyAccessException while it is still null, and the throw null after that
     * call is never reached.
     */
    public BillingClient billingClient;
    public final Map<String, SkuDetails> skuDetailsMap;

    /**
     * Seeds premiumStatus from the persisted PremiumStatus singleton, so observers get the last
     * known state before Play answers; checkNotNull throws NullPointerException if that singleton
     * is not available yet.
     */
    public ATVClientLifecycle(Application application, DefaultConstructorMarker marker) {
        this.application = application;
        PremiumStatus instance = PremiumStatus.Companion.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        Boolean premium = instance.isUpgraded();
        premiumStatus = new MutableLiveData<>(premium);
        processingState = new MutableLiveData<>(Boolean.FALSE);
        skuDetailsMap = new LinkedHashMap<>();
    }

    /**
     * Runs when the observed lifecycle is created and must come before any query, because it is
     * the only place billingClient is assigned. enablePendingPurchases lets Play deliver pending
     * purchases, which processPurchases logs but never grants.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {

        // Both arguments are literals, so these checks never throw, and they write no log line.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("ON_CREATE", "msg");

        ATVClientLifecycle atvClientLifecycle = this;
        Context applicationContext = this.application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClient client = BillingClient.newBuilder(applicationContext).setListener(atvClientLifecycle).enablePendingPurchases().build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "BillingClient.newBuilder\u2026ons.\n            .build()");
        atvClientLifecycle.billingClient = client;
        // Each call builds a new SupervisorJob scope on the IO dispatcher that nothing keeps or
        // cancels, so the connect attempt runs on after this method returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectBillingCoroutine(atvClientLifecycle, null));
    }

    /**
     * Runs when the observed lifecycle is destroyed; it throws
     * UninitializedPropertyAccessException if create() never ran.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("ON_DESTROY", "msg");

        ATVClientLifecycle atvClientLifecycle = this;

        BillingClient client = atvClientLifecycle.billingClient;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Teardown runs only when the client is ready; endConnection releases the service
        // connection, and the client is not used again.
        if (client.isReady()) {
            Log.d("BillingLifecycle", "BillingClient can only be used once -- closing connection");
            client.endConnection();
        }
    }

    /**
     * Handles Play's result for a purchase flow. Code 0 (OK) processes the delivered purchases
     * with no toast. Code -1 (service disconnected) reconnects. Codes 1 (canceled) and 5
     * (developer error) are only reported. Code 7 (already owned) reads owned purchases again. Any
     * other code gets nothing beyond the first log line.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");

        Log.d("BillingLifecycle", "onPurchasesUpdated: " + responseCode + ' ' + debugMessage);
        if (responseCode != -1) {
            if (responseCode == 0) {
                // OK with a null list leaves the premium state as it is.
                if (list != null) {
                    processPurchases(CollectionsKt.toSet(list), false);
                }
            } else if (responseCode != 1) {
                if (responseCode == 5) {
                    Log.e("BillingLifecycle",
                            "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
                } else if (responseCode == 7) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("onPurchasesUpdated: The user already owns this item", "msg");
                    // Reloads owned purchases from Play, so the item the user already owns still
                    // sets premium, with no toast shown.
                    queryPurchasesAsync(false);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("onPurchasesUpdated: User canceled the purchase", "msg");
            }
        } else {
            // Only reconnects; the result of the interrupted purchase is not processed here.
            connectToPlayBillingService();
        }
    }

    /**
     * Only code 0 (OK) starts the SKU and purchase queries. Any other code is not retried here, so
     * premium keeps the constructor's seeded value until a later connect succeeds.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");

        String message = "onBillingSetupFinished: " + responseCode + ' ' + debugMessage;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");

        if (responseCode == 0) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

            // The setup coroutine gets no lifecycle argument; as an inner class it reaches this
            // instance through its outer reference.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupFinishedCoroutine(null));
        }
    }

    /**
     * Schedules a reconnect on an IO coroutine; connectToPlayBillingService returns early if the
     * client is ready again by the time the coroutine runs.
     */
    @Override
    public void onBillingServiceDisconnected() {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("onBillingServiceDisconnected", "msg");

        ATVClientLifecycle atvClientLifecycle = this;

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingReconnectCoroutine(atvClientLifecycle, null));
    }

    /**
     * Returns false only when the client is already ready. Otherwise it returns true, even when
     * binding fails, because failures are reported through onBillingSetupFinished.
     */
    public final boolean connectToPlayBillingService() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("connectToPlayBillingService", "msg");

        BillingClient client = billingClient;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (client.isReady()) {
            return false;
        }
        // Because this object is the listener, the outcome arrives later in onBillingSetupFinished
        // or onBillingServiceDisconnected, not in the return value.
        client.startConnection(this);
        return true;
    }

    /**
     * Follow-up work after a successful setup. create and invoke each build a new copy bound to
     * the given completion, and invokeSuspend has no suspension point, so the body runs to the end
     * in one call on the IO thread.
     */
    private final class SetupFinishedCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public CoroutineScope scope;

        SetupFinishedCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");

            ATVClientLifecycle.SetupFinishedCoroutine coroutine = new ATVClientLifecycle.SetupFinishedCoroutine(completion);
            CoroutineScope scope = (CoroutineScope) obj;
            coroutine.scope = scope;
            return (Continuation<kotlin.Unit>) (Continuation) coroutine;
        }

        @Override
        public final Object invoke(Object scopeArg, Object completionArg) {
            CoroutineScope newScope = (CoroutineScope) scopeArg;
            Continuation completion = (Continuation) completionArg;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");

            ATVClientLifecycle.SetupFinishedCoroutine coroutine = new ATVClientLifecycle.SetupFinishedCoroutine(completion);
            coroutine.scope = newScope;
            return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows when the coroutine was resumed with a failure result instead of Unit.
            ResultKt.throwOnFailure(obj);

            // One-time and subscription SKU details are requested first; both requests are
            // asynchronous, so the owned-purchase read below does not wait for their answers.
            querySkuDetails(ATVClientLifecycle.this, "inapp", inAppSkus);
            querySkuDetails(ATVClientLifecycle.this, "subs", subscriptionSkus);
            queryPurchasesAsync(false);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Hands the purchases to an IO coroutine and returns at once; notifyUser decides whether a
     * toast reports the outcome. An empty set still runs and clears premium.
     */
    public final void processPurchases(Set<? extends Purchase> purchases,
                                       boolean notifyUser) {

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseProcessingCoroutine(purchases, notifyUser, null));
    }

    /**
     * Body of processPurchases: it keeps only verified purchases, sets premium from whether any
     * remain, then acknowledges them.
     */
    private final class PurchaseProcessingCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public CoroutineScope scope;
        private final Set<? extends Purchase> purchases;
        private final boolean notifyUser;

        PurchaseProcessingCoroutine(Set<? extends Purchase> purchases, boolean notifyUser, Continuation completion) {
            super(2, completion);
            this.purchases = purchases;
            this.notifyUser = notifyUser;
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");

            ATVClientLifecycle.PurchaseProcessingCoroutine coroutine =
                    new ATVClientLifecycle.PurchaseProcessingCoroutine(purchases, notifyUser, completion);
            CoroutineScope scope = (CoroutineScope) obj;
            coroutine.scope = scope;
            return (Continuation<kotlin.Unit>) (Continuation) coroutine;
        }

        @Override
        public final Object invoke(Object scopeArg, Object completionArg) {
            CoroutineScope newScope = (CoroutineScope) scopeArg;
            Continuation completion = (Continuation) completionArg;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");

            ATVClientLifecycle.PurchaseProcessingCoroutine coroutine =
                    new ATVClientLifecycle.PurchaseProcessingCoroutine(purchases, notifyUser, completion);
            coroutine.scope = newScope;
            return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("processPurchases called", "msg");

            ArrayList<Purchase> validPurchases = new ArrayList<>();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("processPurchases newBatch content " + purchases, "msg");
            // The outcome depends only on whether at least one purchase passes, so the set's
            // iteration order does not matter.
            for (Purchase purchase : purchases) {
                // A pending purchase (state 2) is only logged and never counts toward premium; any
                // other state counts as completed and must pass verifyPurchase.
                int purchaseState = purchase.getPurchaseState();

                // Only state 1 (purchased) goes to verifyPurchase; a purchase in state 0, or in
                // any state other than 1 and 2, is dropped without any log.
                if (purchaseState == 1) {
                    // verifyPurchase can throw instead of returning false when the stored key is
                    // malformed, and that ends this coroutine before premium is written.
                    if (ATVClientLifecycle.verifyPurchase(ATVClientLifecycle.this, purchase)) {
                        validPurchases.add(purchase);
                    }
                }

                if (purchaseState == 2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("Received a pending purchase of SKU: " + purchase.getSkus(), "msg");

                }
            }
            ATVClientLifecycle atvClientLifecycle = ATVClientLifecycle.this;
            // With no verified purchase, premium is cleared in both places. For example, a set
            // that holds only one pending subscription ends here and posts toast mode 0 if
            // notifyUser is set.
            if (validPurchases.size() == 0) {
                PremiumStatus instance = PremiumStatus.Companion.getInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
                instance.setUpgraded(false);
                atvClientLifecycle.premiumStatus.postValue(Boolean.FALSE);
                if (notifyUser) {
                    // Toasts must run on the main looper, so the message is posted there from this
                    // IO thread.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(0, ATVClientLifecycle.this));
                }
            } else {
                // A single verified purchase, in-app or subscription, is enough to grant premium.
                PremiumStatus instance2 = PremiumStatus.Companion.getInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNull(instance2);
                instance2.setUpgraded(true);
                atvClientLifecycle.premiumStatus.postValue(Boolean.TRUE);
                // Every verified purchase is checked, not only the one that started this run, so a
                // purchase left unacknowledged earlier is acknowledged here.
                Iterator<Purchase> it = validPurchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = it.next();
                    // Only purchases not yet acknowledged get acknowledged.
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "AcknowledgePurchaseParam\u2026                ).build()");

                        BillingClient client = atvClientLifecycle.billingClient;
                        if (client == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        // The acknowledgement is asynchronous and its result goes to
                        // PurchaseAcknowledgeListener; premium has already been set before that
                        // result arrives.
                        client.acknowledgePurchase(params, PurchaseAcknowledgeListener.INSTANCE);
                    }
                }
                if (notifyUser) {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(1, ATVClientLifecycle.this));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Reads owned purchases with the blocking queryPurchases call, merges the in-app and
     * subscription results into one set, and passes it to processPurchases. isRestore becomes
     * notifyUser, so a toast appears only when the caller passes true.
     */
    public final void queryPurchasesAsync(boolean isRestore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("queryPurchasesAsync called", "msg");
        // A HashSet holds each equal Purchase only once, even if it shows up in both lists.
        Set<Purchase> purchases = new HashSet<>();
        BillingClient client = billingClient;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        Purchase.PurchasesResult result = client.queryPurchases(BillingClient.SkuType.INAPP);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "billingClient.queryPurch\u2026lingClient.SkuType.INAPP)");


        String prefix = "queryPurchasesAsync INAPP results: ";

        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        List<Purchase> list = result.getPurchasesList();
        builder.append(list != null ? Integer.valueOf(list.size()) : null);
        String message = builder.toString();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        // A null list adds nothing, so a failed in-app query counts as owning no in-app items.
        if (result.getPurchasesList() != null) {
            purchases.addAll(result.getPurchasesList());
        }

        BillingClient client2 = billingClient;
        if (client2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Checks whether subscriptions are supported.
        BillingResult subsSupportedResult = client2.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subsSupportedResult, "billingClient.isFeatureS\u2026eatureType.SUBSCRIPTIONS)");

        int code = subsSupportedResult.getResponseCode();
        boolean isSupported;

        // Code 0 allows the subscription query. Code -1 (disconnected) starts a reconnect and
        // skips the query. Any other code logs a warning and skips it. When the query is skipped,
        // only in-app purchases decide premium in this pass.
        if (code != -1) {
            if (code != 0) {
                Log.w("BillingLifecycle", "isSubscriptionSupported() error: " + subsSupportedResult.getDebugMessage());
                isSupported = false;

            } else {
                isSupported = true;
            }
        } else {
            connectToPlayBillingService();
            isSupported = false;
        }

        if (isSupported) {
            BillingClient client3 = billingClient;
            if (client3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            Purchase.PurchasesResult resultSubs = client3.queryPurchases(BillingClient.SkuType.SUBS);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultSubs, "billingClient.queryPurch\u2026llingClient.SkuType.SUBS)");


            String subsPrefix = "queryPurchasesAsync SUBS results: ";

            StringBuilder subsBuilder = new StringBuilder();
            subsBuilder.append(subsPrefix);
            List<Purchase> list2 = resultSubs.getPurchasesList();
            subsBuilder.append(list2 != null ? Integer.valueOf(list2.size()) : null);
            String subsMessage = subsBuilder.toString();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subsMessage, "msg");
            if (resultSubs.getPurchasesList() != null) {
                purchases.addAll(resultSubs.getPurchasesList());
            }
        }
        // Runs even when both lists are empty, and in that case it clears premium.
        processPurchases(purchases, isRestore);
    }

    /**
     * Holds the lazily created shared instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ATVClientLifecycle getInstance(Application app) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");

            // Double-checked locking. The volatile read avoids the lock once the instance exists,
            // and the second read inside the lock stops two threads from both constructing one.
            // Later calls ignore their app argument.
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

    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed instance.
     */
    public static volatile ATVClientLifecycle instance = null;
    public static final Companion companion = new Companion(null);
    /**
     * SKU ids sent with the "inapp" details query after setup.
     */
    public static final List<String> inAppSkus = CollectionsKt.listOf("onetime");
    /**
     * SKU ids sent with the "subs" details query after setup.
     */
    public static final List<String> subscriptionSkus = CollectionsKt.listOf(new String[]{"sub.monthly", "sub.yearly.trial1"});

    /**
     * Copies the raw list into an ArrayList for setSkusList. The lifecycle supplies the client and
     * is handed to the SkuDetailsListener, which receives the answer asynchronously.
     */
    public static final void querySkuDetails(ATVClientLifecycle atvClientLifecycle, String skuType,
                                             List skuList) {

        ArrayList<String> skuList2 = new ArrayList<String>(skuList);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BillingLifecycle", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("querySkuDetailsAsync for " + skuType, "msg");

        BillingClient client = atvClientLifecycle.billingClient;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        SkuDetailsListener skuDetailsListener = new SkuDetailsListener(atvClientLifecycle);
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skuList2).build(), skuDetailsListener);
    }

    /**
     * Checks Play's signature over the purchase's original JSON against the RSA public key held in
     * ApiKeys.key, and returns true only when it matches.
     */
    public static final boolean verifyPurchase(ATVClientLifecycle atvClientLifecycle,
                                               Purchase purchase) {
        String base64PublicKey = ApiKeys.key;
        String signedData = purchase.getOriginalJson();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signedData, "purchase.originalJson");
        String signature = purchase.getSignature();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base64PublicKey, "base64PublicKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signedData, "signedData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signature, "signature");

        // Empty JSON, an empty key or an empty signature fails the check before any crypto runs.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }

        PublicKey key;
        try {
            // Flag 0 is Base64.DEFAULT; the decoded bytes must be an X.509 SubjectPublicKeyInfo
            // encoding of an RSA key.
            byte[] decodedKey = android.util.Base64.decode(base64PublicKey, 0);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        } catch (InvalidKeySpecException exception) {
            String keyMessage = "Invalid key specification: " + exception;
            Log.w("IABUtil/Security", keyMessage);
            // sneakyThrow lets the checked IOException leave a method that declares none, so a bad
            // key reaches the caller as an exception rather than as false.
            throw sneakyThrow(new IOException(keyMessage));
        }

        byte[] signatureBytes;
        try {
            // A signature that is not valid Base64 makes decode throw IllegalArgumentException,
            // which counts as a failed check.
            signatureBytes = android.util.Base64.decode(signature, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signatureBytes, "Base64.decode(signature, Base64.DEFAULT)");
        } catch (IllegalArgumentException exception) {
            Log.w("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }

        try {
            // The signature is SHA1withRSA over the UTF-8 bytes of the JSON exactly as Play
            // returned it; any re-serialized form of the JSON would fail to verify.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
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
        // Reached after an InvalidKeyException or a SignatureException, and both count as failure.
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
