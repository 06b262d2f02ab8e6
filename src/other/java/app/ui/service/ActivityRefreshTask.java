/*
 * Runs on the UI thread after ActivityRefreshObserver posts it, and has ATVMainActivity update the
 * ad views of the observer's activity.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

public final class ActivityRefreshTask implements Runnable {
   public final ActivityRefreshObserver owner;

   public ActivityRefreshTask(ActivityRefreshObserver owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ATVMainActivity.updateAdViews(this.owner.activity);
   }
}
