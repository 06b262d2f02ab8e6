/*
 * Takes the connection flag through b and hands it, with this observer, to a ConnectionUpdateTask
 * run on the activity's UI thread, where views may be changed.
 */
package app.ui.service;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

public final class ConnectionStateObserver<T> implements t.r.s {
   public final ATVMainActivity activity;

   public ConnectionStateObserver(ATVMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b(Object value) {
      Boolean isConnected = (Boolean) value;
      this.activity.runOnUiThread(new ConnectionUpdateTask(this, isConnected));
   }
}
