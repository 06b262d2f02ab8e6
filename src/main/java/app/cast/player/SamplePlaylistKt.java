/*
 * Seeds the database with three sample IPTV playlists on first use. insertSamplePlaylists reads a
 * boolean from the shared PrefsStore singleton, creating the singleton if needed. It builds the
 * playlists, passes each to savePlaylist and only then writes the flag. savePlaylist runs one
 * insert inside its own transaction and closes the database whether the insert succeeds or throws.
 */
package app.cast.player;

import atv.base.data.db.AppDatabase;
import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class SamplePlaylistKt {

    // Adds the sample playlists only once; the "created_iptv_sample" flag remembers that it was done.
    public static final void insertSamplePlaylists() {
        // The singleton is created lazily here and again before the write below, so either access
        // works even if nothing has set it up yet.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(null);
        }
        PrefsStore prefs = PrefsStore.instance;
        Intrinsics.checkNotNull(prefs);
        Object obj = prefs.get("created_iptv_sample", Boolean.TYPE);
        Intrinsics.checkNotNull(obj);
        if (((boolean)((Boolean) obj)) == false) {
            IPTVPlaylist p = new IPTVPlaylist(null, null, null, null, 15, null);
            p.setName("Sample1");
            p.setUrl("http://gsetechnology.co.uk/sample/gsefile_m3usample.m3u");

            IPTVPlaylist p1 = new IPTVPlaylist(null, null, null, null, 15, null);
                        p1.setName("Sample2");
                        p1.setUrl("https://iptv-org.github.io/iptv/countries/us.m3u");
            IPTVPlaylist p2 = new IPTVPlaylist(null, null, null, null, 15, null);
                        p2.setName("Sample3");
                        p2.setUrl("http://visearch.net/iptv/sample.m3u");

            // Each playlist gets its own transaction, so a failure on the second or third save
            // leaves the earlier ones committed.
            savePlaylist(p);
            savePlaylist(p1);
            savePlaylist(p2);

            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(null);
            }
            PrefsStore prefs1 = PrefsStore.instance;
            Intrinsics.checkNotNull(prefs1);
            // Written only after all three saves return; an exception from any save skips this,
            // leaving the flag false for the next call.
            prefs1.put("created_iptv_sample", true);
        } else {
            return;
        }
    }


    public static final void savePlaylist(IPTVPlaylist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        AppDatabase db = AppDatabase.getInstance();
        try {
            db.ensureRealm();
            // ensureRealm is called before each use of db.realm, both here and before the commit.
            db.realm.beginTransaction();
            db.insertPlaylist(playlist);
            db.ensureRealm();
            db.realm.commitTransaction();
        } catch (Throwable e) {
            // closes the database and rethrows the failure
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(db, e);
            }
        }
        // Reached only when the commit succeeds; closing here with no cause means the database is
        // closed after every save.
        CloseableKt.closeFinally(db, null);
    }
}
