/*
 * Permission callback for AllMediaFragment that mirrors AlbumsRefreshAction for a
 * MediaDeviceViewModel. When invoked with true and the devices list is null or empty, it cancels
 * the task stored in deviceSource and sets isLoading. It then starts a DeviceLoadTask built from
 * the view model's bucketId and showVideos, with results reported through a MediaDevicesHandler.
 * When invoked with false, or once the list has items, it changes no state.
 */
package app.gallery.list;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.DeviceLoadTask;
import app.googlephotos.ui2.MediaDeviceViewModel;
import app.googlephotos.ui2.MediaDevicesHandler;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MediaRefreshAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AllMediaFragment fragment;
    public final Context context;

    public MediaRefreshAction(AllMediaFragment allMediaFragment, Context context) {
        super(1);
        this.fragment = allMediaFragment;
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            MediaDeviceViewModel viewModel = AllMediaFragment.getViewModelOf(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Load only while the media list is still empty
                if (viewModel.devices.getValue() == null || ((Collection) viewModel.devices.getValue()).isEmpty()) {
                    // Cancelling the older task first keeps its result from arriving after the new
                    // task's.
                    AsyncTask asyncTask = viewModel.deviceSource;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    viewModel.isLoading.setValue(true);
                    MediaDevicesHandler mediaDevicesHandler = new MediaDevicesHandler(viewModel);
                    // bucketId and showVideos are read now, at invocation time, so they must hold
                    // their intended values before the permission callback fires.
                    DeviceLoadTask deviceLoadTask = new DeviceLoadTask(context, viewModel.bucketId, viewModel.showVideos, mediaDevicesHandler);
                    // The task is stored before execute, so a later invocation can cancel it.
                    viewModel.deviceSource = deviceLoadTask;
                    Intrinsics.checkNotNull(deviceLoadTask);
                    deviceLoadTask.execute(new Void[0]);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        return Unit.INSTANCE;
    }
}
