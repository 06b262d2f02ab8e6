/*
 * Holds one Kotlin Lazy per MediaStore audio column, each wrapping an AudioColumnSupplier, so a
 * column name is computed on the first getValue and then reused. Also offers a cursor helper that
 * reads a string column by name.
 */
package app.cast.player;

import android.content.Context;
import android.database.Cursor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioColumns {
    public final Context context;
    public final Lazy audioIdColumn$delegate;
    public final Lazy albumColumn$delegate;
    public final Lazy artistColumn$delegate;
    /**
     * Resolves to _ID, the same as audioIdColumn and audioIdAltColumn.
     */
    public final Lazy songIdColumn$delegate;
    public final Lazy titleColumn$delegate;
    public final Lazy audioDataColumn$delegate;
    public final Lazy albumIdColumn$delegate;
    /**
     * Resolves to ALBUM, the same as albumColumn.
     */
    public final Lazy albumTitleColumn$delegate;
    public final Lazy artistIdColumn$delegate;
    /**
     * Resolves to ARTIST, as do artistColumn and artistAltColumn.
     */
    public final Lazy artistNameAltColumn$delegate;
    public final Lazy durationColumn$delegate;
    public final Lazy trackColumn$delegate;
    public final Lazy audioIdAltColumn$delegate;
    public final Lazy artistAltColumn$delegate;

    public AudioColumns(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // LazyKt.lazy without a mode is synchronized, so the first read from any thread computes
        // the value only once.
        this.audioIdColumn$delegate = LazyKt.lazy(AudioColumnSupplier.audioIdSupplier);
        this.albumColumn$delegate = LazyKt.lazy(AudioColumnSupplier.albumSupplier);
        this.artistColumn$delegate = LazyKt.lazy(AudioColumnSupplier.audioArtistSupplier);
        this.songIdColumn$delegate = LazyKt.lazy(AudioColumnSupplier.audioIdSupplier2);
        this.titleColumn$delegate = LazyKt.lazy(AudioColumnSupplier.titleSupplier);
        this.audioDataColumn$delegate = LazyKt.lazy(AudioColumnSupplier.audioDataSupplier);
        this.albumIdColumn$delegate = LazyKt.lazy(AudioColumnSupplier.albumIdSupplier);
        this.albumTitleColumn$delegate = LazyKt.lazy(AudioColumnSupplier.albumFallbackSupplier);
        this.artistIdColumn$delegate = LazyKt.lazy(AudioColumnSupplier.artistIdSupplier);
        this.artistNameAltColumn$delegate = LazyKt.lazy(AudioColumnSupplier.artistNameSupplier);
        this.durationColumn$delegate = LazyKt.lazy(AudioColumnSupplier.durationSupplier);
        this.trackColumn$delegate = LazyKt.lazy(AudioColumnSupplier.trackSupplier);
        this.audioIdAltColumn$delegate = LazyKt.lazy(AudioColumnSupplier.audioIdFallbackSupplier);
        this.artistAltColumn$delegate = LazyKt.lazy(AudioColumnSupplier.artistFallbackSupplier);
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column,
     * where getColumnIndex would return -1. The cursor must already be positioned on a row.
     */
    public static String getStringColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
