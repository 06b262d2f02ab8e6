/*
 * When a rewarded ad finishes, marks the video as watched on the main view model and logs an
 * analytics event with an empty parameter bundle.
 */
package app.ui.service;

import android.os.Bundle;

import app.cast.player.AdRewardListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;

public final class WatchedVideoListener implements AdRewardListener {
   public final ATVMainActivity activity;

   public WatchedVideoListener(ATVMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdFinished() {
      ATVMainActivity.getViewModel(this.activity).videoWatched = true;
      String eventName = e.d.b.a.a.s("zz_watched_video", "eventName", 40, 16, 0,
              "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      Bundle params = new Bundle();
      FirebaseAnalytics analytics = ATVApplication.getInstance().analytics;
      // When the application's analytics field is null, the code ends in throw null and no event
      // is logged. The watched flag is already set at that point.
      if (analytics == null) {
         j.a0.c.j_2.m("firebaseAnalytics");
         throw null;
      }
      analytics.logEvent(eventName, params);
   }
}
