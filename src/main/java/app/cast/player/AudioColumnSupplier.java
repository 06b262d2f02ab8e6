/*
 * Zero-argument Kotlin function objects, each returning one MediaStore.Audio.Media column name
 * chosen by a fixed index. The static instances are shared so that AudioColumns can pass them to
 * LazyKt.lazy. invoke maps the index to a name through a switch, and several instances return the
 * same column.
 */
package app.cast.player;

import android.provider.MediaStore;

public final class AudioColumnSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the column in invoke. Valid values are 0 to 13, one for each static instance.
     */
    public final int index;

    /**
     * Field names do not always match the returned values: 0, 4 and 7 return ARTIST, 1, 3 and 10
     * return _ID, and 2 and 5 return ALBUM.
     */
    public static final AudioColumnSupplier audioArtistSupplier = new AudioColumnSupplier(0);
    public static final AudioColumnSupplier audioIdSupplier = new AudioColumnSupplier(1);
    public static final AudioColumnSupplier albumSupplier = new AudioColumnSupplier(2);
    public static final AudioColumnSupplier audioIdFallbackSupplier = new AudioColumnSupplier(3);
    public static final AudioColumnSupplier artistFallbackSupplier = new AudioColumnSupplier(4);
    public static final AudioColumnSupplier albumFallbackSupplier = new AudioColumnSupplier(5);
    public static final AudioColumnSupplier albumIdSupplier = new AudioColumnSupplier(6);
    public static final AudioColumnSupplier artistNameSupplier = new AudioColumnSupplier(7);
    public static final AudioColumnSupplier artistIdSupplier = new AudioColumnSupplier(8);
    public static final AudioColumnSupplier durationSupplier = new AudioColumnSupplier(9);
    public static final AudioColumnSupplier audioIdSupplier2 = new AudioColumnSupplier(10);
    public static final AudioColumnSupplier audioDataSupplier = new AudioColumnSupplier(11);
    public static final AudioColumnSupplier titleSupplier = new AudioColumnSupplier(12);
    public static final AudioColumnSupplier trackSupplier = new AudioColumnSupplier(13);

    public AudioColumnSupplier(int index) {
        // An arity of 0 matches the Function0 interface this class implements.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MediaStore.Audio.Media.ARTIST;
            case 1:
                return MediaStore.Audio.Media._ID;
            case 2:
                return MediaStore.Audio.Media.ALBUM;
            case 3:
                return MediaStore.Audio.Media._ID;
            case 4:
                return MediaStore.Audio.Media.ARTIST;
            case 5:
                return MediaStore.Audio.Media.ALBUM;
            case 6:
                return MediaStore.Audio.Media.ALBUM_ID;
            case 7:
                return MediaStore.Audio.Media.ARTIST;
            case 8:
                return MediaStore.Audio.Media.ARTIST_ID;
            case 9:
                return MediaStore.Audio.Media.DURATION;
            case 10:
                return MediaStore.Audio.Media._ID;
            case 11:
                return MediaStore.Audio.Media.DATA;
            case 12:
                return MediaStore.Audio.Media.TITLE;
            case 13:
                return MediaStore.Audio.Media.TRACK;
        }
        // Any index outside 0 to 13 reaches this line, and throw null raises a
        // NullPointerException.
        throw null;
    }
}
