/*
 * Pager callback that makes a newly selected photo the current one. It updates the view model
 * index, casts the item and refreshes the title and buttons on the UI thread. It then shows the
 * controls, restarts the countdown and triggers a review request with ResetPlaybackAction as its
 * callback.
 */
package app.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import app.cast.player.CastManager;
import app.cast.player.ReviewHelper;

public final class PhotoPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    public final ATVPhotoActivity activity;
    
    public PhotoPageChangeListener(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        // Skipping when the index already matches means re-selecting the same page does not
        // re-cast the photo or restart the timer.
        if (this.activity.getViewModel().currentIndex != position) {
            this.activity.getViewModel().currentIndex = position;
            final MediaItem currentItem = this.activity.getViewModel().getCurrentItem();
            if (currentItem != null) {
                // With a null current item, casting is skipped, but the title, buttons and
                // countdown are still refreshed.
                CastManager.INSTANCE.castMediaItem(currentItem);
            }
            final ATVPhotoActivity activity = this.activity;
            activity.runOnUiThread((Runnable)new PhotoTitleTask(activity));
            final ATVPhotoActivity activity2 = this.activity;
            activity2.runOnUiThread((Runnable)new PhotoButtonsTask(activity2));
            // The controls show again and the countdown restarts on every page change.
            this.activity.areControlsShown(true);
            this.activity.getViewModel().startCountdown();
            ReviewHelper.INSTANCE.requestReview(this.activity, false, ResetPlaybackAction.instance);
        }
    }
}
