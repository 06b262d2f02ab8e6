/*
 * Holds a LiveData list of MediaDevice entries for one bucket id, next to the inherited
 * permission, loading and empty flags; MediaDevicesHandler fills the list, and bucketId and
 * showVideos stay fixed after construction.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import java.util.List;

import atv.ga.a.a.loader.DeviceLoadTask;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDeviceViewModel extends PermissionViewModel {
    public final String bucketId;
    public final boolean showVideos;
    /**
     * @access flags 0x1
     * @type Latv/ga/a/a/loader/DeviceLoadTask;
     */
    public DeviceLoadTask deviceSource;
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/MediaDevice;
     * >;
     */
    public final MutableLiveData<List<MediaDevice>> devices;

    public MediaDeviceViewModel(String bucketId, boolean showVideos) {
        // A null bucketId throws NullPointerException here, so the view model never holds a null
        // id.
        Intrinsics.checkNotNullParameter((Object)bucketId, "bucketId");
        this.bucketId = bucketId;
        this.showVideos = showVideos;
        this.devices = new MutableLiveData<List<MediaDevice>>();
    }
}
