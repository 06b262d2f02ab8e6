/*
 * Takes a visibility flag through b and posts a MenuVisibilityTask carrying it to the activity's
 * UI thread, where the home menu item is shown or hidden.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

public final class MenuVisibilityObserver<T> implements t.r.s {
   public final ATVMainActivity activity;

   public MenuVisibilityObserver(ATVMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b(Object value) {
      Boolean isVisible = (Boolean) value;
      this.activity.runOnUiThread(new MenuVisibilityTask(this, isVisible));
   }
}
