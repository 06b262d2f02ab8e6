/*
 * Takes a clicked channel position as a one-argument Kotlin function and passes it to the
 * fragment's openChannel.
 */
package app.iptv;

import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVChannelsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IPTVPageListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final IPTVChannelsFragment fragment;

    @Override
    public Unit invoke(Integer value) {
        // Unboxing throws if a null Integer is passed in.
        int intValue = value.intValue();
        IPTVChannelsFragment.openChannel(fragment, intValue);
        return Unit.INSTANCE;
    }

    public IPTVPageListener(IPTVChannelsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
