/*
 * Keeps one app open ad cached and shows it over the current activity when the process comes back
 * to the foreground. The constructor registers for per-activity callbacks, which track
 * currentActivity, and for process lifecycle events, whose ON_START runs onStart. onStart shows
 * the cached ad only when it is fresh, none is showing, the user is not upgraded and AdManager
 * allows it; otherwise it calls loadAd. The load callback stores the ad with its load time, which
 * isAdAvailable uses to expire it after four hours.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.cast.player.AdManager;
import app.cast.player.AppOpenAdCallback;
import app.cast.player.PremiumStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;

import java.util.Date;

/** Shows an app open ad when the app comes to the foreground. */
public final class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Request an ad.
     */
    public final void loadAd() {
        // Skips the request when a fresh ad is already cached, or when premium status is missing
        // or upgraded.
        if (!isAdAvailable() && PremiumStatus.Companion.getInstance() != null
                && !PremiumStatus.Companion.getInstance().isUpgraded()) {
            // The callback is kept in a field; on success it replaces any expired ad and stamps
            // loadTime, which starts the four-hour window.
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    AppOpenManager appOpenManager = AppOpenManager.this;
                    appOpenManager.loadTime = new Date().getTime();
                }

                // Failures are ignored: appOpenAd keeps its old value (null or expired), so
                // isAdAvailable stays false and the next onStart calls loadAd again.
                @Override
                public void onAppOpenAdFailedToLoad(LoadAdError appOpenAdError) {
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            // Requests a portrait ad, using the unit id held in string resource a5.
            AppOpenAd.load(
                    application, application.getResources().getString(R.string.a5), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /** Check if ad exists and was loaded less than four hours ago. */
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, four hours; an ad loaded at t=0 is usable through
        // t=14399999 and stale from 14400000. Before the first load loadTime is 0, but appOpenAd
        // is then null, so the check fails first.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    /** Shows the ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Starts from whether the ad itself is ready; each later check can only turn ret off,
        // never back on.
        boolean ret = !isAdShowing && isAdAvailable();
        if (PremiumStatus.Companion.getInstance() == null
                || PremiumStatus.Companion.getInstance().isUpgraded()) {
            ret = false;
        }
        // A missing AdManager, or one that refuses a full-screen ad right now, also blocks the
        // show.
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            if (!adManager.canShowInterstitial()) {
                ret = false;
            }
        } else {
            ret = false;
        }
        if (ret) {
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            // Records the show time on AdManager before the ad is shown.
            AdManager.instance.lastShownTime = System.currentTimeMillis();
            appOpenAd.show(currentActivity, fullScreenContentCallback);

            // The name is 20 characters long, so the truncation below keeps all of it.
            String eventType = "zz_show_app_open_ads";

            // Analytics event names are limited to 40 characters.
            String temp = eventType.substring(0, Math.min(40,
                    eventType.length()));

            Bundle value = new Bundle();
            FirebaseAnalytics inst = ATVApplication.getInstance().firebaseAnalytics;
            inst.logEvent(temp, value);
        } else {
            // A blocked show still calls loadAd, but that does nothing if a fresh ad is already
            // cached or the user is upgraded.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Started and resumed both record the activity, so the ad is shown over whichever one most
     * recently came to the front.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Clears the reference whichever activity is destroyed, so currentActivity stays null until
     * another activity starts or resumes.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    public final ATVApplication application;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Static, so shared by every AppOpenManager; onStart will not show an ad while it is true.
     */
    public static boolean isAdShowing = false;

    /**
     * Both registrations are needed: without the activity callbacks currentActivity is never set,
     * and without the process observer onStart is never called.
     */
    public AppOpenManager(ATVApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.LifecycleOwner p = ProcessLifecycleOwner.get();
        p.getLifecycle().addObserver(this);
    }

    /**
     * Epoch milliseconds of the last successful load, taken from new Date().getTime().
     */
    public long loadTime;

}
