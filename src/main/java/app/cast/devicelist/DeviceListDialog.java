/*
 * Shows the devices found by ConnectSDK discovery in a bottom sheet list and reports the one the
 * user taps to the host activity. onViewCreated copies the current compatible devices into a new
 * list for DeviceListAdapter and sets up the RecyclerView. It registers for discovery events only
 * after that, so every callback finds an adapter. The discovery callbacks post their list edits to
 * the UI thread and match devices by IP address. A tap hands the device to the AudioPageController
 * taken from the host in onAttach and then dismisses the sheet.
 */
package app.cast.devicelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.DeviceListAdapter;
import atv.ga.a.a.binding.ListBinding;
import app.googlephotos.ui2.VisibilityViewModel;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import app.media.callback.AudioPageController;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceListDialog extends BottomSheetDialogFragment implements DiscoveryManagerListener
{
  /**
   * Assigned in onCreateView; the null checks below throw UninitializedPropertyAccessException if
   * it is read before then.
   */
  public ListBinding binding;
  /**
   * Assigned in onViewCreated before discovery registration; access$getAdapter throws if it is
   * read earlier.
   */
  public DeviceListAdapter adapter;
  /**
   * The host activity, cast in onAttach and cleared in onDetach, so a tap after detach selects
   * nothing.
   */
  public AudioPageController listener;
  public final Lazy viewModel$delegate;

  /**
   * Tap handler given to the adapter: it looks up the device at the tapped position, passes it to
   * the listener, and then closes the sheet.
   */
  final class DeviceListDialog$onViewCreated$deviceClickCallback$1 extends Lambda<Unit> implements Function1<Integer, Unit>
  {
    DeviceListDialog$onViewCreated$deviceClickCallback$1()
    {
      super(1);
    }

    @Override
    public Unit invoke(Integer i)
    {
      int position = i.intValue();
      try
      {
        // A position at or past the item count selects nothing. A negative one makes items.get
        // throw, which is caught below: position -1 prints a stack trace and the sheet still
        // closes.
        if (position < DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItemCount())
        {
          Object object = DeviceListDialog.access$getAdapter(DeviceListDialog.this).items.get(position);
          Intrinsics.checkNotNullExpressionValue(object, "items[position]");
          ConnectableDevice device = (ConnectableDevice)object;

          AudioPageController listener = DeviceListDialog.this.listener;
          if(listener!=null)
          {
            listener.onDeviceSelected(device);
          }
        }
      }
      catch (Exception e2)
      {
        e2.printStackTrace();
      }
      // Dismissal comes after the try, so every tap closes the sheet, even when the lookup failed.
      DeviceListDialog.this.dismiss();
      return Unit.INSTANCE;
    }
  }


  @Override // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without attaching to the container; the returned root is attached by the fragment
    // framework.
    ListBinding listBinding = ListBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(listBinding, "FragmentDeviceListDialog…flater, container, false)");
    binding = listBinding;

    if (listBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    listBinding.setViewModel(getViewModel());

    ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The view lifecycle owner lets LiveData bound in the layout update the views while the view
    // exists.
    viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());

    ViewDataBinding viewDataBinding2 = binding;
    if (viewDataBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return viewDataBinding2.getRoot();
  }

  /**
   * Returns the adapter, or throws UninitializedPropertyAccessException if onViewCreated has not
   * assigned it; the inner classes use it for every adapter access.
   */
  public static final DeviceListAdapter access$getAdapter(DeviceListDialog $this) {
    DeviceListAdapter deviceListAdapter = $this.adapter;
    if (deviceListAdapter != null) {
      return deviceListAdapter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }

  public DeviceListDialog() {
    // Looks up the view model in this fragment's store, creating and storing it on first use
    final class DeviceListDialog$$special$$inlined$viewModels$1 extends Lambda<VisibilityViewModel> implements Function0<VisibilityViewModel> {
      DeviceListDialog$$special$$inlined$viewModels$1() {
        super(0);
      }

      @Override
      public VisibilityViewModel invoke() {
        // The fragment is the store owner, so the same instance comes back across configuration
        // changes; NewInstanceFactory builds it with its no-argument constructor.
        return new ViewModelProvider(DeviceListDialog.this, new ViewModelProvider.NewInstanceFactory()).get(VisibilityViewModel.class);
      }
    }

    // Creation waits for first use because a fragment's view model store is not available before
    // the fragment is attached.
    this.viewModel$delegate = LazyKt.lazy(new DeviceListDialog$$special$$inlined$viewModels$1());
  }

  public final VisibilityViewModel getViewModel() {
    return (VisibilityViewModel) viewModel$delegate.getValue();
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // The host Context must implement AudioPageController, or this cast throws ClassCastException
    // during attach.
    listener = (AudioPageController) context;
  }

  @Override
  public void onDestroyView() {
    // Unregistering stops further discovery callbacks once the view is gone; runnables already
    // posted still find the adapter assigned.
    DiscoveryManager.getInstance().removeListener(this);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  // com.connectsdk.discovery.DiscoveryManagerListener
  @Override
  public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(device, "device");
    // The list edit goes through Util.runOnUI because adapter changes and notifications must
    // happen on the main thread.
    Util.runOnUI(new Runnable() {
      ConnectableDevice toastDevice;
      {
        toastDevice = device;
      }
      @Override
      public final void run() {
        // A device with an already listed IP address replaces the old entry at its position
        int size = DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItemCount();
        int foundIndex = -1;
        int i2 = 0;
        while (true) {
          if (i2 >= size) {
            break;
          }
          ConnectableDevice device = DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItem(i2);
          // Intrinsics.areEqual treats two null addresses as equal, so devices without an IP match
          // each other.
          if (Intrinsics.areEqual(device.getIpAddress(), toastDevice.getIpAddress())) {
            foundIndex = i2;
            break;
          }
          i2++;
        }
        // Example: with A and B listed and a new device C sharing B's address, B is removed and C
        // is inserted at index 1, so the row order is kept.
        if (foundIndex != -1) {
          DeviceListDialog.access$getAdapter(DeviceListDialog.this).removeDevice(DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItem(foundIndex));
          DeviceListAdapter access$getAdapter = DeviceListDialog.access$getAdapter(DeviceListDialog.this);
          ConnectableDevice connectableDevice = toastDevice;
          if (access$getAdapter != null) {
            Intrinsics.checkNotNullParameter(connectableDevice, "device");
            access$getAdapter.items.add(foundIndex, connectableDevice);
            access$getAdapter.notifyItemInserted(foundIndex);
          } else {
            throw null;
          }
        }
        // With no match, the device is appended: a list of 2 becomes 3 and row 2 is notified as
        // inserted.
        if (foundIndex == -1) {
          DeviceListAdapter access$getAdapter2 = DeviceListDialog.access$getAdapter(DeviceListDialog.this);
          ConnectableDevice connectableDevice2 = toastDevice;
          if (access$getAdapter2 != null) {
            Intrinsics.checkNotNullParameter(connectableDevice2, "device");
            access$getAdapter2.items.add(connectableDevice2);
            access$getAdapter2.notifyItemInserted(access$getAdapter2.getItemCount() - 1);
          } else {
            throw null;
          }
        }
        // After either path the list holds at least one device, so the flag is set false.
        getViewModel().isVisible.setValue(false);
      }
    });
    // The event is logged from the calling thread on every add, including replacements, apart from
    // when the posted edit runs; without an analytics instance this throws after the edit was
    // posted.
    Intrinsics.checkNotNullParameter("zz_device_found", "eventName");
    String s= "zz_device_found";
    String content= s.substring(0, Math.min(s.length(), 40));
    Intrinsics.checkNotNullExpressionValue(content, "(this as java.lang.Strin…ing(startIndex, endIndex)");
    Bundle bundle = new Bundle();
    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
    if (firebaseAnalytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
      throw null;
    }
    firebaseAnalytics.logEvent(content, bundle);
  }

  // com.connectsdk.discovery.DiscoveryManagerListener
  @Override
  public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(device, "device");
    Util.runOnUI(new Runnable() {
      ConnectableDevice toastDevice;
      {
        toastDevice = device;
      }
      @Override
      public final void run() {
        DeviceListDialog.access$getAdapter(DeviceListDialog.this).removeDevice(toastDevice);
        // After removeDevice, the flag is true if no rows remain and false otherwise.
        DeviceListDialog.this.getViewModel().isVisible.setValue(DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItemCount() == 0);
      }
    });
  }

  // com.connectsdk.discovery.DiscoveryManagerListener
  @Override
  public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(device, "device");
    Util.runOnUI(new Runnable() {
      ConnectableDevice toastDevice;
      {
        toastDevice = device;
      }
      @Override
      public final void run() {
        int size = DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItemCount();
        // Only the first row with the same IP is replaced, at its own index; an update for a
        // device not in the list adds nothing.
        for (int i2 = 0; i2 < size; i2++) {
          ConnectableDevice device = DeviceListDialog.access$getAdapter(DeviceListDialog.this).getItem(i2);
          if (Intrinsics.areEqual(device.getIpAddress(), toastDevice.getIpAddress())) {
            DeviceListDialog.access$getAdapter(DeviceListDialog.this).removeDevice(device);
            DeviceListAdapter access$getAdapter = DeviceListDialog.access$getAdapter(DeviceListDialog.this);
            ConnectableDevice connectableDevice = toastDevice;
            if (access$getAdapter != null) {
              Intrinsics.checkNotNullParameter(connectableDevice, "device");
              access$getAdapter.items.add(i2, connectableDevice);
              access$getAdapter.notifyItemInserted(i2);
              return;
            }
            throw null;
          }
        }
      }
    });
  }

  // com.connectsdk.discovery.DiscoveryManagerListener
  @Override
  public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(error, "error");
    // A discovery failure empties the whole list; isVisible keeps its previous value.
    Util.runOnUI(new Runnable() {
      @Override
      public final void run() {
        DeviceListAdapter access$getAdapter = DeviceListDialog.access$getAdapter(DeviceListDialog.this);
        access$getAdapter.items.clear();
        // notifyDataSetChanged redraws every row because all positions changed at once.
        access$getAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    VisibilityViewModel viewModel = getViewModel();
    if (viewModel != null) {
      // A new list filled from the manager's compatible devices, so later adapter edits leave the
      // manager's map unchanged.
      ArrayList<ConnectableDevice> compatibleDevices = new ArrayList<>();
      DiscoveryManager instance = DiscoveryManager.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "DiscoveryManager.getInstance()");
      // Rows start in the map's iteration order.
      Iterator<ConnectableDevice> it = instance.getCompatibleDevices().values().iterator();
      while (it.hasNext()) {
        compatibleDevices.add(it.next());
      }

      // An empty snapshot sets the flag true before any discovery event arrives.
      viewModel.isVisible.setValue(compatibleDevices.size() == 0);
      DeviceListDialog$onViewCreated$deviceClickCallback$1 deviceClickCallback = new DeviceListDialog$onViewCreated$deviceClickCallback$1();
      adapter = new DeviceListAdapter(compatibleDevices, deviceClickCallback);
      ListBinding binding2 = binding;
      if (binding2 != null) {
        RecyclerView recyclerView = binding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ListBinding binding3 = binding;
        if (binding3 != null) {
          RecyclerView recyclerView2 = binding3.recyclerView;
          Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
          DeviceListAdapter deviceListAdapter = adapter;
          if (deviceListAdapter != null) {
            recyclerView2.setAdapter(deviceListAdapter);
            // Registering last means no callback can run before the adapter and RecyclerView are
            // set up.
            DiscoveryManager.getInstance().addListener(this);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // A null view model ends here in a NullPointerException.
    throw null;
  }
}
