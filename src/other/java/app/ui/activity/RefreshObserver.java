package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

/**
 * Any change, true or false, triggers a full premium view refresh on the UI thread.
 */
public final class RefreshObserver<T> implements j.q.r_2
{
    public final ATVMainActivity activity;
    
    public RefreshObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean b = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new RefreshUiTask(this));
    }
}
