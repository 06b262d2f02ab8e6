/*
 * Observes a visibility flag and posts a MenuVisibilityTask to the UI thread, where the main
 * activity's media menu item is shown or hidden.
 */
package app.ui.activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class MenuVisibilityObserver implements Observer<Boolean>
{
    public final ATVMainActivity activity;
    
    public MenuVisibilityObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChanged(final Boolean o) {
        final Boolean visible = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new MenuVisibilityTask(this, visible));
    }
}
