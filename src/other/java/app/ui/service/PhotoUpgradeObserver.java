/*
 * Receives a Boolean upgrade flag through b(). When the flag is true, it posts ClearAdsRunnable to
 * the UI thread to empty the ad container; false does nothing and null fails the check.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoUpgradeObserver<T> implements t.r.s {
    public final ATVPhotoShowActivity activity;

    @Override
    public void b(Object it) {
        Boolean upgraded = (Boolean)it;
        Intrinsics.checkNotNullExpressionValue(upgraded, "upgraded");
        if (upgraded) {
            this.activity.runOnUiThread(new ClearAdsRunnable(this));
        }

    }

    public PhotoUpgradeObserver(ATVPhotoShowActivity activity) {
        this.activity = activity;
    }
}
