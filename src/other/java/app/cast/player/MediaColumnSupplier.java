/*
 * Zero-argument function objects, one static instance per index, that return MediaStore column
 * names for MediaRepository. Indices 0 to 3 give image columns and 4 to 9 give video columns.
 * invoke picks the name through a switch on the index set at construction.
 */
package app.cast.player;

import android.provider.MediaStore;

public final class MediaColumnSupplier extends j.a0.c.k implements j.a0.b.a {
    public static final MediaColumnSupplier bucketIdSupplier = new MediaColumnSupplier(0);
    public static final MediaColumnSupplier bucketNameSupplier = new MediaColumnSupplier(1);
    public static final MediaColumnSupplier displayNameSupplier = new MediaColumnSupplier(2);
    public static final MediaColumnSupplier dataPathSupplier = new MediaColumnSupplier(3);
    public static final MediaColumnSupplier videoBucketIdSupplier = new MediaColumnSupplier(4);
    public static final MediaColumnSupplier videoBucketNameSupplier = new MediaColumnSupplier(5);
    public static final MediaColumnSupplier durationSupplier = new MediaColumnSupplier(6);
    public static final MediaColumnSupplier videoDisplayNameSupplier = new MediaColumnSupplier(7);
    public static final MediaColumnSupplier videoDataSupplier = new MediaColumnSupplier(8);
    public static final MediaColumnSupplier sizeSupplier = new MediaColumnSupplier(9);

    /**
     * Fixed for each instance; only values 0 to 9 are valid.
     */
    public final int index;

    public MediaColumnSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Image and video entries are kept separate, so each query names its columns from the
        // matching MediaStore table class.
        switch (index) {
            case 0:
                return MediaStore.Images.Media.BUCKET_ID;
            case 1:
                return MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
            case 2:
                return MediaStore.Images.Media.DISPLAY_NAME;
            case 3:
                return MediaStore.Images.Media.DATA;
            case 4:
                return MediaStore.Video.VideoColumns.BUCKET_ID;
            case 5:
                return MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME;
            case 6:
                return MediaStore.Video.VideoColumns.DURATION;
            case 7:
                return MediaStore.Video.VideoColumns.DISPLAY_NAME;
            case 8:
                return MediaStore.Video.VideoColumns.DATA;
            case 9:
                return MediaStore.Video.VideoColumns.SIZE;
            default:
                // Any other index lands here, and throw null raises a NullPointerException.
                throw null;
        }
    }
}
