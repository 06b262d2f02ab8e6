/*
 * Shows a list of discovered cast devices, binding each row to its own TitleViewModel that holds
 * the device's name and model. A tap reports the row's adapter position through onItemClick, and
 * callers can read the device back with getItem. The adapter keeps the caller's list reference, so
 * removeDevice changes that same list and then redraws every row.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.RecyclerItemDeviceBinding;
import app.googlephotos.ui2.TitleViewModel;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ConnectableDevice> items;
    public final Function1<Integer, Unit> onItemClick;

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerItemDeviceBinding binding = RecyclerItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConnectableDevice item = this.items.get(position);
        // The cast holds because onCreateViewHolder only ever creates DeviceViewHolder.
        DeviceListAdapter.DeviceViewHolder deviceViewHolder = (DeviceListAdapter.DeviceViewHolder) holder;
        deviceViewHolder.bind(item);
    }

    public final ConnectableDevice getItem(int position) {
        return this.items.get(position);
    }

    public final void removeDevice(ConnectableDevice device) {
        // Removes the first element equal to the device. If none matches, the list is unchanged
        // but the full refresh still happens.
        this.items.remove(device);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public DeviceListAdapter(ArrayList<ConnectableDevice> items, Function1<? super Integer, Unit> callback) {
        super();
        this.items = items;
        // The wildcard-typed function is cast to take Integer so it can be stored and called with
        // a row position.
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TitleViewModel viewModel;
        public RecyclerItemDeviceBinding binding;

        public final void bind(ConnectableDevice device) {
            MutableLiveData<String> nameData = this.viewModel.title;
            String friendlyName = device.getFriendlyName();
            // A missing friendly name shows as "Chromecast", and a missing model name as "Google
            // Device".
            nameData.setValue(friendlyName == null ? "Chromecast" : friendlyName);
            MutableLiveData<String> modelData = this.viewModel.subtitle;
            String modelName = device.getModelName();
            modelData.setValue(modelName == null ? "Google Device" : modelName);
            this.binding.setViewModel(this.viewModel);
        }

        public DeviceViewHolder(RecyclerItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new TitleViewModel();
            this.binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The position is looked up at tap time, so it reflects the row's current
                    // place rather than the place it was bound at.
                    int position = DeviceListAdapter.DeviceViewHolder.this.getAdapterPosition();
                    DeviceListAdapter.this.onItemClick.invoke(position);
                }
            });
        }
    }
}
