/*
 * After the interstitial ad is dismissed, opens the channels screen of the IPTV fragment held by
 * the IPTVAddPlaylistAction, for the playlist URL just added. The fragment must still have an
 * activity that is not finishing and a context; otherwise nothing happens.
 */
package atv.ia.a.a.n.b.iptv;

import android.app.Activity;

import app.cast.player.AdManager;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVFragment;

import j.a0.c.j_2;

public final class IPTVTitleUpdater implements AdManager.AdDismissListener {
    public final IPTVAddPlaylistAction fragment;
    public final String name;
    public final String url;

    public IPTVTitleUpdater(IPTVAddPlaylistAction iPTVAddPlaylistAction, String name, String url) {
        this.fragment = iPTVAddPlaylistAction;
        this.name = name;
        this.url = url;
    }

    @Override // app.cast.player.AdManager.AdDismissListener
    public void onAdDismissed() {
        String title;
        if (this.fragment.fragment.getActivity() != null) {
            Activity activity = this.fragment.fragment.getActivity();
            j_2.c(activity);
            j_2.d(activity, "activity!!");
            if (!activity.isFinishing() && this.fragment.fragment.getContext() != null) {
                IPTVFragment iptvFragment = this.fragment.fragment;
                // An empty name falls back to the string resource R.string.as, so a playlist saved
                // without a name still opens with a title.
                if (this.name.length() > 0) {
                    title = this.name;
                } else {
                    String defaultTitle = this.fragment.fragment.getString(R.string.as);
                    j_2.d(defaultTitle, "getString(R.string.channels)");
                    title = defaultTitle;
                }
                IPTVFragment.access$openChannels(iptvFragment, title, this.url);
            }
        }
    }
}
