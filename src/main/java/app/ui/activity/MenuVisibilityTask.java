/*
 * Applies the observed visibility flag to the main activity's media menu item on the UI thread.
 */
package app.ui.activity;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuVisibilityTask implements Runnable
{
    public final MenuVisibilityObserver owner;
    public final Boolean visible;
    
    public MenuVisibilityTask(final MenuVisibilityObserver owner, final Boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }
    
    @Override
    public final void run() {
        final MenuItem mediaMenuItem = this.owner.activity.mediaMenuItem;
        // The item exists only after the menu has been created; before that the flag is dropped. A
        // null flag throws at the check.
        if (mediaMenuItem != null) {
            Intrinsics.checkNotNullExpressionValue(this.visible, "it");
            mediaMenuItem.setVisible((boolean)(boolean)(Boolean)this.visible);
        }
    }
}
