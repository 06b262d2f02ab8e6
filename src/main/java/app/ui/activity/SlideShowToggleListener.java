/*
 * Play and pause handler for the slideshow. It flips isVisible and swaps the button icon to match.
 * It then starts or stops the automatic advance through canShow, startCountdown, progressTimer and
 * countTime in the view model.
 */
package app.ui.activity;

import android.view.View;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import com.smart.cast.chromecastapp.pellavik.R;

import app.googlephotos.ui2.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SlideShowToggleListener implements View.OnClickListener
{
    public final ATVPhotoActivity activity;
    
    public SlideShowToggleListener(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final PlayerViewModel viewModelOf = this.activity.getViewModel();
        Object slideShow;
        // An unset flag counts as off, so the first tap starts the slideshow.
        if ((slideShow = viewModelOf.isVisible.getValue()) == null) {
            slideShow = Boolean.FALSE;
        }
        Intrinsics.checkNotNullExpressionValue(slideShow, "isVisible.value ?: false");
        final boolean wasSlideShow = (boolean)slideShow;
        int thumbnailRes;
        // The icon is chosen from the state before the toggle: kg when starting, ki when stopping.
        if (!wasSlideShow) {
            thumbnailRes = R.drawable.kg;
        }
        else {
            thumbnailRes = R.drawable.ki;
        }
        viewModelOf.thumbnailRes.setValue((int)thumbnailRes);
        viewModelOf.isVisible.setValue(!wasSlideShow);
        if (wasSlideShow) {
            final Object counting = viewModelOf.canShow.getValue();
            Intrinsics.checkNotNull(counting);
            // Stopping is skipped when canShow is already false, so the timer is not cancelled
            // twice; a null canShow throws at the check above.
            if ((boolean)counting) {
                viewModelOf.canShow.setValue(Boolean.FALSE);
                // Stop order: block showing, drop pending handler posts (leaving only the controls
                // timeout), cancel the timer, then reset the shown count to 0.
                viewModelOf.startCountdown();
                viewModelOf.progressTimer.cancel();
                viewModelOf.countTime.setValue(0L);
            }
        }
        else {
            // Starting sets canShow to true before the countdown restarts, the reverse of the stop
            // path.
            viewModelOf.canShow.setValue(Boolean.TRUE);
            viewModelOf.startCountdown();
        }
    }
}
