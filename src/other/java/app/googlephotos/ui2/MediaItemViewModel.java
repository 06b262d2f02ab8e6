package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import app.media.types.MediaType;

public final class MediaItemViewModel extends j.q.z {
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public final j.q.q_2<String> mediaPath = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public final j.q.q_2<Boolean> isVideo = new j.q.q_2<Boolean>(Boolean.FALSE);

    /**
     * isVideo is true only for MediaType.VIDEO; every other type shows as not video.
     */
    public final void setMedia(final MediaItem mediaItem) {
        p.atv.base.na.c.h.e((Object)mediaItem, "media");
        mediaPath.i (mediaItem.getPath());
        isVideo.i((mediaItem.getItemType() == MediaType.VIDEO));
    }
}
