/*
 * Notifies the audio pager fragment's listener each time ViewPager2 selects a page, whatever the
 * position; with no listener set the selection passes silently.
 */
package app.audio.library.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.media.callback.AudioPageController;
import com.smart.cast.chromecastapp.pellavik.frags.audio.AudioViewPagerFragment;

public final class AudioPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final AudioViewPagerFragment fragment;

    public AudioPageChangeListener(AudioViewPagerFragment audioViewPagerFragment) {
        this.fragment = audioViewPagerFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The field is read on every call, so a listener set or cleared later takes effect on the
        // next page change.
        AudioPageController listener = this.fragment.listener;
        if (listener != null) {
            listener.onFragmentShown();
        }
    }
}
