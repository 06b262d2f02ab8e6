/*
 * Holds a LiveData list of MediaBucket entries next to the inherited permission, loading and empty
 * flags; MediaBucketsHandler fills that list, ViewModelFactory supplies showVideos, which stays
 * fixed after construction, and bucketSource stays null until assigned.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import java.util.List;

import atv.ga.a.a.loader.BucketLoadTask;
import androidx.lifecycle.MutableLiveData;

public final class MediaBucketViewModel extends PermissionViewModel {
    /**
     * @access flags 0x11
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/MediaBucket;
     * >;
     */
    public final MutableLiveData<List<MediaBucket>> buckets;
    public final boolean showVideos;
    /**
     * @access flags 0x1
     * @type Latv/ga/a/a/loader/BucketLoadTask;
     */
    public BucketLoadTask bucketSource;

    public MediaBucketViewModel(final boolean showVideos) {
        this.showVideos = showVideos;
        buckets = new MutableLiveData<List<MediaBucket>>();
    }
}
