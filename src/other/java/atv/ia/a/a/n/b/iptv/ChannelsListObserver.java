/*
 * Forwards each new channel list, as received, to the IPTV channels fragment's adapter through its
 * c method.
 */
package atv.ia.a.a.n.b.iptv;

import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVChannelsFragment;

import j.a0.c.j_2;

import java.util.List;

import t.r.s;
import t.y.e.z_2;

public final class ChannelsListObserver<T> implements s {
    public final IPTVChannelsFragment fragment;

    public ChannelsListObserver(IPTVChannelsFragment iPTVChannelsFragment) {
        this.fragment = iPTVChannelsFragment;
    }

    @Override // t.r.s
    public void b(Object value) {
        List list = (List) value;
        z_2 channelsAdapter = this.fragment.channelsAdapter;
        if (channelsAdapter != null) {
            channelsAdapter.c(list);
        } else {
            // If channelsAdapter was never set, the method ends in throw null, a
            // NullPointerException.
            j_2.m("channelsAdapter");
            throw null;
        }
    }
}
