/*
 * Passes each new channel list to the channels fragment's ListAdapter, whose submitList diffs it
 * against the shown list and updates only the rows that changed.
 */
package app.iptv;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVChannelsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IPTVDataObserver<T> implements Observer {
    public final IPTVChannelsFragment fragment;

    @Override
    public void onChanged(Object value) {
        List channels = (List) value;
        ListAdapter channelsAdapter = fragment.channelsAdapter;
        if (channelsAdapter != null) {
            channelsAdapter.submitList(channels);
        } else {
            // This throws if a list arrives before the fragment has created its adapter.
            Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
            throw null;
        }
    }

    public IPTVDataObserver(IPTVChannelsFragment fragment) {
        this.fragment = fragment;
    }
}
