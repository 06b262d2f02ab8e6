/*
 * Runs full-screen ads. It fetches a remote config from Flurry, saves it, starts IronSource with
 * the config's key, then loads the configured interstitial entries in order, falling back to the
 * next on failure. A loaded ad is shown behind a short dialog, at most once every 8 seconds. The
 * call chain is loadStart, then init and the Flurry fetch, parseConfig, the FATVListener
 * callbacks, loadADApp, loadAD and loadATVAD. Static fields carry the shared state: parse guards,
 * a one-time start flag, the ready flag and network name of the loaded ad, and the Facebook
 * interstitial. onPause and onResume switch a stored flag that showAD checks.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryConfig;
import com.flurry.android.FlurryConfigListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ToolsApp;

import java.util.ArrayList;

public class ATVControl {

    public static String getFID(){
        return "YOUR_FLURRY_API_KEY";
    }

    /**
     * Starts true. Only while it is true does loadAD load ads and showAdApp show them.
     */
    private static boolean isLimited = true;

    public static boolean isIsLimited() {
        return isLimited;
    }

    public static void setIsLimited(boolean isLimited) {
        ATVControl.isLimited = isLimited;
    }


    /**
     * Resets the parse flags, builds the Flurry agent, swaps in a new config listener and starts a
     * fetch. Without a network it reports "no internet" to the listener at once. Exceptions are
     * printed and swallowed, so loadStart never throws from here.
     */
    private static void init(Activity activity, FATVListener bListener) {
        try {
            LogUtils.log("_______________");
            if (LogUtils.isNetwork(activity)) {
                isParseData = false;
                isSuccess = false;

                LogUtils.log("start init flurry");
                new FlurryAgent.Builder()
                        .withLogEnabled(true)
                        .withCaptureUncaughtExceptions(true)
                        .withLogLevel(Log.VERBOSE)
                        .build(activity, getFID());

                FlurryConfig mFlurryConfig = FlurryConfig.getInstance();
                // Removing the previous listener first keeps only one registered, so a second init
                // cannot parse the config twice.
                if (sConfigListener != null) {
                    mFlurryConfig.unregisterListener(sConfigListener);
                }
                mFlurryConfig.registerListener(sConfigListener = new FlurryConfigListener() {
                    @Override
                    public void onFetchSuccess() {
                        // Only activates the fetched values. Parsing then happens in
                        // onActivateComplete, so it reads the new values rather than the old ones.
                        mFlurryConfig.activateConfig();
                    }

                    @Override
                    public void onFetchNoChange() {
                        LogUtils.log("onFetchNoChange Flurry");
                        // If nothing changed remotely, the already active config is parsed.
                        // isParseData, which onActivateComplete also checks, makes only one of the
                        // two callbacks parse.
                        if (!isParseData) {
                            parseConfig(activity, mFlurryConfig, bListener);
                        }

                        if (bListener != null && !isSuccess)
                            isSuccess = true;


                    }

                    @Override
                    public void onFetchError(boolean b) {
                        LogUtils.log("onFetchError Flurry");
                        if (bListener != null) {
                            // loadStart's listener treats this error like success and still loads
                            // ads from whatever config was saved earlier.
                            bListener.onError("flurry error");
                        }
                    }

                    @Override
                    public void onActivateComplete(boolean b) {
                        LogUtils.log("onActivateComplete Flurry");
                        if (!isParseData) {

                            parseConfig(activity, mFlurryConfig, bListener);
                            if (bListener != null && !isSuccess)
                                isSuccess = true;


                        }
                    }
                });
                mFlurryConfig.fetchConfig();
            } else {
                bListener.onError("no internet");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set at the start of parseConfig and cleared by init, so each init parses at most once.
     */
    private static boolean isParseData = false;
    private static boolean isSuccess = false;
    private static FlurryConfigListener sConfigListener;

    /**
     * Reads the "atv" value, where "-1" means the key is absent, base64-decodes it, stores it, and
     * starts IronSource with the decoded config's iron key. Any exception from decoding or parsing
     * goes to onError instead of onSuccess.
     */
    private static void parseConfig(Activity activity, FlurryConfig mFlurryConfig, FATVListener bListener) {
        try {

            isParseData = true;

            String atv = mFlurryConfig.getString("atv", "-1");
            if (!atv.equals("-1")) {
                // The decoded text is saved before it is parsed, so loadAD later reads this same
                // text even if parsing fails here.
                ATVSave.getInstance(activity).setConfig(LogUtils.decodeBase64(atv));
                iIron(activity, ATVConfig.parse(LogUtils.decodeBase64(atv)).getIron());
            }

            // A Handler built without arguments uses the calling thread's Looper, so this thread
            // must have one. onSuccess runs 200 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    bListener.onSuccess();
                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();
            bListener.onError(e.toString());
        }
    }


    /**
     * Validates the SDK integration, then starts both the interstitial and the banner units with
     * the given key. It is called with the config's iron key from parseConfig and with an entry's
     * id from loadATVAD. Errors are printed only.
     */
    public static void iIron(Activity activity, String appKey) {
        try {
            IntegrationHelper.validateIntegration(activity);
            String appKeyUnity = appKey;

            IronSource.init(activity, appKeyUnity, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.init(activity, appKeyUnity, IronSource.AD_UNIT.BANNER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadSession(Activity a, FATVListener fatvListener) {

        try {
            init(a, fatvListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Re-reads and re-parses the saved config on every call. It loads only when the config parses,
     * isLimited is true and the user has not paid. Otherwise it calls onError, which counts toward
     * loadADApp's retry limit.
     */
    private static void loadAD(Activity a, ATVListener atvListener) {
        try {
            ATVConfig atvConfig = ATVConfig.parse(ATVSave.getInstance(a).getConfig());
            if (atvConfig != null && isIsLimited() && !ToolsApp.pay) {
                ArrayList<FullAds> fullAds = atvConfig.getFullAdsArrayList();
                loadATVAD(a, atvListener, fullAds, 0);
            } else {
                atvListener.onError("atvConfig null or isLimited = false or user purchase");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries entry count, and each network's failure callback moves on to count + 1 until the list
     * runs out. Example with [iron, fan]: iron fails, so count 1 loads fan; fan fails, next is 2
     * and 2 >= 2, so fan's error message goes to onError. A type other than "iron" or "fan" (any
     * case) starts no load and sends no callback.
     */
    private static void loadATVAD(Activity a, ATVListener atvListener, ArrayList<FullAds> fullAds, int count) {

        try {
            if (fullAds.size() > count) {
                FullAds full = fullAds.get(count);
                String type = full.getType();
                String id = full.getId();
                if (type.equalsIgnoreCase("iron")) {
                    LogUtils.log("loadIron2 :" + id);
                    iIron(a, id);
                    // IronSource holds one interstitial listener, so this one replaces any set by
                    // an earlier call.
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {
                            atvListener.onLoaded();
                            // Records which network showAD must use for the ready ad.
                            type_loaded_ads = "iron";
                            LogUtils.log("iron load onInterstitialAdReady");

                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                            int next = count + 1;
                            // Cleared on failure so showAD does nothing until some entry loads.
                            type_loaded_ads = "";
                            LogUtils.log("iron load error :" + ironSourceError.getErrorMessage());
                            if (next >= fullAds.size()) {
                                atvListener.onError(ironSourceError.getErrorMessage());
                            } else {
                                loadATVAD(a, atvListener, fullAds, next);
                            }
                        }

                        @Override
                        public void onInterstitialAdOpened() {

                            atvListener.onDisplay();
                            LogUtils.log("iron load onInterstitialAdOpened");
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            LogUtils.log("iron load onInterstitialAdClosed");
                            atvListener.onDismiss();
                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {
                            LogUtils.log("iron load onInterstitialAdShowSucceeded");
                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                            LogUtils.log("iron load onInterstitialAdShowFailed");
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                            LogUtils.log("iron load onInterstitialAdClicked");
                        }
                    });
                    IronSource.loadInterstitial();
                } else if (type.equalsIgnoreCase("fan")) {
                    // Concatenation turns a null id into the text "null" rather than throwing
                    // here.
                    id = "" + id;
                    LogUtils.log("loadFan2 :" + id);
                    AudienceNetworkAds.initialize(a);
                    // The previous Facebook ad reference is dropped before a new one is created,
                    // and showAD shows only this newest ad.
                    interstitialAdFb = null;
                    interstitialAdFb = new InterstitialAd(a, id);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            atvListener.onDisplay();
                            LogUtils.log("fan load onInterstitialDisplayed");

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            atvListener.onDismiss();
                            LogUtils.log("fan load onInterstitialDismissed");

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                            int next = count + 1;
                            type_loaded_ads = "";
                            LogUtils.log("fan load onError");
                            LogUtils.log("loadFan :fan " + adError.getErrorMessage() + "//" + adError.getErrorCode());
                            if (next >= fullAds.size()) {
                                atvListener.onError(adError.getErrorMessage());
                            } else {
                                loadATVAD(a, atvListener, fullAds, next);
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            LogUtils.log("fan load onAdLoaded");
                            atvListener.onLoaded();
                            type_loaded_ads = "fan";
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            LogUtils.log("fan load onAdClicked");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            LogUtils.log("fan load onLoggingImpression");
                        }
                    };
                    interstitialAdFb.loadAd(interstitialAdFb.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
            } else {
                // Also reached with count 0 when the config has no full entries; loadADApp's
                // onError then counts it as an error.
                atvListener.onError("fullAds get size <= " + count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static InterstitialAd interstitialAdFb;

    /**
     * Shows nothing unless the stored flag is true, meaning an activity has resumed. It then shows
     * whichever network type_loaded_ads names; an empty value shows nothing.
     */
    private static void showAD(Activity activity) {
        try {
            if (ATVSave.getInstance(activity).getStatusADShow()) {
                if (type_loaded_ads.equalsIgnoreCase("fan")) {
                    if (interstitialAdFb != null)
                        if (interstitialAdFb.isAdLoaded()) {
                            interstitialAdFb.show();
                        }
                } else if (type_loaded_ads.equalsIgnoreCase("iron")) {
                    IronSource.showInterstitial();
                }
            } else {
                LogUtils.log("getStatusADShow == false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty until an ad is ready, and cleared when a load fails. It is not cleared after a show.
     */
    private static String type_loaded_ads = "";

    /**
     * Only set to true, so loadADApp starts from loadStart at most once per process, even if the
     * fetch reports both error and success or loadStart is called again.
     */
    private static boolean startLoad = false;

    /**
     * Either outcome of the config fetch moves on to loading ads, so ads can still load from a
     * config saved in an earlier session.
     */
    public static void loadStart(Activity a) {
        loadSession(a, new FATVListener() {
            @Override
            public void onSuccess() {
                if (!startLoad) {
                    startLoad = true;
                    loadADApp(a);
                }
            }

            @Override
            public void onError(String error) {
                if (!startLoad) {
                    startLoad = true;
                    loadADApp(a);
                }

            }
        });

    }

    private static boolean isLoaded = false;

    /**
     * Counts every load error in the process and is never reset. The first and second errors
     * trigger a retry, and the third stops retries, so later errors are only logged; onDismiss
     * still starts new loads.
     */
    private static int loadErrorCount = 0;

    private static void loadADApp(Activity a) {

        try {
            loadAD(a, new ATVListener() {
                @Override
                public void onLoaded() {
                    isLoaded = true;
                }

                @Override
                public void onError(String message) {
                    isLoaded = false;
                    LogUtils.log("ad status error: " + message);
                    loadErrorCount++;
                    if (loadErrorCount < 3)
                        loadADApp(a);
                }

                @Override
                public void onDisplay() {
                    // Cleared once the ad is on screen so showAdApp cannot show the same ad twice.
                    isLoaded = false;
                }

                @Override
                public void onDismiss() {
                    isLoaded = false;
                    try {
                        // Closes the overlay dialog if the ad closed within its 1 s window, then
                        // starts loading the next ad.
                        if (dialogAd.isShowing()) {
                            dialogAd.dismiss();
                        }
                        loadADApp(a);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The Fragment overload shows ads on this activity; when it is null, nothing is shown.
     */
    private static Activity sActivity;

    public static void setActivity(Activity a) {
        sActivity = a;
    }

    private static DialogAd dialogAd;

    public static void showAdApp(Activity a) {
        // The conditions are checked left to right, so checkTime, which records a timestamp when
        // it passes, runs only after the other three conditions pass. The dialog is shown first,
        // the ad is shown on top, and the dialog is closed after 1 s if it is still up.
        if (isLoaded && isIsLimited() && checkTime() && !ToolsApp.pay) {
            try {
                dialogAd = new DialogAd(a);
                dialogAd.show();
                showAD(a);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            if (dialogAd.isShowing()) {
                                dialogAd.dismiss();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.log("ad not found or time or purchase");
        }
    }

    public static void showAdApp(Fragment a) {
        if (isLoaded && isIsLimited() && checkTime() && !ToolsApp.pay) {
            try {
                if (sActivity != null) {
                    dialogAd = new DialogAd(sActivity);
                    dialogAd.show();
                    showAD(sActivity);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                if (dialogAd.isShowing()) {
                                    dialogAd.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.log("ad not found or time or purchase");
        }
    }

    private static long timeCurrent = 0;

    /**
     * Passes when at least 8000 ms have gone by since the last pass, and stores now as the new
     * mark. timeCurrent starts at 0, so the first call passes. Example: a pass at 10000; a call at
     * 15000 gives 5000 and fails; a call at 18000 gives 8000 and passes.
     */
    private static boolean checkTime() {
        long time_next = System.currentTimeMillis();
        long p = time_next - timeCurrent;
        LogUtils.log("time next - time current = " + time_next + "///" + timeCurrent + "///" + p);
        if (p >= 8000) {
            timeCurrent = time_next;
            return true;
        } else {
            return false;
        }
    }

    public static void onPause(Activity activity) {
        // The flag is stored in preferences, so it keeps its value across restarts. showAD shows
        // ads only while it is true, that is, after onResume and before the next onPause.
        ATVSave.getInstance(activity).setStatusADShow(false);
    }

    public static void onResume(Activity activity) {
        ATVSave.getInstance(activity).setStatusADShow(true);
    }
}
