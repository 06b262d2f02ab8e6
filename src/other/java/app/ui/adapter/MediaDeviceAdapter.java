/*
 * Shows MediaDevice entries from the list submitted to this ListAdapter, diffed by
 * MediaDeviceDiffCallback, and reports taps by position. Each MediaDeviceViewHolder owns a
 * MediaSelectionViewModel. bind fills it with the whole device object through setMedia, then
 * attaches it to the row binding. The click listener, set once per holder, forwards the current
 * adapter position to onItemClick.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.MediaItemBinding;
import app.pellavik.viewmodel.MediaSelectionViewModel;

import com.smart.cast.chromecastapp.pellavik.user.MediaDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MediaDeviceAdapter extends ListAdapter<MediaDevice, RecyclerView.ViewHolder> {

    /**
     * Called with the tapped row's adapter position, which can be NO_POSITION (-1) while the row
     * is being removed.
     */
    public final Function1<Integer, Unit> onItemClick;

    public MediaDeviceAdapter(Function1<? super Integer, Unit> callback) {
        super(new MediaDeviceDiffCallback());
        onItemClick = (Function1<Integer, Unit>) callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MediaDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // getCurrentList() holds the list most recently applied by submitList, so position indexes
        // the diffed list, not any list the caller still holds.
        MediaDevice media = getCurrentList().get(position);
        MediaDeviceViewHolder mediaHolder = (MediaDeviceViewHolder)holder;
        mediaHolder.bind(media);

    }

    public final class MediaDeviceViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final MediaItemBinding binding;
        /**
         * The view model is reused across rebinds; each bind replaces the media it holds.
         */
        public final MediaSelectionViewModel viewModel;

        public MediaDeviceViewHolder(@NotNull MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new MediaSelectionViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int pos = MediaDeviceViewHolder.this.getAdapterPosition();
                    onItemClick.invoke(pos);
                }
            });
        }

        public final void bind( @NotNull MediaDevice media) {
            this.viewModel.setMedia(media);
            this.binding.setViewModel(this.viewModel);
        }
    }

}
