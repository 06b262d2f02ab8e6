/*
 * Shows photo thumbnails with an optional trailing loading row and reports taps by position.
 * Callers assign items and showLoader directly and notify the adapter themselves. getItemCount
 * adds one row when showLoader is true, and getItemViewType marks index items.size() as type 1.
 * onCreateViewHolder then inflates the thumbnail or progress layout by type, and onBindViewHolder
 * binds only thumbnail rows.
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

import com.smart.cast.chromecastapp.pellavik.user.GGPhotoItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<Integer, Unit> onItemClick;

    /**
     * Null until a caller assigns it. While it is null the adapter shows no rows at all, the
     * loader included.
     */
    public List<GGPhotoItem> items;
    /**
     * This flag only counts when items is non-null. Flipping it changes the row count, so it needs
     * a matching notify call.
     */
    public boolean showLoader;

    public PhotoListAdapter(Function1<? super Integer, Unit> callback) {
        super();
        onItemClick = (Function1<Integer, Unit>) callback;
    }

    public int getItemCount() {
        // Example: 50 photos with showLoader true gives 51 rows, with the loader at index 50.
        return items != null ? (showLoader ? 1 : 0) + items.size() : 0;
    }

    /**
     * When showLoader is false no position reaches items.size(), so every row is type 0.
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
            return new MediaViewHolder(binding);
        } else {
            ProgressLoadBinding binding = ProgressLoadBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new PhotoListAdapter.ProgressViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Progress rows carry no data and are skipped here. The type check also keeps items.get
        // from running at index items.size().
        if (getItemViewType(position) == 0) {
            GGPhotoItem media = items.get(position);
            MediaViewHolder mediaHolder = (MediaViewHolder) holder;
            mediaHolder.bind(media);
        }

    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final MediaItemBinding binding;
        public MediaSelectionViewModel viewModel;

        public MediaViewHolder(@NotNull MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new MediaSelectionViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is looked up at click time so it follows moves. It can be
                    // NO_POSITION (-1) while the row is being removed.
                    int pos = MediaViewHolder.this.getAdapterPosition();
                    onItemClick.invoke(pos);
                }
            });
        }

        public final void bind(@NotNull GGPhotoItem item) {
            // The photo's base URL becomes the view model's path for the layout binding to load.
            this.viewModel.getPath().setValue(item.getBaseUrl());
            this.binding.setViewModel(this.viewModel);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(ProgressLoadBinding binding) {
            super(binding.getRoot());
        }
    }

}
