/*
 * Forward button handler: when the view model reports a next photo, it smoothly scrolls the pager
 * one page ahead. The page-change listener then updates currentIndex.
 */
package app.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;

public final class NextPhotoListener implements View.OnClickListener
{
    public final ATVPhotoActivity activity;
    
    public NextPhotoListener(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.activity.getViewModel().hasNext()) {
            final ViewPager2 viewPager = this.activity.getBinding().viewPager;
            viewPager.setCurrentItem(this.activity.getViewModel().currentIndex + 1, true);
        }
    }
}
