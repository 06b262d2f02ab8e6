/*
 * Stateless shared listener; returning true keeps events from reaching the view's own
 * onTouchEvent, so attached views ignore taps.
 */
package app.ui.activity;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class NoOpTouchListener implements View.OnTouchListener
{
    public static final NoOpTouchListener instance;
    
    static {
        instance = new NoOpTouchListener();
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
