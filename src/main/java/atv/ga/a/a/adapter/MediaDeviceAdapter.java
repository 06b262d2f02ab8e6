/*
 * Lists media devices and reports taps to onItemClick as the tapped row's adapter position. Each
 * holder owns one MediaItemViewModel created at construction; every bind fills it from the device
 * at that position through setMedia and attaches it to the binding again.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ActionButtonBinding;
import app.googlephotos.ui2.MediaItemViewModel;

import com.smart.cast.chromecastapp.pellavik.base.MediaDevice;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows come from the list held by the base class ListAdapter, which is diffed through
 * MediaDeviceDiffCallback. That callback's areItemsTheSame compares device paths only.
 */
public final class MediaDeviceAdapter extends ListAdapter<MediaDevice, RecyclerView.ViewHolder> {
    /**
     * Called with the tapped row's adapter position. This is RecyclerView.NO_POSITION (-1) when
     * the holder is no longer bound to a row, so the receiver should check it before indexing the
     * list.
     */
    public final Function1<Integer, Unit> onItemClick;

    public final class MediaDeviceViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;
        public final MediaItemViewModel viewModel;

        public MediaDeviceViewHolder(final ActionButtonBinding actionButtonBinding) {
            super(actionButtonBinding.getRoot());
            this.binding = actionButtonBinding;
            this.viewModel = new MediaItemViewModel();
            actionButtonBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaDeviceAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaDevice mediaDevice = getItem(position);
        MediaDeviceViewHolder mediaDeviceViewHolder = (MediaDeviceViewHolder) holder;
        // The holder's single model is refilled with this device rather than replaced. Attaching
        // it again afterwards makes the binding show the new values.
        mediaDeviceViewHolder.viewModel.setMedia(mediaDevice);
        mediaDeviceViewHolder.binding.setViewModel(mediaDeviceViewHolder.viewModel);
    }

    public MediaDeviceAdapter(Function1<? super Integer, Unit> callback) {
        super(new MediaDeviceDiffCallback());
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ActionButtonBinding inflate = ActionButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // There is a single view type, so every holder uses the ActionButtonBinding layout.
        return new MediaDeviceViewHolder(inflate);
    }
}
