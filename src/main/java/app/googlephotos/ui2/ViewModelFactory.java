/*
 * Creates a MediaBucketViewModel with the given isVideo flag whatever class is requested, so it
 * suits only requests for MediaBucketViewModel.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final boolean isVideo;

    public ViewModelFactory(final boolean isVideo) {
        this.isVideo = isVideo;
    }

    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T)new MediaBucketViewModel(isVideo);
    }
}
