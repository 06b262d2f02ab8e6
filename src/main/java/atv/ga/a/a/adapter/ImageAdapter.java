/*
 * Shows a grid of image thumbnails that can end in a loading row. Callers assign items and
 * showLoader directly, and both getItemCount and getItemViewType are derived from them. The row at
 * index items.size() becomes a progress row of type 1, and every other row is an image row of type
 * 0. Image rows show the item's thumbnail link through a MediaItemViewModel. A tap passes the row
 * position to onItemClick.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ActionButtonBinding;
import atv.ga.a.a.binding.ProgressLoadBinding;
import app.googlephotos.ui2.MediaItemViewModel;

import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until a caller assigns it. While it is null the adapter reports no rows at all, even
     * with showLoader set.
     */
    public List<GGImageItem> items;
    public final Function1<Integer, Unit> onItemClick;
    /**
     * When true, one progress row follows the last image. When false, the count equals
     * items.size(), so no position ever maps to type 1.
     */
    public boolean showLoader;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;
        public MediaItemViewModel viewModel;

        public ImageViewHolder(final ActionButtonBinding actionButtonBinding) {
            super(actionButtonBinding.getRoot());
            this.binding = actionButtonBinding;
            this.viewModel = new MediaItemViewModel();
            actionButtonBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows later moves. It is
                    // RecyclerView.NO_POSITION (-1) when the holder is not bound to a row.
                    ImageAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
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
        // Progress rows carry no data, so only type 0 rows are bound. For those rows the position
        // is the list index, because the loader row always comes last.
        if (getItemViewType(position) == 0) {
            GGImageItem imageItem = this.items.get(position);
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            MediaItemViewModel mediaItemViewModel = imageViewHolder.viewModel;
            mediaItemViewModel.mediaPath.setValue(imageItem.getImage().getThumbnailLink());
            imageViewHolder.binding.setViewModel(imageViewHolder.viewModel);
        }
    }

    public ImageAdapter(Function1<? super Integer, Unit> callback) {
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public int getItemCount() {
        List<GGImageItem> list = this.items;
        // One extra row for the loading indicator while more items are loading
        int loaderCount = this.showLoader ? 1 : 0;
        if (list != null) {
            // Example: 20 items with showLoader true give 21 rows, and position 20 is the loader.
            return list.size() + loaderCount;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<GGImageItem> list = this.items;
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
            return new ImageViewHolder(inflate);
        }
        // Any view type other than 0 gets the progress layout, which needs no binding.
        ProgressLoadBinding progressBinding = ProgressLoadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ProgressViewHolder(progressBinding);
    }
}
