/*
 * Click handler for the photo viewer's previous button. It passes currentIndex - 1 to the pager
 * only when currentIndex is above 0: index 3 requests 2, and index 0 ignores the tap.
 */
package app.ui.service;

import android.view.View;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;

public final class PhotoPrevClickListener implements View.OnClickListener {
    public final ATVPhotoShowActivity activity;

    public PhotoPrevClickListener(ATVPhotoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ATVPhotoShowActivity.access$getViewModel$p(this.activity).currentIndex > 0) {
            ATVPhotoShowActivity.access$getBinding$p(this.activity).viewPager.d(this.activity.getViewModel().currentIndex - 1, true);
        }

    }
}
