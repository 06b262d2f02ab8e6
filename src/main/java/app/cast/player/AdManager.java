/*
 * Loads and shows AdMob interstitial, rewarded and native ads unless PremiumStatus reports the
 * user as upgraded, and logs ad milestones as Firebase Analytics events. The constructor starts
 * all three loads, and a loaded native ad comes back through NativeAdLoadListener into nativeAd.
 * Interstitial and rewarded ads reload themselves: a closed interstitial triggers a fresh load,
 * and a failed load of either type schedules one retry five minutes later. showInterstitialAd
 * shows only a loaded interstitial, normally at most once per 20 seconds. It hands control back
 * through the caller's AdDismissListener, either when the ad closes or at once when nothing is
 * shown.
 */
package app.cast.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager {

    public static AdManager instance;
    public static final AdManagerCompanion companion = new AdManagerCompanion(null);
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;
    /**
     * Call counter for retryAfterFailures; it is reset to 0 each time it goes past 6.
     */
    public int failedLoadCount = 0;
    /**
     * Listener passed with the last interstitial that was shown; onAdClosed runs it and then
     * clears it.
     */
    public AdDismissListener dismissListener;
    public AdRewardListener rewardListener;
    /**
     * Current rewarded ad. It is null after a failed load until the delayed retry calls
     * loadRewardedAd, which creates a new one.
     */
    public RewardedAd rewardedAd;
    /**
     * Wall-clock time in ms of the last interstitial show. Starting at 0 lets the first
     * canShowInterstitial check pass.
     */
    public long lastShownTime = 0;

    public final Context context;

    /**
     * Starts the interstitial and rewarded loads, each of which returns early for upgraded users.
     * It then requests a native ad for the resource ad unit id under the same check; the loaded
     * native ad reaches nativeAd through NativeAdLoadListener.
     */
    public AdManager(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        loadInterstitialAd();
        loadRewardedAd();
        if (!PremiumStatus.Companion.getInstance().isUpgraded()) {
            AdLoader.Builder builder = new AdLoader.Builder(this.context, this.context.getResources().getString(R.string.a8));
            builder.forUnifiedNativeAd(new NativeAdLoadListener(this));
            builder.withAdListener(new AdErrorListener()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Logs a request event, then creates a new RewardedAd for the resource ad unit id and loads
     * it. Each call replaces rewardedAd, so isRewardedAdLoaded reflects only the latest request.
     */
    public final void loadRewardedAd() {
        if (PremiumStatus.Companion.getInstance().isUpgraded()) return;
        // Event names are cut to at most 40 characters. This name is 28 characters, so it is kept
        // whole, as is every other event name in this class.
        String requestEvent = "zz_rewarded_smart_request_ad".substring(0, Math.min(40, 28));
        Intrinsics.checkNotNullExpressionValue(requestEvent, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        // When the application has no analytics instance, this throws before any ad object is
        // created, so no load is attempted.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent(requestEvent, bundle);
        this.rewardedAd = new RewardedAd(this.context, this.context.getString(R.string.a9));
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String failedEvent = "zz_rewarded_smart_load_failed".substring(0, Math.min(40, 29));
                Intrinsics.checkNotNullExpressionValue(failedEvent, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();
                FirebaseAnalytics failedAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (failedAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                failedAnalytics.logEvent(failedEvent, bundle);
                // Clearing the field makes isRewardedAdLoaded return false and tells the retry
                // below that it must reload.
                AdManager.this.rewardedAd = null;
                // A Handler built without arguments posts to the Looper of the thread that runs
                // this callback.
                Handler handler = new Handler();
                Runnable retry = new Runnable() {
                    public final void run() {
                        // Skips the reload if rewardedAd was set again during the wait, so two
                        // requests do not overlap.
                        if (AdManager.this.rewardedAd == null) {
                            AdManager.this.loadRewardedAd();
                        }
                    }
                };
                // 300000 ms is five minutes.
                handler.postDelayed(retry, 300000L);
            }

            public void onRewardedAdLoaded() {
                String tag = "Rewarded Admob";
                String msg = "Loaded";
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(msg, "msg");
                String loadedEvent = "zz_rewarded_smart_loaded".substring(0, Math.min(40, 24));
                Intrinsics.checkNotNullExpressionValue(loadedEvent, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();
                FirebaseAnalytics loadedAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (loadedAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                loadedAnalytics.logEvent(loadedEvent, bundle);
            }
        };
        RewardedAd ad = this.rewardedAd;
        Intrinsics.checkNotNull(ad);
        ad.loadAd(new AdRequest.Builder().build(), callback);
    }

    /**
     * Shows the interstitial only when the user is not upgraded, the 20-second gap has passed or
     * ignoreInterval is true, and an ad is loaded. Example: after a show at t=100000 ms, a call at
     * t=115000 without ignoreInterval finds 15000 < 20000, so nothing shows and the callback runs
     * at once.
     */
    public final void showInterstitialAd(boolean ignoreInterval, AdDismissListener callback) {
        boolean canShow = !PremiumStatus.Companion.getInstance().isUpgraded();
        if (!ignoreInterval && !this.canShowInterstitial()) {
            canShow = false;
        }

        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            if (!ad.isLoaded()) {
                canShow = false;
            }
        } else {
            canShow = false;
        }

        if (canShow) {
            String showEvent = "zz_show_full_ads".substring(0, Math.min(40, 16));
            Intrinsics.checkNotNullExpressionValue(showEvent, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent(showEvent, bundle);
            // The listener is stored before show() so that onAdClosed can hand control back to
            // this caller.
            this.dismissListener = callback;
            // Stamping the time here starts the 20-second gap that canShowInterstitial checks.
            this.lastShownTime = System.currentTimeMillis();
            InterstitialAd interstitial = this.interstitialAd;
            Intrinsics.checkNotNull(interstitial);
            interstitial.show();
        } else if (callback != null) {
            callback.onAdDismissed();
        }
    }

    /**
     * Returns false when no rewarded ad exists, for example for upgraded users or after a failed
     * load.
     */
    public final boolean isRewardedAdLoaded() {
        boolean loaded = false;
        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            loaded = ad.isLoaded();
        }

        return loaded;
    }

    /**
     * Returns true once 20000 ms have passed since lastShownTime. While lastShownTime is still 0
     * the result is true.
     */
    public final boolean canShowInterstitial() {
        return System.currentTimeMillis() - this.lastShownTime >= 20000L;
    }

    /**
     * Builds a new InterstitialAd on each call, sets its ad unit id from resources and its
     * listener, and starts loading. The previous instance is dropped.
     */
    public final void loadInterstitialAd() {
        if (PremiumStatus.Companion.getInstance().isUpgraded()) return;
        this.interstitialAd = new InterstitialAd(this.context);
        InterstitialAd ad = this.interstitialAd;
        Intrinsics.checkNotNull(ad);
        ad.setAdUnitId(this.context.getResources().getString(R.string.a7));
        ad = this.interstitialAd;
        Intrinsics.checkNotNull(ad);

        ad.setAdListener(
                new com.google.android.gms.ads.AdListener() {
                    // After a close, the waiting caller resumes once. The listener is then cleared
                    // so it cannot fire again, and a fresh ad starts loading for the next show.
                    public void onAdClosed() {
                        AdDismissListener listener = AdManager.this.dismissListener;
                        if (listener != null) {
                            Intrinsics.checkNotNull(listener);
                            listener.onAdDismissed();
                            AdManager.this.dismissListener = null;
                        }

                        AdManager.this.loadInterstitialAd();
                    }

                    // Schedules one reload five minutes later on the Looper of the current thread.
                    public void onAdFailedToLoad(int errorCode) {
                        String msg = String.valueOf(errorCode);
                        String tag = "Admob_Failed1";
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        Handler handler = new Handler();
                        Runnable retry = new Runnable() {
                            public final void run() {
                                // The retry does not reload when the current instance has already
                                // loaded or is still loading, for example when a close started a
                                // new load during the wait. With no instance at all, it loads.
                                InterstitialAd current = AdManager.this.interstitialAd;
                                if (current != null) {
                                    Intrinsics.checkNotNull(current);
                                    if (current.isLoaded()) {
                                        return;
                                    }
                                    InterstitialAd pending = AdManager.this.interstitialAd;
                                    Intrinsics.checkNotNull(pending);
                                    if (pending.isLoading()) {
                                        return;
                                    }
                                }

                                AdManager.this.loadInterstitialAd();
                            }
                        };
                        handler.postDelayed(retry, 300000L);
                    }

                    public void onAdLoaded() {
                        String tag = "Admob1";
                        String msg = "Loaded";
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        String loadedEvent = "zz_loaded_full_ads".substring(0, Math.min(40, 18));
                        Intrinsics.checkNotNullExpressionValue(loadedEvent, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent(loadedEvent, bundle);
                    }
                }
        );

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd interstitial = this.interstitialAd;
        Intrinsics.checkNotNull(interstitial);
        interstitial.loadAd(adRequest);
    }

    // Shows an interstitial on every seventh call.
    public final void retryAfterFailures() {
        // Example: calls one to six raise the count to 6 and do nothing. The seventh call makes it
        // 7, resets it to 0 and tries to show.
        ++this.failedLoadCount;
        if (this.failedLoadCount > 6) {
            this.failedLoadCount = 0;
            // Mask 3 selects both defaults. ignoreInterval becomes false, so the 20-second gap and
            // the loaded check still apply and the seventh call may show nothing. No dismiss
            // listener is registered.
            showInterstitialAdWithDefaults$default(this, false, null, 3);
        }

    }

    // Default-argument bridge: bit 0 of the mask selects the default for ignoreInterval.
    public static void showInterstitialAdWithDefaults$default(AdManager manager, boolean ignoreInterval, AdDismissListener callback, int mask) {
        int callbackMask = mask & 2;
        manager.showInterstitialAd((mask & 1) != 0 ? false : ignoreInterval, null);
    }

    public interface AdRewardListener {
        void onAdFinished();
    }

    /**
     * Runs once the interstitial flow ends: in onAdClosed after a shown ad, or at once from
     * showInterstitialAd when nothing is shown.
     */
    public interface AdDismissListener {
        void onAdDismissed();
    }

    public static final class AdManagerCompanion {
        public AdManagerCompanion(DefaultConstructorMarker marker) {
        }
    }
}
