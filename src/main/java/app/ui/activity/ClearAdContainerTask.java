/*
 * Runnable posted by AdRemovedObserver that empties the photo activity's ad container; when there
 * is no container it does nothing.
 */
package app.ui.activity;

import android.widget.LinearLayout;

public final class ClearAdContainerTask implements Runnable
{
    public final AdRemovedObserver owner;
    
    public ClearAdContainerTask(final AdRemovedObserver owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final LinearLayout adContainer = this.owner.activity.adContainer;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }
}
