/*
 * Callback object that delivers a loaded device list to its MediaDeviceViewModel, in the same way
 * MediaBucketsHandler serves MediaBucketViewModel.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaDevicesHandler extends Lambda<Unit> implements Function1<ArrayList<MediaDevice>, Unit> {
    public final MediaDeviceViewModel owner;

    public MediaDevicesHandler( final MediaDeviceViewModel owner) {
        super(1);
        this.owner=owner;
    }

    /**
     * Rejects a null list before any update, then sets devices, clears isLoading and sets isEmpty
     * exactly when the list is empty.
     */
    public Unit invoke(final ArrayList<MediaDevice> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        owner.devices.setValue(list);
        owner.isLoading.setValue(false);
        owner.isEmpty.setValue(list.isEmpty());
        return Unit.INSTANCE;
    }
}
