package atv.base.data.db;

import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;

import java.io.Closeable;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

/**
 * The playlist store over the default Realm. The Realm is opened on demand by ensureRealm and
 * closed by close, so one instance serves every use.
 */
public final class AppDatabase implements Closeable {
    public static AppDatabase instance;
    public Realm realm;

    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public final void ensureRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * Must run inside a transaction begun on realm.
     */
    public final void insertPlaylist(IPTVPlaylist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        ensureRealm();
        realm.insert(playlist);
    }

    @Override
    public void close() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
