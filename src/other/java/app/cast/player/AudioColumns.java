package app.cast.player;

import android.content.Context;

import io.netty.handler.codec.base64.Base64;

import j.a0.c.j_2;

/**
 * Holds one delegate per audio column name, each built from an AudioColumnSupplier instance.
 * Several resolve to the same column: audioId, songId and audioIdAlt give _ID; artist,
 * artistNameAlt and artistAlt give ARTIST; album and albumTitle give ALBUM.
 */
public final class AudioColumns {
    public final Context context;
    public final j.g audioIdColumn$delegate;
    public final j.g albumColumn$delegate;
    public final j.g artistColumn$delegate;
    public final j.g songIdColumn$delegate;
    public final j.g titleColumn$delegate;
    public final j.g audioDataColumn$delegate;
    public final j.g albumIdColumn$delegate;
    public final j.g albumTitleColumn$delegate;
    public final j.g artistIdColumn$delegate;
    public final j.g artistNameAltColumn$delegate;
    public final j.g durationColumn$delegate;
    public final j.g trackColumn$delegate;
    public final j.g audioIdAltColumn$delegate;
    public final j.g artistAltColumn$delegate;

    public AudioColumns(Context context) {
        j_2.e(context, "context");
        this.context = context;
        // Field and supplier names do not line up one to one, e.g. songIdColumn uses
        // audioIdSupplier2 and albumTitleColumn uses albumFallbackSupplier; keep the pairing when
        // editing.
        this.audioIdColumn$delegate = Base64.C2(AudioColumnSupplier.audioIdSupplier);
        this.albumColumn$delegate = Base64.C2(AudioColumnSupplier.albumSupplier);
        this.artistColumn$delegate = Base64.C2(AudioColumnSupplier.audioArtistSupplier);
        this.songIdColumn$delegate = Base64.C2(AudioColumnSupplier.audioIdSupplier2);
        this.titleColumn$delegate = Base64.C2(AudioColumnSupplier.titleSupplier);
        this.audioDataColumn$delegate = Base64.C2(AudioColumnSupplier.audioDataSupplier);
        this.albumIdColumn$delegate = Base64.C2(AudioColumnSupplier.albumIdSupplier);
        this.albumTitleColumn$delegate = Base64.C2(AudioColumnSupplier.albumFallbackSupplier);
        this.artistIdColumn$delegate = Base64.C2(AudioColumnSupplier.artistIdSupplier);
        this.artistNameAltColumn$delegate = Base64.C2(AudioColumnSupplier.artistNameSupplier);
        this.durationColumn$delegate = Base64.C2(AudioColumnSupplier.durationSupplier);
        this.trackColumn$delegate = Base64.C2(AudioColumnSupplier.trackSupplier);
        this.audioIdAltColumn$delegate = Base64.C2(AudioColumnSupplier.audioIdFallbackSupplier);
        this.artistAltColumn$delegate = Base64.C2(AudioColumnSupplier.artistFallbackSupplier);
    }
}
