/*
 * On every page selection in the pager, after the default handling, calls onFragmentShown on
 * PhotosFragment's listener.
 */
package app.gallery.list;

import androidx.viewpager2.widget.ViewPager2;

import app.media.callback.AudioPageController;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.PhotosFragment;

public final class PhotosPageListener extends ViewPager2.OnPageChangeCallback {
    public final PhotosFragment fragment;

    public PhotosPageListener(PhotosFragment photosFragment) {
        this.fragment = photosFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i2) {
        super.onPageSelected(i2);
        // The field is read at each event, so a listener set or cleared later is honoured; a null
        // listener is simply skipped.
        AudioPageController audioPageController = this.fragment.listener;
        if (audioPageController != null) {
            audioPageController.onFragmentShown();
        }
    }
}
