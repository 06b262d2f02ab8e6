package app.ui.activity;

import android.view.View;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import com.smart.cast.chromecastapp.pellavik.R;

import app.googlephotos.ui2.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles slideshow mode, switching the button icon and starting or stopping the countdown.
 */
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
        // An unset state counts as not running.
        if ((slideShow = viewModelOf.isSlideShow.d()) == null) {
            slideShow = Boolean.FALSE;
        }
        Intrinsics.checkNotNullExpressionValue(slideShow, "isSlideShow.value ?: false");
        final boolean wasSlideShow = (boolean)slideShow;
        int thumbnailRes;
        // Icon reflects the new state: kg when starting, ki when stopping.
        if (!wasSlideShow) {
            thumbnailRes = R.drawable.kg;
        }
        else {
            thumbnailRes = R.drawable.ki;
        }
        viewModelOf.thumbnailRes.i((int)thumbnailRes);
        viewModelOf.isSlideShow.i(!wasSlideShow);
        if (wasSlideShow) {
            final Object counting = viewModelOf.canShow.d();
            // When stopping, canShow is expected to hold a value.
            Intrinsics.checkNotNull(counting);
            if ((boolean)counting) {
                viewModelOf.canShow.i(Boolean.FALSE);
                // Stop order: block showing, drop pending handler posts, cancel the timer, then
                // reset the shown count to 0.
                viewModelOf.handler.removeCallbacksAndMessages((Object)null);
                viewModelOf.progressTimer.cancel();
                viewModelOf.countTime.i(0L);
            }
        }
        else {
            viewModelOf.canShow.i(Boolean.TRUE);
            viewModelOf.startCountdown();
        }
    }
}
