package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

/**
 * Hands each visibility value to the UI thread, where menu changes must happen.
 */
public final class MenuVisibilityObserver<T> implements j.q.r_2
{
    public final ATVMainActivity activity;
    
    public MenuVisibilityObserver(final ATVMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean visible = (Boolean)o;
        this.activity.runOnUiThread((Runnable)new MenuVisibilityTask(this, visible));
    }
}
