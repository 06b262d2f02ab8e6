// Stand-in for Google Mobile Ads 19.x NativeAd (no registry serves the Ads SDK): holds the Image type of a native ad's icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
