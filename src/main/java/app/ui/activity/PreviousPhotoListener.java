/*
 * Rewind button handler: above index 0 it smoothly scrolls the pager one page back, for example
 * from 2 to 1; on the first photo, clicks do nothing.
 */
package app.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;

public final class PreviousPhotoListener implements View.OnClickListener
{
    public final ATVPhotoActivity activity;
    
    public PreviousPhotoListener(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.activity.getViewModel().currentIndex > 0) {
            final ViewPager2 viewPager = this.activity.getBinding().viewPager;
            viewPager.setCurrentItem(this.activity.getViewModel().currentIndex - 1, true);
        }
    }
}
