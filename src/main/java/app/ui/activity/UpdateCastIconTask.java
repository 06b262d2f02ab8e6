/*
 * Runnable that shows the connected or disconnected cast icon on the main activity's device menu
 * item, on the UI thread.
 */
package app.ui.activity;

import android.view.MenuItem;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCastIconTask implements Runnable
{
    public final CastStateObserver owner;
    public final Boolean isConnected;
    
    public UpdateCastIconTask(final CastStateObserver owner, final Boolean isConnected) {
        this.owner = owner;
        this.isConnected = isConnected;
    }
    
    @Override
    public final void run() {
        final ATVMainActivity activity = this.owner.activity;
        final Boolean isConnected = this.isConnected;
        // A null connection flag throws here instead of selecting an icon.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        final boolean booleanValue = isConnected;
        final MenuItem deviceMenuItem = activity.deviceMenuItem;
        // Before the options menu exists, the item is null and this update is skipped.
        if (deviceMenuItem != null) {
            int icon;
            // True selects drawable j4 and false selects j5; ContextCompat loads the drawable
            // using the activity as context.
            if (booleanValue) {
                icon = R.drawable.j4;
            }
            else {
                icon = R.drawable.j5;
            }
            deviceMenuItem.setIcon(androidx.core.content.ContextCompat.getDrawable(activity, icon));
        }
    }
}
