// Stand-in for Google Mobile Ads 19.x AdSize (no registry serves the Ads SDK): a banner size; no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
