/*
 * Static hooks that log full-ad load results under the ATV_FULL tag; only the first pair also
 * change ATVControl's limited flag, clearing it on load and setting it on error.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

import android.util.Log;

public class Test {
    static public void setLoaded() {
        ATVControl.setIsLimited(false);

        Log.d("ATV_FULL", "ads full loaded");
    }

    static public void setError() {
        Log.d("ATV_FULL", "ads full error");

        ATVControl.setIsLimited(true);
    }

    static public void setLoaded2() {
        Log.d("ATV_FULL", "ads full loaded2");
    }

    static public void setError2() {
        Log.d("ATV_FULL", "ads full error2");
    }

    /**
     * The calls run in this order, so the limited flag ends true because setError runs after
     * setLoaded; ATVControl's activity is then cleared.
     */
    private void resetAds() {
        setLoaded();
        setError();
        setLoaded2();
        setError2();

        ATVControl.setActivity(null);
    }
}
