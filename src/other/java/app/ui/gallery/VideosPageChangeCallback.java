/*
 * Tells the VideosFragment's listener, if one is set, whenever ViewPager2 selects a page; the
 * position itself is not passed on.
 */
package app.ui.gallery;

import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.AudioPageController;

import com.smart.cast.chromecastapp.pellavik.ui.frags.gallery.VideosFragment;

public final class VideosPageChangeCallback
extends ViewPager2.OnPageChangeCallback {
    public final VideosFragment fragment;

    public VideosPageChangeCallback(VideosFragment videosFragment) {
        super();
        this.fragment = videosFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Read on each selection, so a listener set or cleared later takes effect.
        AudioPageController audioPageController = this.fragment.listener;
        if (audioPageController != null) {
            audioPageController.onPageChanged();
        }
    }
}
