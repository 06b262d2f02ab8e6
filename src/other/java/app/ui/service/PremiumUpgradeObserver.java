/*
 * Receives a Boolean upgrade flag through b() and runs the premium activity's upgrade handling
 * when it is true; false is ignored, and null fails the check.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumUpgradeObserver<T> implements t.r.s {
    public final ATVPremiumActivity activity;

    @Override
    public void b(Object it) {
        Boolean upgraded = (Boolean)it;
        Intrinsics.checkNotNullExpressionValue(upgraded, "upgraded");
        if (upgraded) {
            ATVPremiumActivity.handleUpgraded(this.activity);
        }

    }

    public PremiumUpgradeObserver(ATVPremiumActivity activity) {
        this.activity = activity;
    }
}
