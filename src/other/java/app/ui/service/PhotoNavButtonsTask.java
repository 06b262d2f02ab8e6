/*
 * Enables or disables the photo viewer's next and previous buttons from the view model's position
 * in the list.
 */
package app.ui.service;

import android.widget.ImageButton;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;

public final class PhotoNavButtonsTask implements Runnable {
   public final ATVPhotoShowActivity activity;

   public PhotoNavButtonsTask(ATVPhotoShowActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ImageButton buttonNext = ATVPhotoShowActivity.getBindingOf(this.activity).buttonNext;
      j.a0.c.j_2.d(buttonNext, "binding.buttonNext");
      buttonNext.setEnabled(this.activity.getViewModel().hasNext());
      ImageButton buttonPrevious = ATVPhotoShowActivity.getBindingOf(this.activity).buttonPrevious;
      j.a0.c.j_2.d(buttonPrevious, "binding.buttonPrevious");
      // Previous is enabled only past the first photo: index 0 disables it and index 3 enables it.
      // Next follows hasNext.
      buttonPrevious.setEnabled(this.activity.getViewModel().currentIndex > 0);
   }
}
