/*
 * Takes a clicked position as a one-argument Kotlin function and passes it to the IPTV fragment's
 * playlist click handler.
 */
package app.iptv;

import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IPTVRetryListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final IPTVFragment fragment;

    @Override
    public Unit invoke(Integer value) {
        // Unboxing throws if a null Integer is passed in.
        int intValue = value.intValue();
        IPTVFragment.onPlaylistItemClick(fragment, intValue);
        return Unit.INSTANCE;
    }

    public IPTVRetryListener(IPTVFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
