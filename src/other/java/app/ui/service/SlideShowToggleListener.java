/*
 * Toggles the photo slide show on each click. It flips the slide-show flag and its icon, then
 * either stops playback or starts it through the view model.
 */
package app.ui.service;

import android.view.View;

import app.pellavik.viewmodel.PhotoShowViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;

public final class SlideShowToggleListener implements View.OnClickListener {
   public final ATVPhotoShowActivity activity;

   public SlideShowToggleListener(ATVPhotoShowActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PhotoShowViewModel viewModel = ATVPhotoShowActivity.getViewModelOf(this.activity);
      Boolean isSlideShow = viewModel.isSlideShow.d();
      // An unset flag counts as off, so the first click turns the slide show on.
      if (isSlideShow == null) {
         isSlideShow = Boolean.FALSE;
      }

      j.a0.c.j_2.d(isSlideShow, "isSlideShow.value ?: false");
      boolean slideShowOn = isSlideShow;
      // The icon reflects the new state: turning on sets drawable lm and turning off sets lo.
      viewModel.slideShowIcon.i(!slideShowOn ? R.drawable.lm : R.drawable.lo);
      viewModel.isSlideShow.i(!slideShowOn);
      if (slideShowOn) {
         Object playing = viewModel.isPlaying.d();
         j.a0.c.j_2.c(playing);
         // Stopping runs only when playback was running. It clears every pending handler callback,
         // cancels the slide-show timer and resets progress to 0.
         if ((Boolean) playing) {
            viewModel.isPlaying.i(Boolean.FALSE);
            viewModel.handler.removeCallbacksAndMessages(null);
            viewModel.slideShowTimer.cancel();
            viewModel.progress.i(0L);
         }
      } else {
         viewModel.isPlaying.i(Boolean.TRUE);
         viewModel.startSlideShow();
      }

   }
}
