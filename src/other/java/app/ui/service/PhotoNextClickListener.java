/*
 * Click handler for the photo viewer's next button. It passes currentIndex + 1 to the pager only
 * when the view model's hasNext() is true, so a tap on the last photo is ignored.
 */
package app.ui.service;

import android.view.View;

import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPhotoShowActivity;

public final class PhotoNextClickListener implements View.OnClickListener {
    public final ATVPhotoShowActivity activity;

    public PhotoNextClickListener(ATVPhotoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(ATVPhotoShowActivity.access$getViewModel$p(this.activity).hasNext()) {
            ATVPhotoShowActivity.access$getBinding$p(this.activity).viewPager.d(this.activity.getViewModel().currentIndex + 1, true);
        }

    }
}
