/*
 * Each instance is a zero-argument function whose invoke() maps its fixed id to a media column
 * name. Ten shared constants with ids 0–9 are created once in the static block. Ids 4, 5, 7 and 8
 * repeat the strings of ids 0, 1, 2 and 3; MediaLibrary uses the second set for its video queries.
 * MediaLibrary wraps each constant in LazyKt.lazy.
 */
package app.cast.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BucketColumnLookup extends Lambda<String> implements Function0<String>
{
    public final static BucketColumnLookup BUCKET_ID;
    public final static BucketColumnLookup BUCKET_NAME;
    public final static BucketColumnLookup DISPLAY_NAME;
    public final static BucketColumnLookup DATA;
    public final static BucketColumnLookup VIDEO_BUCKET_ID;
    public final static BucketColumnLookup VIDEO_BUCKET_NAME;
    public final static BucketColumnLookup DURATION;
    public final static BucketColumnLookup VIDEO_DISPLAY_NAME;
    public final static BucketColumnLookup VIDEO_DATA;
    public final static BucketColumnLookup SIZE;
    // Selects the column name returned by invoke()
    public final int id;
    
    public BucketColumnLookup(final int id) {
        // Arity 0 matches Function0.
        super(0);
        this.id = id;
    }
    
    @Override
    public final String invoke() {
        // Only ids 0–9 return a name.
        switch (this.id) {
            case 0:
                return "bucket_id";
            case 1:
                return "bucket_display_name";
            case 2:
                return "_display_name";
            case 3:
                return "_data";
            case 4:
                return "bucket_id";
            case 5:
                return "bucket_display_name";
            case 6:
                return "duration";
            case 7:
                return "_display_name";
            case 8:
                return "_data";
            case 9:
                return "_size";
            default:
                // Throwing null raises a NullPointerException when invoke() runs for an unknown
                // id.
                throw null;
        }
    }
    
    static {
        BUCKET_ID = new BucketColumnLookup(0);
        BUCKET_NAME = new BucketColumnLookup(1);
        DISPLAY_NAME = new BucketColumnLookup(2);
        DATA = new BucketColumnLookup(3);
        VIDEO_BUCKET_ID = new BucketColumnLookup(4);
        VIDEO_BUCKET_NAME = new BucketColumnLookup(5);
        DURATION = new BucketColumnLookup(6);
        VIDEO_DISPLAY_NAME = new BucketColumnLookup(7);
        VIDEO_DATA = new BucketColumnLookup(8);
        SIZE = new BucketColumnLookup(9);
    }
}
