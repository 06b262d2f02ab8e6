/*
 * Queries the platform media store for external-storage images and videos, grouping them into
 * buckets or listing the files of one bucket. Column names come from BucketColumnLookup constants,
 * which the constructor wraps in Lazy fields. The bucket methods read rows newest first and keep
 * the first row seen for each bucket id as that bucket's path. They then run a second query per
 * bucket to count its rows. The device methods list the files of one bucket id. Every method skips
 * paths missing on disk, returns an empty list if the thread is interrupted, and closes its
 * cursor.
 */
package app.cast.player;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;
import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import app.media.types.MediaType;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public final class MediaLibrary
{
    /**
     * Supplies the ContentResolver for every query.
     */
    public final Context context;
    /**
     * Each Lazy resolves its column name on the first getValue() call. The image and video fields
     * use different constants that yield the same strings.
     */
    public final Lazy<String> bucketIdColumn;
    public final Lazy<String> bucketNameColumn;
    public final Lazy<String> dataColumn;
    public final Lazy<String> displayNameColumn;
    public final Lazy<String> videoBucketIdColumn;
    public final Lazy<String> videoBucketNameColumn;
    public final Lazy<String> videoDataColumn;
    public final Lazy<String> videoDisplayNameColumn;
    public final Lazy<String> durationColumn;
    public final Lazy<String> sizeColumn;
    
    public final ArrayList<MediaBucket> getImageBuckets() {
        // The projection is bucket id, bucket name and data path, with no selection. Rows sort by
        // date_added ascending, so reading from the last row back visits the newest images first.
        final Cursor query = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { this.getBucketIdColumn(), (String)this.bucketNameColumn.getValue(), this.getDataColumn() }, (String)null, (String[])null, "date_added");
        final ArrayList list = new ArrayList();
        final HashSet set = new HashSet();
        // A null cursor or an empty result skips the loop and yields an empty list.
        if (query != null && query.moveToLast()) {
            do {
                // Thread.interrupted() also clears the interrupt flag. On interrupt the partial
                // list is dropped and an empty one is returned, which lets a caller cancel a long
                // scan.
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                final String string = query.getString(query.getColumnIndex(this.getBucketIdColumn()));
                // In a do-while, continue jumps to moveToPrevious(), so the cursor still advances.
                // A null id or an id already seen skips the row.
                if (string == null || set.contains(string)) {
                    continue;
                }
                // The id is recorded before the file check. If a bucket's newest image is missing
                // on disk, later rows with that id are skipped and the bucket is left out.
                set.add(string);
                final String string2 = query.getString(query.getColumnIndex(this.getDataColumn()));
                if (!new File(string2).exists()) {
                    continue;
                }
                final String string3 = query.getString(query.getColumnIndex((String)this.bucketNameColumn.getValue()));
                int count = 0;
                try {
                    // Binds the bucket id as a query argument with a null projection. The count
                    // covers every row for that id, including rows whose files are missing.
                    final Cursor query2 = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String[])null, this.getBucketIdColumn() + " =?", new String[] { string }, "date_added");
                    Integer value;
                    // A null cursor or zero rows gives 0; otherwise the row count is taken before
                    // the cursor is closed.
                    if ((query2 != null ? query2.getCount() : null) == null || query2.getCount() <= 0) {
                        if (query2 != null) {
                            query2.close();
                        }
                        value = 0;
                    }
                    else {
                        value = query2.getCount();
                        query2.close();
                    }
                    count = value;
                }
                catch (final Exception obj) {
                    obj.printStackTrace();
                }
                // Example: a bucket with 12 rows whose newest existing file is path P becomes
                // MediaBucket(id, name, P, 12, IMAGE).
                list.add(new MediaBucket(string, string3, string2, Integer.valueOf(count), MediaType.IMAGE));
            } while (query.moveToPrevious());
        }
        if (query != null) {
            query.close();
        }
        return (ArrayList)list;
    }
    
    public final ArrayList<MediaDevice> getImageDevices(final String bucketId) {
        // Selects only rows of the given bucket id, with data path and display name, to be read
        // newest first below.
        final Cursor query = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { this.getDataColumn(), (String)this.displayNameColumn.getValue() }, this.getBucketIdColumn() + " =?", new String[] { bucketId }, "date_added");
        final ArrayList list = new ArrayList();
        final HashSet set = new HashSet();
        if (query != null && query.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                final String string = query.getString(query.getColumnIndex(this.getDataColumn()));
                // Duplicate paths and paths missing on disk are skipped. A path enters the set
                // only after its device is added.
                if (set.contains(string) || !new File(string).exists()) {
                    continue;
                }
                final String string2 = query.getString(query.getColumnIndex((String)this.displayNameColumn.getValue()));
                // The path fills both the second and third arguments. The two nulls are the slots
                // where getVideoDevices passes duration and size.
                list.add(new MediaDevice(string2, string, string, (String)null, (String)null, MediaType.IMAGE));
                set.add(string);
            } while (query.moveToPrevious());
        }
        if (query != null) {
            query.close();
        }
        return (ArrayList)list;
    }
    
    /**
     * Follows the same steps as getImageBuckets against the video table, using the video column
     * constants.
     */
    public final ArrayList<MediaBucket> getVideoBuckets() {
        final Cursor query = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { this.getVideoBucketIdColumn(), (String)this.videoBucketNameColumn.getValue(), this.getVideoDataColumn() }, (String)null, (String[])null, "date_added");
        final ArrayList list = new ArrayList();
        final HashSet set = new HashSet();
        if (query != null && query.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                final String string = query.getString(query.getColumnIndex(this.getVideoBucketIdColumn()));
                if (string == null || set.contains(string)) {
                    continue;
                }
                set.add(string);
                final String string2 = query.getString(query.getColumnIndex(this.getVideoDataColumn()));
                if (!new File(string2).exists()) {
                    continue;
                }
                final String string3 = query.getString(query.getColumnIndex((String)this.videoBucketNameColumn.getValue()));
                int count = 0;
                try {
                    // Counts all video rows in this bucket, as the image version does.
                    final Cursor query2 = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (String[])null, this.getVideoBucketIdColumn() + " =?", new String[] { string }, "date_added");
                    Integer value;
                    if ((query2 != null ? query2.getCount() : null) == null || query2.getCount() <= 0) {
                        if (query2 != null) {
                            query2.close();
                        }
                        value = 0;
                    }
                    else {
                        value = query2.getCount();
                        query2.close();
                    }
                    count = value;
                }
                catch (final Exception obj) {
                    obj.printStackTrace();
                }
                // Tags the bucket as VIDEO. The count is 0 when the count query returned nothing
                // or failed.
                list.add(new MediaBucket(string, string3, string2, Integer.valueOf(count), MediaType.VIDEO));
            } while (query.moveToPrevious());
        }
        if (query != null) {
            query.close();
        }
        return (ArrayList)list;
    }
    
    public final ArrayList<MediaDevice> getVideoDevices(final String bucketId) {
        // The projection adds duration and size to path and display name, filtered by bucket id.
        final Cursor query = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { this.getVideoDataColumn(), (String)this.videoDisplayNameColumn.getValue(), (String)this.durationColumn.getValue(), (String)this.sizeColumn.getValue() }, this.getVideoBucketIdColumn() + " =?", new String[] { bucketId }, "date_added");
        final ArrayList list = new ArrayList();
        final HashSet set = new HashSet();
        if (query != null && query.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    query.close();
                    return new ArrayList();
                }
                final String string = query.getString(query.getColumnIndex(this.getVideoDataColumn()));
                if (set.contains(string) || !new File(string).exists()) {
                    continue;
                }
                final String string2 = query.getString(query.getColumnIndex((String)this.videoDisplayNameColumn.getValue()));
                // Duration and size are read as strings, so a null column value arrives as null.
                final String string3 = query.getString(query.getColumnIndex((String)this.durationColumn.getValue()));
                final String string4 = query.getString(query.getColumnIndex((String)this.sizeColumn.getValue()));
                // Example: a clip with duration "5000" and size "2048" becomes MediaDevice(name,
                // path, path, "5000", "2048", VIDEO).
                list.add(new MediaDevice(string2, string, string, string3, string4, MediaType.VIDEO));
                set.add(string);
            } while (query.moveToPrevious());
        }
        if (query != null) {
            query.close();
        }
        return (ArrayList)list;
    }
    
    /**
     * Only wraps the constants in Lazy fields; no query runs until one of the list methods is
     * called.
     */
    public MediaLibrary(final Context context) {
        this.context = context;
        this.bucketIdColumn = LazyKt.lazy(BucketColumnLookup.BUCKET_ID);
        this.bucketNameColumn = LazyKt.lazy(BucketColumnLookup.BUCKET_NAME);
        this.dataColumn = LazyKt.lazy(BucketColumnLookup.DATA);
        this.displayNameColumn = LazyKt.lazy(BucketColumnLookup.DISPLAY_NAME);
        this.videoBucketIdColumn = LazyKt.lazy(BucketColumnLookup.VIDEO_BUCKET_ID);
        this.videoBucketNameColumn = LazyKt.lazy(BucketColumnLookup.VIDEO_BUCKET_NAME);
        this.videoDataColumn = LazyKt.lazy(BucketColumnLookup.VIDEO_DATA);
        this.videoDisplayNameColumn = LazyKt.lazy(BucketColumnLookup.VIDEO_DISPLAY_NAME);
        this.durationColumn = LazyKt.lazy(BucketColumnLookup.DURATION);
        this.sizeColumn = LazyKt.lazy(BucketColumnLookup.SIZE);
    }
    
    /**
     * These four getters unwrap the Lazy fields that the queries use repeatedly for projections,
     * selections and column lookups.
     */
    public final String getBucketIdColumn() {
        return (String)this.bucketIdColumn.getValue();
    }
    
    public final String getDataColumn() {
        return (String)this.dataColumn.getValue();
    }
    
    public final String getVideoBucketIdColumn() {
        return (String)this.videoBucketIdColumn.getValue();
    }
    
    public final String getVideoDataColumn() {
        return (String)this.videoDataColumn.getValue();
    }
}
