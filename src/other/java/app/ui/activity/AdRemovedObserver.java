package app.ui.activity;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the ad container on the UI thread once the user has upgraded; false does nothing.
 */
public final class AdRemovedObserver<T> implements j.q.r_2
{
    public final ATVPhotoActivity activity;
    
    public AdRemovedObserver(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void b(final Object o) {
        final Boolean upgraded = (Boolean)o;
        Intrinsics.checkNotNullExpressionValue(upgraded, "upgraded");
        if (upgraded) {
            this.activity.runOnUiThread((Runnable)new ClearAdContainerTask(this));
        }
    }
}
