package app.googlephotos.ui2;

import j.q.b0;

public final class ViewModelFactory implements b0 {
    public final boolean isVideo;

    public ViewModelFactory(final boolean isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Always returns a MediaBucketViewModel built with isVideo, whatever modelClass names.
     */
    public <T extends j.q.z> T a(final Class<T> modelClass) {
        p.atv.base.na.c.h.e(modelClass, "modelClass");
        return (T)new MediaBucketViewModel(isVideo);
    }
}
