package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

/**
 * Forwards connection changes to the UI thread, where UpdateCastIconTask updates the icon.
 */
public final class CastStateObserver<T> implements j.q.r_2
{
    public final ATVMainActivity activity;
    
    public CastStateObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean connected = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new UpdateCastIconTask(this, connected));
    }
}
