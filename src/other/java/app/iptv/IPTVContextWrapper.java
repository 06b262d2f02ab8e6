package app.iptv;

import android.content.Context;

import atv.cast.app.main.base.ContextBase;

import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment;

public final class IPTVContextWrapper extends ContextBase {
    public final IPTVFragment fragment;

    /**
     * Only the fragment is kept; the owner argument is not stored.
     */
    public IPTVContextWrapper(IPTVFragment fragment, Context owner, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
