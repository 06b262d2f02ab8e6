/*
 * Observes a boolean flag and posts RefreshUiTask to the UI thread on every change; the value is
 * not consulted, so true and false both trigger a refresh.
 */
package app.ui.activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class RefreshObserver implements Observer<Boolean>
{
    public final ATVMainActivity activity;
    
    public RefreshObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChanged(final Boolean o) {
        final Boolean b = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new RefreshUiTask(this));
    }
}
