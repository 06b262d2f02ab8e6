package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

/**
 * Diff callback for media devices. b sees only the paths, so devices with equal paths look alike
 * to b whatever their other fields.
 */
public final class MediaDeviceDiffCallback extends j.w.e.q_2.d {
    @Override
    public boolean a(Object oldValue, Object newValue) {
        MediaDevice oldItem = (MediaDevice) oldValue;
        MediaDevice newItem = (MediaDevice) newValue;
        return p.atv.base.na.c.h.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        MediaDevice oldItem = (MediaDevice) oldValue;
        MediaDevice newItem = (MediaDevice) newValue;
        return p.atv.base.na.c.h.a(oldItem.getPath(), newItem.getPath());
    }
}
