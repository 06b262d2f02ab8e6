/*
 * Shows image thumbnails with an optional trailing loading row and reports taps by position.
 * Callers assign items and showLoader directly and must notify the adapter themselves.
 * getItemCount adds one row when showLoader is true, and getItemViewType marks the row at index
 * items.size() as type 1. onCreateViewHolder then inflates the thumbnail or progress layout by
 * that type, and onBindViewHolder fills only thumbnail rows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.MediaItemBinding;
import atv.ia.a.a.databinding.ProgressLoadBinding;
import app.pellavik.viewmodel.MediaSelectionViewModel;

import com.smart.cast.chromecastapp.pellavik.user.GGImageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped row's adapter position; each ImageViewHolder's click listener invokes
     * it.
     */
    public final Function1<Integer, Unit> onItemClick;

    public List<GGImageItem> items;
    public boolean showLoader;

    public ImageListAdapter(Function1<? super Integer, Unit> callback) {
        super();
        onItemClick = (Function1<Integer, Unit>) callback;
    }

    public int getItemCount() {
        // Example: 20 items with showLoader true gives 21 rows, the last at index 20. A null list
        // gives 0 rows whatever showLoader says.
        return items != null ? (showLoader ? 1 : 0) + items.size() : 0;
    }

    /**
     * With showLoader false the count stops at items.size(), so no position ever maps to type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // the row right after the last item shows the loading indicator
        return items != null && position == items.size() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ImageViewHolder(binding);
        } else {
            ProgressLoadBinding binding = ProgressLoadBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ImageListAdapter.ImageProgressViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loader rows carry no data and are skipped. The type check also keeps items.get from
        // running at index items.size().
        if (getItemViewType(position) == 0) {
            GGImageItem media = items.get(position);
            ImageViewHolder mediaHolder = (ImageViewHolder) holder;
            mediaHolder.bind(media);
        }

    }

    /**
     * The class is non-static so its click listener can reach the adapter's onItemClick.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final MediaItemBinding binding;
        public MediaSelectionViewModel viewModel;

        public ImageViewHolder(@NotNull MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new MediaSelectionViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out again; the value is passed on as is.
                    int pos = ImageViewHolder.this.getAdapterPosition();
                    onItemClick.invoke(pos);
                }
            });
        }

        public final void bind(@NotNull GGImageItem media) {
            // The image's thumbnail link becomes the view model's path, which the layout binding
            // reads once the view model is set below.
            this.viewModel.getPath().setValue(media.getImage().getThumbnailLink());
            this.binding.setViewModel(this.viewModel);
        }
    }

    public static final class ImageProgressViewHolder extends RecyclerView.ViewHolder {
        public ImageProgressViewHolder(ProgressLoadBinding binding){
            super(binding.getRoot());
        }
    }

}
