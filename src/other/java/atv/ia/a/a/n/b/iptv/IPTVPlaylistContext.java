/*
 * Binds a swipe-to-delete callback to an IPTV fragment, passing the second context to the parent
 * constructor and keeping the fragment.
 */
package atv.ia.a.a.n.b.iptv;

import android.content.Context;

import app.ui.decor.SwipeDeleteCallback;

import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVFragment;

public final class IPTVPlaylistContext extends SwipeDeleteCallback {
    public final IPTVFragment fragment;

    public IPTVPlaylistContext(IPTVFragment iPTVFragment, Context context, Context context2) {
        super(context2);
        this.fragment = iPTVFragment;
    }
}
