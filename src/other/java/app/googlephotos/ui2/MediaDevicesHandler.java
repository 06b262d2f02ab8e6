package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import java.util.ArrayList;

public final class MediaDevicesHandler extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<MediaDevice>, p.j_2> {
    public final MediaDeviceViewModel owner;

    public MediaDevicesHandler( final MediaDeviceViewModel owner) {
        super(1);
        this.owner=owner;
    }

    public p.j_2 invoke(final ArrayList<MediaDevice> list) {
        p.atv.base.na.c.h.e(list, "it");
        owner.devices.i (list);
        owner.permissionDenied.i (false);
        owner.permissionPending.i(list.isEmpty());
        return p.j_2.a;
    }
}
