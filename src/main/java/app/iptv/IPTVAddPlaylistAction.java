/*
 * Handles a request to add an IPTV playlist from a name and a URL. A URL that URLUtil rejects only
 * produces a toast. A valid one becomes a new playlist that is appended to the view model's list,
 * stored in one database transaction and announced to the playlist adapter. The action then logs
 * an analytics event and, if an ad manager exists, shows an interstitial whose dismissal
 * IPTVTitleCallback handles using this action and the entered name and URL.
 */
package app.iptv;

import android.content.Context;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.Toast;

import atv.base.data.db.AppDatabase;
import atv.ga.a.a.adapter.PlaylistAdapter;
import app.cast.player.AdManager;
import app.googlephotos.ui2.IptvPlaylistViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;
import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IPTVAddPlaylistAction extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final IPTVFragment fragment;
    /**
     * Used only to show the invalid-URL toast.
     */
    public final Context context;

    @Override
    public Unit invoke(String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        // URLUtil.isValidUrl checks only the form of the URL, not whether it can be reached.
        if (URLUtil.isValidUrl(url)) {
            IptvPlaylistViewModel viewModel = fragment.getViewModelOf();
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            // An empty name is stored as null, and IPTVTitleCallback shows a default title for the
            // same empty name.
            String playlistName = (name.length() > 0 ? 1 : 0) != 0 ? name : null;
            IPTVPlaylist playlist = new IPTVPlaylist(null, null, null, null, 15, null);
            playlist.setName(playlistName);
            playlist.setUrl(url);
            // The playlist is added in memory before the database step, so it stays in the view
            // model's list even if storing throws.
            viewModel.iptvPlaylists.add(playlist);
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            // Store the playlist in one transaction; the database is closed afterwards.
            AppDatabase database = AppDatabase.getInstance();
            try {
                database.ensureRealm();
                database.realm.beginTransaction();
                database.insertPlaylist(playlist);
                database.ensureRealm();
                database.realm.commitTransaction();
            } catch (Throwable error) {
                // On failure the database is closed with the error attached and the error is
                // rethrown; on success it is closed once below.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(database, error);
                }
            }
            CloseableKt.closeFinally(database, null);
            PlaylistAdapter adapter = fragment.iptvAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iptvAdapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            // The adapter shows the view model's list, which already holds the playlist as its
            // last row, size - 1.
            adapter.notifyItemInserted(adapter.playlists.size() - 1);
            Intrinsics.checkNotNullParameter("zz_iptv_online_add_new", "eventName");
            // Event names are cut to at most 40 characters; this one has 22, so it is kept whole.
            String event = "zz_iptv_online_add_new".substring(0, Math.min(40, 22));
            Intrinsics.checkNotNullExpressionValue(event, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            // This throws when analytics was never set up, after the playlist is already stored
            // and shown.
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent(event, bundle);
            AdManager adManager = AdManager.instance;
            // Without an ad manager nothing more happens, so the player is not opened from here.
            if (adManager != null) {
                adManager.showInterstitialAd(true, new IPTVTitleCallback(this, name, url));
            }
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, fragment.getString(com.smart.cast.chromecastapp.pellavik.R.string.invalid_url), 1).show();
        }
        return Unit.INSTANCE;
    }

    public IPTVAddPlaylistAction(IPTVFragment fragment, Context context) {
        // super(2) records that the function takes two arguments.
        super(2);
        this.fragment = fragment;
        this.context = context;
    }
}
