/*
 * Shared no-argument callback that reports a failed load to the ad manager, or does nothing when
 * no manager instance exists; the photo pager passes it to InAppReviewHelper.
 */
package app.ui.service;

import app.cast.player.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopCastAction extends Lambda implements Function0 {
    public static final StopCastAction INSTANCE = new StopCastAction();

    public StopCastAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        AdManager manager = AdManager.instance;
        if (manager != null) {
            manager.onLoadFailed();
        }

        return Unit.INSTANCE;
    }
}
