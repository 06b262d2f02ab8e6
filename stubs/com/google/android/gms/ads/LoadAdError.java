// Stand-in for Google Mobile Ads 19.x LoadAdError (no registry serves the Ads SDK): the failure every stand-in load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error of a stand-in load: no ad to fill the request. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: stand-in Ads SDK", "stand-in");
    }
}
