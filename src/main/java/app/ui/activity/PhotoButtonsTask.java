/*
 * Refreshes the photo viewer's forward and rewind buttons on the UI thread, based on the view
 * model's current position.
 */
package app.ui.activity;

import android.widget.ImageButton;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoButtonsTask implements Runnable
{
    public final ATVPhotoActivity activity;
    
    public PhotoButtonsTask(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final ImageButton buttonNext = this.activity.getBinding().forwardButton;
        Intrinsics.checkNotNullExpressionValue(buttonNext, "binding.forwardButton");
        buttonNext.setEnabled(this.activity.getViewModel().hasNext());
        final ImageButton buttonPrevious = this.activity.getBinding().rewindButton;
        Intrinsics.checkNotNullExpressionValue(buttonPrevious, "binding.rewindButton");
        // Rewind is enabled only past the first photo: it is disabled at index 0 and enabled at
        // index 3. Forward follows hasNext.
        buttonPrevious.setEnabled(this.activity.getViewModel().currentIndex > 0);
    }
}
