/*
 * Observes the cast connection flag and posts an UpdateCastIconTask to the UI thread, so the main
 * activity's device icon follows the connection state.
 */
package app.ui.activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class CastStateObserver implements Observer<Boolean>
{
    public final ATVMainActivity activity;
    
    public CastStateObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChanged(final Boolean o) {
        final Boolean connected = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new UpdateCastIconTask(this, connected));
    }
}
