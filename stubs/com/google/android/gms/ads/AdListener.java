// Stand-in for Google Mobile Ads 19.x AdListener (no registry serves the Ads SDK): the app's callbacks; stand-in loads only ever call
// onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
