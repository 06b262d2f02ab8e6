/*
 * Adds an IPTV playlist from a given name and URL. A URL that fails URLUtil.isValidUrl only
 * produces a toast. A valid one creates an IPTVPlaylist, adds it to the view model's list, commits
 * it in a transaction on realm.e_4, appends it to the fragment's adapter and logs an analytics
 * event. The channels screen then opens through IPTVTitleUpdater once the interstitial ad is
 * dismissed.
 */
package atv.ia.a.a.n.b.iptv;

import android.content.Context;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.ui.adapter.IptvPlaylistAdapter;
import app.cast.player.AdManager;
import atv.casttv.app.core.viewmodel.PlaylistViewModel;
import atv.le.e.r;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVFragment;
import com.smart.cast.chromecastapp.pellavik.user.IPTVPlaylist;

import io.netty.handler.codec.base64.Base64;

import j.a0.b.p;
import j.a0.c.j_2;
import j.a0.c.k;
import j.t_2;

public final class IPTVAddPlaylistAction extends k implements p {
    public final Context $context;
    public final IPTVFragment fragment;

    public IPTVAddPlaylistAction(IPTVFragment iPTVFragment, Context context) {
        super(2);
        this.fragment = iPTVFragment;
        this.$context = context;
    }

    @Override // j.a0.b.p
    public Object invoke(Object nameValue, Object urlValue) {
        String name = (String) nameValue;
        String url = (String) urlValue;
        j_2.e(name, "name");
        j_2.e(url, "url");
        if (URLUtil.isValidUrl(url)) {
            PlaylistViewModel playlistViewModel = IPTVFragment.getPlaylistViewModel(this.fragment);
            if (playlistViewModel != null) {
                j_2.e(name, "name");
                j_2.e(url, "url");
                IPTVPlaylist iPTVPlaylist = new IPTVPlaylist(null, null, null, null, 15, null);
                // An empty name is stored as null, while IPTVTitleUpdater still receives the
                // original empty name and picks a default title.
                String playlistName = name.length() > 0 ? name : null;
                iPTVPlaylist.setName(playlistName);
                iPTVPlaylist.setUrl(url);
                // The playlist goes into two lists, the view model's and the adapter's, and
                // neither list is checked for a duplicate URL.
                playlistViewModel.playlists.add(iPTVPlaylist);
                j_2.e(iPTVPlaylist, "playlist");
                r realm = r.q();
                try {
                    // On any Throwable, Base64.I receives the realm and the error and the error is
                    // rethrown. After a commit, Base64.I receives the realm and null.
                    realm.b();
                    realm.e_4.beginTransaction();
                    realm.p(iPTVPlaylist);
                    realm.b();
                    realm.e_4.commitTransaction();
                } catch (Throwable error) {
                    Base64.I(realm, error);
                    throw error;
                }
                Base64.I(realm, null);
                IptvPlaylistAdapter iptvPlaylistAdapter = this.fragment.iptvAdapter;
                if (iptvPlaylistAdapter != null) {
                    j_2.e(iPTVPlaylist, "playlist");
                    iptvPlaylistAdapter.playlists.add(iPTVPlaylist);
                    // The adapter list already includes the new playlist, so size() - 1 is its
                    // row: with 3 playlists before, row 3 is announced.
                    iptvPlaylistAdapter.notifyItemInserted(iptvPlaylistAdapter.playlists.size() - 1);
                    j_2.e("zz_iptv_online_add_new", "eventName");
                    String substring = "zz_iptv_online_add_new".substring(0, Math.min(40, 22));
                    j_2.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(substring, bundle);
                        // With no AdManager instance no ad is shown and IPTVTitleUpdater never
                        // runs, so the channels screen does not open.
                        AdManager adManager = AdManager.instance;
                        if (adManager != null) {
                            adManager.showInterstitialAd(true, new IPTVTitleUpdater(this, name, url));
                        }
                    } else {
                        // An unset analytics field throws here, after the playlist has already
                        // been saved and shown.
                        j_2.m("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    j_2.m("iptvAdapter");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            // Toast duration 1 is Toast.LENGTH_LONG; nothing is saved for an invalid URL.
            Toast.makeText(this.$context, this.fragment.getString(R.string.cq), 1).show();
        }
        return t_2.a;
    }
}
