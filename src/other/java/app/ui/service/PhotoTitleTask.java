/*
 * Sets the photo activity's action bar title to the current item's name, rendered as white text
 * through HTML.
 */
package app.ui.service;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

public final class PhotoTitleTask implements Runnable {
   public final ATVPhotoShowActivity activity;

   public PhotoTitleTask(ATVPhotoShowActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Stays null when the view model has no current item.
      String name = null;
      MediaItem item = ATVPhotoShowActivity.getViewModelOf(this.activity).getCurrentItem();
      if (item != null) {
         name = item.getName();
      }
      // The name is shown as HTML, so escape it first.
      String safeName = name != null ? TextUtils.htmlEncode(name) : null;

      t.b.k.b actionBar;
      Spanned title;
      // API level 24 and above use the Html.fromHtml form with a flags argument, here 0. Older
      // levels use the one-argument form. Both branches return without setting a title when m
      // returns null.
      if (Build.VERSION.SDK_INT >= 24) {
         actionBar = this.activity.m();
         if (actionBar == null) {
            return;
         }

         title = Html.fromHtml("<font color='#FFFFFF'>" + safeName + "</font>", 0);
      } else {
         actionBar = this.activity.m();
         if (actionBar == null) {
            return;
         }

         title = Html.fromHtml("<font color='#FFFFFF'>" + safeName + "</font>");
      }
      actionBar.s(title);

   }
}
