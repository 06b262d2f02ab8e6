/*
 * Shows one slide-layout row per MediaItem, with no click handling. The adapter keeps the
 * ArrayList it is given and reads it on every count and bind. Each MediaItemViewHolder owns a
 * MediaSelectionViewModel, which bind fills with the item and attaches to the row binding.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.SlideItemBinding;
import app.pellavik.viewmodel.MediaSelectionViewModel;

import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MediaItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is shared with the caller. Adding or removing entries changes what later binds see,
     * but the RecyclerView only redraws after a notify call.
     */
    @NotNull
    public final ArrayList<MediaItem> items;

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        SlideItemBinding binding = SlideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return (RecyclerView.ViewHolder)(new MediaItemViewHolder(binding));
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MediaItemViewHolder itemHolder = (MediaItemViewHolder)holder;
        Object mediaItem = items.get(position);
        MediaItem item = (MediaItem)mediaItem;
        itemHolder.bind(item);
    }

    public int getItemCount() {
        return items.size();
    }

    public MediaItemAdapter(@NotNull ArrayList<MediaItem> items) {
        super();

        this.items = items;
    }

    public static final class MediaItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final SlideItemBinding binding;
        /**
         * The constructor creates it once per holder, and bind overwrites its media each time the
         * holder is reused.
         */
        public MediaSelectionViewModel viewModel;

        public final void bind(@NotNull MediaItem media) {
            this.viewModel.setMedia(media);
            this.binding.setViewModel(this.viewModel);
        }

        public MediaItemViewHolder(@NotNull SlideItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new MediaSelectionViewModel();
        }
    }
}
