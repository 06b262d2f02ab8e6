/*
 * Exposes one media item's path and whether it is a video, as LiveData that setMedia refreshes
 * together.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import app.media.types.MediaType;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViewModel extends ViewModel {
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public final MutableLiveData<String> mediaPath = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public final MutableLiveData<Boolean> isVideo = new MutableLiveData<Boolean>(Boolean.FALSE);

    public final void setMedia(final MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter((Object)mediaItem, "media");
        mediaPath.setValue(mediaItem.getPath());
        // Any item type other than MediaType.VIDEO yields false; isVideo also reads false before
        // setMedia is first called, while mediaPath has no value yet.
        isVideo.setValue((mediaItem.getItemType() == MediaType.VIDEO));
    }
}
