/*
 * LiveData observer that clears the photo activity's banner container on the UI thread once the
 * upgraded flag turns true; a false value leaves the ads in place.
 */
package app.ui.activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.pellavik.ATVPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdRemovedObserver implements Observer<Boolean>
{
    public final ATVPhotoActivity activity;
    
    public AdRemovedObserver(final ATVPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChanged(final Boolean o) {
        final Boolean upgraded = (Boolean)o;
        // A null value fails this check with an exception before the branch is reached.
        Intrinsics.checkNotNullExpressionValue(upgraded, "upgraded");
        if (upgraded) {
            this.activity.runOnUiThread((Runnable)new ClearAdContainerTask(this));
        }
    }
}
