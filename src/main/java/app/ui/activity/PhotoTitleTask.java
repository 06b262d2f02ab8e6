/*
 * Sets the action bar title to the current photo's name in white, on the UI thread.
 */
package app.ui.activity;

import android.text.Html;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

public final class PhotoTitleTask implements Runnable
{
    public final ATVPhotoActivity activity;
    
    public PhotoTitleTask(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final MediaItem currentItem = this.activity.getViewModel().getCurrentItem();
        String name;
        if (currentItem != null) {
            name = currentItem.getName();
        }
        else {
            // With no current item the name is null, and string concatenation then puts the text
            // "null" inside the font tag.
            name = null;
        }
        final androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle((CharSequence)Html.fromHtml("<font color='#FFFFFF'>" + name + "</font>"));
        }
    }
}
