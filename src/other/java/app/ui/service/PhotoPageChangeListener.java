/*
 * Runs when the pager settles on a photo. It stores the new index in the view model, casts that
 * photo, and refreshes the title and nav buttons on the UI thread. It then notifies the view model
 * and calls InAppReviewHelper with StopCastAction as the callback.
 */
package app.ui.service;

import androidx.viewpager2.widget.ViewPager2;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import app.cast.player.CastManager;
import app.cast.player.InAppReviewHelper;

public final class PhotoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ATVPhotoShowActivity activity;

    public PhotoPageChangeListener(ATVPhotoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Callbacks for the index that is already current are ignored, so the same photo is not
        // cast twice. The index must be stored before getCurrentItem reads it.
        if (ATVPhotoShowActivity.access$getViewModel$p(this.activity).currentIndex != position) {
            this.activity.getViewModel().currentIndex = position;
            MediaItem item = this.activity.getViewModel().getCurrentItem();
            if (item != null) {
                CastManager.INSTANCE.castMediaItem(item);
            }

            this.activity.runOnUiThread(new PhotoTitleTask(this.activity));
            this.activity.runOnUiThread(new PhotoNavButtonsTask(this.activity));
            this.activity.getViewModel().notifyPageChanged();

            InAppReviewHelper.Analytics.show(this.activity, StopCastAction.INSTANCE);
        }

    }
}
