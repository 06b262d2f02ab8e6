/*
 * Shows a grid of photos that can end in a loading row. Callers set items and showLoader, and
 * getItemCount and getItemViewType both read them. The row at index items.size() is a progress row
 * of type 1, and all earlier rows are photo rows of type 0. Photo rows show the item's base URL
 * through a MediaItemViewModel, and a tap sends the row position to onItemClick.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ActionButtonBinding;
import atv.ga.a.a.binding.ProgressLoadBinding;
import app.googlephotos.ui2.MediaItemViewModel;

import com.smart.cast.chromecastapp.pellavik.base.GGPhotoItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned. A null list means zero rows, whatever showLoader says.
     */
    public List<GGPhotoItem> items;
    public final Function1<Integer, Unit> onItemClick;
    /**
     * When true, one progress row is appended after the last photo.
     */
    public boolean showLoader;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;
        public MediaItemViewModel viewModel;

        public MediaViewHolder(final ActionButtonBinding actionButtonBinding) {
            super(actionButtonBinding.getRoot());
            this.binding = actionButtonBinding;
            this.viewModel = new MediaItemViewModel();
            actionButtonBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens. It is RecyclerView.NO_POSITION
                    // (-1) if the holder has lost its row.
                    PhotoAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(ProgressLoadBinding progressLoadBinding) {
            super(progressLoadBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only photo rows are bound. Their position equals the list index, because the loader can
        // only sit after the last item.
        if (getItemViewType(position) == 0) {
            GGPhotoItem photoItem = this.items.get(position);
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            MediaItemViewModel mediaItemViewModel = mediaViewHolder.viewModel;
            mediaItemViewModel.mediaPath.setValue(photoItem.getBaseUrl());
            mediaViewHolder.binding.setViewModel(mediaViewHolder.viewModel);
        }
    }

    public PhotoAdapter(Function1<? super Integer, Unit> callback) {
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public int getItemCount() {
        List<GGPhotoItem> list = this.items;
        // One extra row for the loading indicator while more items are loading
        int loaderCount = this.showLoader ? 1 : 0;
        if (list != null) {
            // Example: 50 photos with showLoader true give 51 rows, and position 50 shows the
            // loader.
            return list.size() + loaderCount;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<GGPhotoItem> list = this.items;
        if (list != null) {
            // The row after the last item is the loading indicator
            return position != list.size() ? 0 : 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            ActionButtonBinding inflate = ActionButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new MediaViewHolder(inflate);
        }
        // Every view type other than 0 gets the progress layout, which holds no data.
        ProgressLoadBinding progressBinding = ProgressLoadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ProgressViewHolder(progressBinding);
    }
}
