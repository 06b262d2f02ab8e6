/*
 * Turns a clicked source index into a call to the IPTV fragment's onSourceClick, unboxing the
 * index from Number and returning t_2.a.
 */
package atv.ia.a.a.n.b.iptv;

import com.smart.cast.chromecastapp.pellavik.ui.frags.iptv.IPTVFragment;

import j.a0.b.l;
import j.a0.c.k;
import j.t_2;

public final class IPTVSourceIndexHandler extends k implements l {
    public final IPTVFragment fragment;

    public IPTVSourceIndexHandler(IPTVFragment iPTVFragment) {
        super(1);
        this.fragment = iPTVFragment;
    }

    @Override // j.a0.b.l
    public Object invoke(Object index) {
        IPTVFragment.access$onSourceClick(this.fragment, ((Number) index).intValue());
        return t_2.a;
    }
}
