/*
 * Each instance is a zero-argument function whose invoke() maps its fixed id to an audio column
 * name string. The static block builds fourteen shared constants with ids 0–13, so each constant
 * always yields the same string. Several ids share a name: 1, 3 and 10 all give "_id", and 0, 4
 * and 7 all give "artist". Any instance can be passed where a Function0<String> is expected.
 */
package app.cast.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioColumnLookup extends Lambda<String> implements Function0<String>
{
    public static final AudioColumnLookup ARTIST_COLUMN;
    public static final AudioColumnLookup ID_COLUMN;
    public static final AudioColumnLookup ALBUM_COLUMN;
    public static final AudioColumnLookup PRIMARY_ID_COLUMN;
    public static final AudioColumnLookup ARTIST_KEY_COLUMN;
    public static final AudioColumnLookup ALBUM_NAME_COLUMN;
    public static final AudioColumnLookup ALBUM_ID_COLUMN;
    public static final AudioColumnLookup ARTIST_NAME_COLUMN;
    public static final AudioColumnLookup ARTIST_ID_COLUMN;
    public static final AudioColumnLookup DURATION_COLUMN;
    public static final AudioColumnLookup ROW_ID_COLUMN;
    public static final AudioColumnLookup DATA_COLUMN;
    public static final AudioColumnLookup TITLE_COLUMN;
    public static final AudioColumnLookup TRACK_COLUMN;
    // Selects the column name returned by invoke()
    public final int id;
    
    public AudioColumnLookup(final int id) {
        // Passing 0 to Lambda declares an arity of zero, which matches Function0.
        super(0);
        this.id = id;
    }
    
    @Override
    public final String invoke() {
        // Only ids 0–13 return a value; any other id falls to default.
        switch (this.id) {
            case 0:
                return "artist";
            case 1:
                return "_id";
            case 2:
                return "album";
            case 3:
                return "_id";
            case 4:
                return "artist";
            case 5:
                return "album";
            case 6:
                return "album_id";
            case 7:
                return "artist";
            case 8:
                return "artist_id";
            case 9:
                return "duration";
            case 10:
                return "_id";
            case 11:
                return "_data";
            case 12:
                return "title";
            case 13:
                return "track";
            default:
                // Throwing null raises a NullPointerException, so a constructor call with an
                // out-of-range id fails only when invoke() is called.
                throw null;
        }
    }
    
    static {
        // Constant names do not always match their strings: ARTIST_KEY_COLUMN (4) and
        // ARTIST_NAME_COLUMN (7) both return "artist".
        ARTIST_COLUMN = new AudioColumnLookup(0);
        ID_COLUMN = new AudioColumnLookup(1);
        ALBUM_COLUMN = new AudioColumnLookup(2);
        PRIMARY_ID_COLUMN = new AudioColumnLookup(3);
        ARTIST_KEY_COLUMN = new AudioColumnLookup(4);
        ALBUM_NAME_COLUMN = new AudioColumnLookup(5);
        ALBUM_ID_COLUMN = new AudioColumnLookup(6);
        ARTIST_NAME_COLUMN = new AudioColumnLookup(7);
        ARTIST_ID_COLUMN = new AudioColumnLookup(8);
        DURATION_COLUMN = new AudioColumnLookup(9);
        ROW_ID_COLUMN = new AudioColumnLookup(10);
        DATA_COLUMN = new AudioColumnLookup(11);
        TITLE_COLUMN = new AudioColumnLookup(12);
        TRACK_COLUMN = new AudioColumnLookup(13);
    }
}
