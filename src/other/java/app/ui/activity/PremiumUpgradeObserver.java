/*
 * Observer that calls ATVPremiumActivity.onUpgraded when the upgraded flag becomes true; a false
 * value leaves the screen unchanged, and h.d is applied to the value first.
 */
package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVPremiumActivity;
import p.atv.base.na.c.h;

public final class PremiumUpgradeObserver<T> implements j.q.r_2
{
    public final ATVPremiumActivity activity;
    
    public PremiumUpgradeObserver(final ATVPremiumActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean upgraded = (Boolean)o;
        h.d(upgraded, "upgraded");
        if (upgraded) {
            ATVPremiumActivity.onUpgraded(this.activity);
        }
    }
}
