// Stand-in for Google Mobile Ads 19.x AdRequest (no registry serves the Ads SDK): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code every stand-in load fails with: no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
