/*
 * Takes a Boolean through b and, whatever its value, posts an ActivityRefreshTask to the
 * activity's UI thread so the ad views are updated there.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

public final class ActivityRefreshObserver<T> implements t.r.s {
   public final ATVMainActivity activity;

   public ActivityRefreshObserver(ATVMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b(Object value) {
      Boolean changed = (Boolean) value;
      this.activity.runOnUiThread(new ActivityRefreshTask(this));
   }
}
