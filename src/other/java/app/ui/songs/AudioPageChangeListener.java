/*
 * Forwards each page selection in the audio view pager to the fragment's listener, if one is set,
 * after the base callback has run.
 */
package app.ui.songs;

import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.AudioPageController;

import com.smart.cast.chromecastapp.pellavik.ui.frags.audio.AudioViewPagerFragment;

public final class AudioPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final AudioViewPagerFragment fragment;

   @Override
   public void onPageSelected(int position) {
      super.onPageSelected(position);
      // The listener is read anew at each selection, so one set after this callback was created is
      // still called.
      AudioPageController listener = this.fragment.listener;
      if (listener != null) {
         listener.onPageChanged();
      }

   }

   public AudioPageChangeListener(AudioViewPagerFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
