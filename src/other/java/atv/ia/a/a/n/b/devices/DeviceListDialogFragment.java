/*
 * Shows a bottom sheet of devices found by the Connect SDK DiscoveryManager and hands the tapped
 * device to the host activity. On view creation the list is seeded from the currently compatible
 * devices, and the fragment registers as a discovery listener. The add, update, remove and failure
 * callbacks then edit the adapter's items on the UI thread, matching devices by IP address. A
 * LoadingViewModel bound into the layout carries the loading flag these callbacks set. The
 * listener is removed in onDestroyView and the host reference cleared in onDetach.
 */
package atv.ia.a.a.n.b.devices;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DeviceListAdapter;
import app.callbacks.AudioPageController;
import atv.ia.a.a.databinding.FragmentDeviceListBinding;
import app.pellavik.viewmodel.LoadingViewModel;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.netty.handler.codec.base64.Base64;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class DeviceListDialogFragment
extends BottomSheetDialogFragment
implements DiscoveryManagerListener {
    public DeviceListAdapter adapter;
    public FragmentDeviceListBinding binding;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; the click handler checks for
     * null before calling it.
     */
    public AudioPageController listener;
    /**
     * getViewModel returns this Lazy's value, and ViewModelInitializer is what builds that
     * LoadingViewModel.
     */
    public final Lazy viewModel$delegate;

    public DeviceListDialogFragment() {
        this.viewModel$delegate = Base64.C2(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentDeviceListBinding deviceListBinding = FragmentDeviceListBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = deviceListBinding;
        // Gives the layout the view model, and the view lifecycle owner below ties the binding to
        // this view's lifetime rather than the fragment's.
        deviceListBinding.setViewModel(this.getViewModel());
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.binding.f_3;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LoadingViewModel viewModel = this.getViewModel();
        // Snapshot of the devices the manager already knows when the view opens; loading starts
        // true only when it is empty.
        ArrayList<ConnectableDevice> devices = new ArrayList<>();
        for (ConnectableDevice connectableDevice : DiscoveryManager.getInstance().getCompatibleDevices().values()) {
            devices.add(connectableDevice);
        }
        viewModel.isLoading.i(devices.size() == 0);
        this.adapter = new DeviceListAdapter(devices, new DeviceClickHandler());
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Registered only after the adapter and binding exist, because every callback below uses
        // both.
        DiscoveryManager.getInstance().addListener(this);
        // Show the notice if no device has shown up after 15 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Checked once: 0 is View.VISIBLE and 8 is View.GONE. The notice therefore shows
                // only if the list is empty at that moment, for example after a failure cleared
                // it.
                DeviceListDialogFragment.this.binding.textviewNotice.setVisibility(DeviceListDialogFragment.this.adapter.getItemCount() == 0 ? 0 : 8);
            }
        }, 15000L);
    }

    public final LoadingViewModel getViewModel() {
        return (LoadingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (AudioPageController) context;
    }

    @Override
    public void onDestroyView() {
        // Stops discovery callbacks before the view and binding they touch go away.
        DiscoveryManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
        // Every adapter and view edit from discovery is posted to the UI thread through
        // Util.runOnUI.
        Util.runOnUI(new Runnable() {
            @Override
            public final void run() {
                int itemCount = adapter.getItemCount();
                int position = 0;
                // Replace a listed device with the same IP address in place, else append the new one
                do {
                    if (position >= itemCount) {
                        position = -1;
                        break;
                    }
                    ConnectableDevice device = adapter.getDevice(position);
                    if (!Intrinsics.areEqual(device.getIpAddress(), connectableDevice.getIpAddress())) {
                        ++position;
                        continue;
                    }
                    adapter.removeDevice(device);
                    adapter.items.add(position, connectableDevice);
                    adapter.notifyItemInserted(position);
                    break;
                } while (true);
                if (position == -1) {
                    adapter.items.add(connectableDevice);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
                // Any added device ends the loading state and hides the notice, whether it
                // replaced an entry or was appended.
                getViewModel().isLoading.i(Boolean.FALSE);
                binding.textviewNotice.setVisibility(8);
            }
        });
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
        Util.runOnUI(new Runnable() {
            @Override
            public final void run() {
                adapter.removeDevice(connectableDevice);
                // Loading is shown again once the last device is gone.
                getViewModel().isLoading.i(adapter.getItemCount() == 0);
            }
        });
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
        Util.runOnUI(new Runnable() {
            @Override
            public final void run() {
                int itemCount = adapter.getItemCount();
                int position = 0;
                // Swap in the updated device where one with the same IP address is listed
                do {
                    // Unlike onDeviceAdded, a device with no matching IP is ignored here, so
                    // updates never grow the list.
                    if (position >= itemCount) return;
                    ConnectableDevice device = adapter.getDevice(position);
                    if (!Intrinsics.areEqual(device.getIpAddress(), connectableDevice.getIpAddress())) {
                        ++position;
                        continue;
                    }
                    adapter.removeDevice(device);
                    adapter.items.add(position, connectableDevice);
                    adapter.notifyItemInserted(position);
                    return;
                } while (true);
            }
        });
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError serviceCommandError) {
        Util.runOnUI(new Runnable() {
            @Override
            public final void run() {
                // A failure empties the whole list with one full refresh; the loading flag and the
                // notice keep their current state.
                DeviceListAdapter deviceListAdapter = DeviceListDialogFragment.this.adapter;
                deviceListAdapter.items.clear();
                deviceListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Click callback given to the adapter; it receives the clicked position as a Number.
     */
    private final class DeviceClickHandler
    extends Lambda
    implements Function1 {
        public DeviceClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            int position = ((Number) o).intValue();
            try {
                // A position past the end skips selection. Any exception from the lookup or the
                // host call is printed and swallowed, so the sheet still closes.
                if (position < adapter.getItemCount()) {
                    ConnectableDevice device = (ConnectableDevice) adapter.items.get(position);
                    AudioPageController audioPageController = DeviceListDialogFragment.this.listener;
                    if (audioPageController != null) {
                        audioPageController.onDeviceSelected(device);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The sheet is dismissed on every click, even when no device was handed over.
            DeviceListDialogFragment.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds or reuses the LoadingViewModel in this fragment's own view model store, under a key
     * made of the default key prefix and the class's canonical name.
     */
    private final class ViewModelInitializer
    extends Lambda
    implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = DeviceListDialogFragment.this;
            e0 factory = new e0();
            g0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = LoadingViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, so no key could be formed.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<LoadingViewModel> viewModelClass = LoadingViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // Reuse the stored view model for this key, or create one and store it
            a0_2 viewModel = viewModelStore.a.get(key);
            if (viewModelClass.isInstance(viewModel)) {
                if ((Object) factory instanceof f0) {
                    ((f0) (Object) factory).a(viewModel);
                }
            } else {
                viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, LoadingViewModel.class)
                        : factory.a(LoadingViewModel.class);
                // put returns the object previously stored under the key, if any, and that
                // object's a method is called before it is replaced.
                a0_2 previousViewModel = viewModelStore.a.put(key, viewModel);
                if (previousViewModel != null) {
                    previousViewModel.a();
                }
            }
            return (LoadingViewModel) viewModel;
        }
    }
}
