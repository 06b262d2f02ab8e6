/*
 * Turns a clicked channel index into a call to the IPTV channels fragment's onChannelClick for
 * that position.
 */
package atv.ia.a.a.n.b.iptv;

import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVChannelsFragment;

import j.a0.b.l;
import j.a0.c.k;
import j.t_2;

public final class IPTVChannelsIndexHandler extends k implements l {
    public final IPTVChannelsFragment fragment;

    public IPTVChannelsIndexHandler(IPTVChannelsFragment iPTVChannelsFragment) {
        super(1);
        this.fragment = iPTVChannelsFragment;
    }

    @Override // j.a0.b.l
    public Object invoke(Object index) {
        // The index is unboxed from Number, so any numeric box type is accepted.
        IPTVChannelsFragment.access$onChannelClick(this.fragment, ((Number) index).intValue());
        return t_2.a;
    }
}
