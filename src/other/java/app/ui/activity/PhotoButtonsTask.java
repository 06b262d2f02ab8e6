package app.ui.activity;

import android.widget.ImageButton;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import p.atv.base.na.c.h;

/**
 * Enables the next and previous buttons from the current index; must run on the UI thread.
 */
public final class PhotoButtonsTask implements Runnable
{
    public final ATVPhotoActivity activity;
    
    public PhotoButtonsTask(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final ImageButton buttonNext = ATVPhotoActivity.bindingOf(this.activity).buttonNext;
        h.d(buttonNext, "binding.buttonNext");
        buttonNext.setEnabled(this.activity.getViewModel().hasNext());
        final ImageButton buttonPrevious = ATVPhotoActivity.bindingOf(this.activity).buttonPrevious;
        h.d(buttonPrevious, "binding.buttonPrevious");
        // Previous is disabled on the first photo, index 0.
        buttonPrevious.setEnabled(this.activity.getViewModel().currentIndex > 0);
    }
}
