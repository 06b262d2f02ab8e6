/*
 * Lists images and videos from MediaStore, either as buckets or as the files inside one bucket.
 * Column names come from MediaColumnSupplier entries held in the delegate fields and read through
 * getValue. Every query sorts by date_added and is walked from the last row to the first, so
 * results come newest first. Rows whose file no longer exists on disk are skipped and duplicates
 * are dropped. An interrupted thread gets an empty list instead of partial results.
 */
package app.cast.player;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.smart.cast.chromecastapp.pellavik.user.MediaBucket;
import com.smart.cast.chromecastapp.pellavik.user.MediaDevice;

import app.media.types.MediaType;

import io.netty.handler.codec.base64.Base64;

import j.a0.c.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public final class MediaRepository {
    /**
     * Supplies the ContentResolver used by every query.
     */
    public final Context context;

    /**
     * Each delegate field holds what Base64.C2 returns for the matching MediaColumnSupplier.
     * Readers call getValue and cast the result to String.
     */
    public final j.g bucketIdColumn$delegate;
    public final j.g bucketNameColumn$delegate;
    public final j.g dataColumn$delegate;
    public final j.g displayNameColumn$delegate;
    public final j.g videoBucketIdColumn$delegate;
    public final j.g videoBucketNameColumn$delegate;
    public final j.g durationColumn$delegate;
    public final j.g videoDisplayNameColumn$delegate;
    public final j.g videoDataColumn$delegate;
    public final j.g sizeColumn$delegate;

    public MediaRepository(Context context) {
        j_2.e(context, "context");
        this.context = context;

        this.bucketIdColumn$delegate = Base64.C2(MediaColumnSupplier.bucketIdSupplier);
        this.bucketNameColumn$delegate = Base64.C2(MediaColumnSupplier.bucketNameSupplier);
        this.dataColumn$delegate = Base64.C2(MediaColumnSupplier.dataPathSupplier);
        this.displayNameColumn$delegate = Base64.C2(MediaColumnSupplier.displayNameSupplier);
        this.videoBucketIdColumn$delegate = Base64.C2(MediaColumnSupplier.videoBucketIdSupplier);
        this.videoBucketNameColumn$delegate = Base64.C2(MediaColumnSupplier.videoBucketNameSupplier);
        this.videoDataColumn$delegate = Base64.C2(MediaColumnSupplier.videoDataSupplier);
        this.videoDisplayNameColumn$delegate = Base64.C2(MediaColumnSupplier.videoDisplayNameSupplier);
        this.durationColumn$delegate = Base64.C2(MediaColumnSupplier.durationSupplier);
        this.sizeColumn$delegate = Base64.C2(MediaColumnSupplier.sizeSupplier);
    }

    /**
     * Name of the image bucket id column. It is used both in projections and in the per-bucket
     * selection.
     */
    public final String getBucketIdColumnName() {
        return (String) this.bucketIdColumn$delegate.getValue();
    }

    public final String getDataColumnName() {
        return (String) this.dataColumn$delegate.getValue();
    }

    public final String getVideoBucketIdColumnName() {
        return (String) this.videoBucketIdColumn$delegate.getValue();
    }

    public final String getVideoDataColumnName() {
        return (String) this.videoDataColumn$delegate.getValue();
    }

    /**
     * Returns one MediaBucket per image bucket, newest first. Each bucket's newest file is its
     * cover path, and its count is the bucket's total number of image rows.
     */
    public final ArrayList<MediaBucket> getImageBuckets() {
        // Sorting ascending by date_added and then walking from the last row makes the loop visit
        // the newest images first.
        Cursor imageCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        this.getBucketIdColumnName(),
                        (String) this.bucketNameColumn$delegate.getValue(),
                        this.getDataColumnName()
                },
                null, null, "date_added"
        );

        ArrayList<MediaBucket> buckets = new ArrayList<>();
        HashSet<String> processedBucketIds = new HashSet<>();

        // moveToLast returns false on an empty result, so an empty or null cursor yields an empty
        // list.
        if (imageCursor != null && imageCursor.moveToLast()) {
            do {
                // Thread.interrupted clears the interrupt flag. The partial work is discarded and
                // an empty list is returned, so a cancelled caller gets no half-built result.
                if (Thread.interrupted()) {
                    imageCursor.close();
                    return new ArrayList<>();
                }

                String bucketId = imageCursor.getString(
                        imageCursor.getColumnIndex(this.getBucketIdColumnName())
                );

                // In a do-while, continue jumps to the moveToPrevious condition, so a skipped row
                // still advances the cursor.
                if (processedBucketIds.contains(bucketId)) {
                    continue;
                }
                // The id is recorded before the file check, so each bucket is judged only by its
                // newest row. If that file is missing, the bucket is left out rather than taking
                // an older row as its cover.
                processedBucketIds.add(bucketId);

                String filePath = imageCursor.getString(
                        imageCursor.getColumnIndex(this.getDataColumnName())
                );

                // Skips rows whose MediaStore path no longer exists on disk.
                if (new File(filePath).exists()) {
                    String bucketName = imageCursor.getString(
                            imageCursor.getColumnIndex((String) this.bucketNameColumn$delegate.getValue())
                    );

                    // Stays 0 when the count query returns null, returns no rows, or throws.
                    int imageCount = 0;
                    try {
                        // A second query with a bucket id selection counts every row in the
                        // bucket, including rows whose files are gone. The null projection returns
                        // all columns.
                        Cursor countCursor = context.getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                null,
                                this.getBucketIdColumnName() + " =?",
                                new String[]{bucketId},
                                "date_added"
                        );

                        // Example: a bucket with 12 rows gives count 12, which is copied into
                        // imageCount. A null cursor gives null, and the count stays 0.
                        Integer count = countCursor != null ? Integer.valueOf(countCursor.getCount()) : null;
                        if (count != null && count > 0) {
                            imageCount = countCursor.getCount();
                            countCursor.close();
                        } else if (countCursor != null) {
                            countCursor.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The bucket carries its id, name, cover path, row count and the IMAGE type.
                    buckets.add(new MediaBucket(bucketId, bucketName, filePath, imageCount, MediaType.IMAGE));
                }
            } while (imageCursor.moveToPrevious());
        }

        // Closes the cursor on normal exit; the interrupt path closes it before it returns.
        if (imageCursor != null) {
            imageCursor.close();
        }
        return buckets;
    }

    /**
     * Lists the images in one bucket as MediaDevice entries, newest first, skipping missing files
     * and repeated paths.
     */
    public final ArrayList<MediaDevice> getImageDevices(String bucketId) {
        j_2.e(bucketId, "bucketId");

        Cursor imageCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        getDataColumnName(),
                        (String) displayNameColumn$delegate.getValue()
                },
                getBucketIdColumnName() + " =?",
                new String[]{bucketId},
                "date_added"
        );

        ArrayList<MediaDevice> devices = new ArrayList<>();
        // A path is added only after its row is accepted, so a missing file is never remembered. A
        // later row with the same path also fails the exists check.
        HashSet<String> processedPaths = new HashSet<>();

        if (imageCursor != null && imageCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    imageCursor.close();
                    return new ArrayList<>();
                }

                String filePath = imageCursor.getString(
                        imageCursor.getColumnIndex(getDataColumnName())
                );

                // A row is skipped when its path is already listed or its file is no longer on
                // disk. continue still advances the cursor through moveToPrevious.
                if (processedPaths.contains(filePath) || !new File(filePath).exists()) {
                    continue;
                }

                String displayName = imageCursor.getString(
                        imageCursor.getColumnIndex((String) displayNameColumn$delegate.getValue())
                );

                // The path fills both the second and the third argument. The two arguments that
                // the video variant fills with duration and size are null for images.
                devices.add(new MediaDevice(displayName, filePath, filePath, null, null, MediaType.IMAGE));
                processedPaths.add(filePath);
            } while (imageCursor.moveToPrevious());
        }

        if (imageCursor != null) {
            imageCursor.close();
        }
        return devices;
    }

    /**
     * Walks the video table the same way getImageBuckets walks images, newest first, and returns
     * one MediaBucket per bucket id with the VIDEO type.
     */
    public final ArrayList<MediaBucket> getVideoBuckets() {
        Cursor videoCursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        getVideoBucketIdColumnName(),
                        (String) videoBucketNameColumn$delegate.getValue(),
                        getVideoDataColumnName()
                },
                null, null, "date_added"
        );

        ArrayList<MediaBucket> buckets = new ArrayList<>();
        HashSet<String> processedBucketIds = new HashSet<>();

        if (videoCursor != null && videoCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    videoCursor.close();
                    return new ArrayList<>();
                }

                String bucketId = videoCursor.getString(
                        videoCursor.getColumnIndex(getVideoBucketIdColumnName())
                );

                // Unlike the image variant, this skips rows with a null bucket id before they
                // reach the set.
                if (bucketId == null || processedBucketIds.contains(bucketId)) {
                    continue;
                }

                // As with images, a bucket whose newest row points to a missing file is left out.
                processedBucketIds.add(bucketId);

                String filePath = videoCursor.getString(
                        videoCursor.getColumnIndex(getVideoDataColumnName())
                );

                if (new File(filePath).exists()) {
                    String bucketName = videoCursor.getString(
                            videoCursor.getColumnIndex((String) videoBucketNameColumn$delegate.getValue())
                    );

                    int videoCount = 0;
                    try {
                        // Counts every video row in the bucket. videoCount stays 0 when the cursor
                        // is null or empty, or when the query throws.
                        Cursor countCursor = context.getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                null,
                                getVideoBucketIdColumnName() + " =?",
                                new String[]{bucketId},
                                "date_added"
                        );

                        Integer count = countCursor != null ? Integer.valueOf(countCursor.getCount()) : null;
                        if (count != null && count > 0) {
                            videoCount = countCursor.getCount();
                            countCursor.close();
                        } else if (countCursor != null) {
                            countCursor.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The bucket carries its id, name, cover path, row count and the VIDEO type.
                    buckets.add(new MediaBucket(bucketId, bucketName, filePath, videoCount, MediaType.VIDEO));
                }
            } while (videoCursor.moveToPrevious());
        }

        if (videoCursor != null) {
            videoCursor.close();
        }
        return buckets;
    }

    /**
     * Lists one bucket's videos, newest first, reading duration and size along with name and path.
     */
    public final ArrayList<MediaDevice> getVideoDevices(String bucketId) {
        j_2.e(bucketId, "bucketId");

        // Requesting duration and size in the projection lets each row be read without a further
        // query.
        Cursor videoCursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        getVideoDataColumnName(),
                        (String) videoDisplayNameColumn$delegate.getValue(),
                        (String) durationColumn$delegate.getValue(),
                        (String) sizeColumn$delegate.getValue()
                },
                getVideoBucketIdColumnName() + " =?",
                new String[]{bucketId},
                "date_added"
        );

        ArrayList<MediaDevice> devices = new ArrayList<>();
        HashSet<String> processedPaths = new HashSet<>();

        if (videoCursor != null && videoCursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    videoCursor.close();
                    return new ArrayList<>();
                }

                String filePath = videoCursor.getString(
                        videoCursor.getColumnIndex(getVideoDataColumnName())
                );

                if (processedPaths.contains(filePath) || !new File(filePath).exists()) {
                    continue;
                }

                String displayName = videoCursor.getString(
                        videoCursor.getColumnIndex((String) videoDisplayNameColumn$delegate.getValue())
                );
                // Duration and size are read with getString and passed on as text without parsing.
                String duration = videoCursor.getString(
                        videoCursor.getColumnIndex((String) durationColumn$delegate.getValue())
                );
                String size = videoCursor.getString(
                        videoCursor.getColumnIndex((String) sizeColumn$delegate.getValue())
                );

                // Unlike images, the fourth and fifth arguments carry the duration and size read
                // from this row.
                devices.add(new MediaDevice(displayName, filePath, filePath, duration, size, MediaType.VIDEO));
                processedPaths.add(filePath);
            } while (videoCursor.moveToPrevious());
        }

        if (videoCursor != null) {
            videoCursor.close();
        }
        return devices;
    }
}
