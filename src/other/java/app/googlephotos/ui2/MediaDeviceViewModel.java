package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import java.util.List;

import atv.ga.a.a.loader.DeviceLoadTask;

public final class MediaDeviceViewModel extends PermissionViewModel {
    public final String bucketId;
    public final boolean showVideos;
    /**
     * @access flags 0x1
     * @type Latv/cast/core/app/loader/DeviceLoadTask;
     */
    public DeviceLoadTask deviceSource;
    /**
     * @type Lj/q/q_2<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/MediaDevice;
     * >;
     */
    public final j.q.q_2<List<MediaDevice>> devices;

    /**
     * bucketId and showVideos are fixed at construction; deviceSource starts null and devices has
     * no initial value given.
     */
    public MediaDeviceViewModel(String bucketId, boolean showVideos) {
        p.atv.base.na.c.h.e((Object)bucketId, "bucketId");
        this.bucketId = bucketId;
        this.showVideos = showVideos;
        this.devices = new j.q.q_2<List<MediaDevice>>();
    }
}
