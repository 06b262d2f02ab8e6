package app.gallery.list;

import android.content.Context;
import android.os.AsyncTask;

import atv.ga.a.a.loader.DeviceLoadTask;
import app.googlephotos.ui2.MediaDeviceViewModel;
import app.googlephotos.ui2.MediaDevicesHandler;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment;

import java.util.Collection;

import p.j_2;
import p.atv.base.na.b.l;
import p.atv.base.na.c.h;
import p.atv.base.na.c.i;

/**
 * Receives the storage-permission outcome; only true can start loading the media of the view
 * model's bucket.
 */
public final class MediaRefreshAction extends i implements l<Boolean, j_2> {
    public final AllMediaFragment fragment;
    public final Context context;

    public MediaRefreshAction(AllMediaFragment allMediaFragment, Context context) {
        super(1);
        this.fragment = allMediaFragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            MediaDeviceViewModel viewModel = AllMediaFragment.getViewModelOf(this.fragment);
            Context context = this.context;
            if (viewModel != null) {
                h.e(context, "context");
                // Load only while the media list is still empty
                if (viewModel.devices.d() == null || ((Collection) atv.base.la.b.b.a.a.K(viewModel.devices, "mediaList.value!!")).isEmpty()) {
                    // Cancel any running load first so two tasks never feed the same view model.
                    AsyncTask asyncTask = viewModel.deviceSource;
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                    viewModel.loading.i(true);
                    MediaDevicesHandler mediaDevicesHandler = new MediaDevicesHandler(viewModel);
                    // bucketId limits the load to one bucket; showVideos is passed on as the view
                    // model holds it.
                    DeviceLoadTask deviceLoadTask = new DeviceLoadTask(context, viewModel.bucketId, viewModel.showVideos, mediaDevicesHandler);
                    // Stored before execute so the next refresh can cancel this task.
                    viewModel.deviceSource = deviceLoadTask;
                    h.c(deviceLoadTask);
                    deviceLoadTask.execute(new Void[0]);
                }
                return j_2.a;
            }
            throw null;
        }
        // A false outcome returns without starting a load.
        return j_2.a;
    }
}
