/*
 * Runs on the UI thread and applies the flag carried from MenuVisibilityObserver to the activity's
 * home menu item.
 */
package app.ui.service;

import android.view.MenuItem;

public final class MenuVisibilityTask implements Runnable {
   public final MenuVisibilityObserver owner;
   public final Boolean visible;

   public MenuVisibilityTask(MenuVisibilityObserver owner, Boolean visible) {
      this.owner = owner;
      this.visible = visible;
   }

   @Override
   public final void run() {
      MenuItem homeItem = this.owner.activity.menuItemHome;
      // While the menu does not exist the item is null, and the flag is dropped rather than kept
      // for later.
      if (homeItem != null) {
         Boolean isVisible = this.visible;
         j.a0.c.j_2.d(isVisible, "it");
         homeItem.setVisible(isVisible);
      }

   }
}
