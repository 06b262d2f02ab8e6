/*
 * Shows each MediaItem of a list given at construction as a slide, with one MediaItemViewModel per
 * holder filled through setMedia. It has a single view type and no click handling.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.SlideItemBinding;
import app.googlephotos.ui2.MediaItemViewModel;

import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;

public final class MediaItemAdapter extends RecyclerView.Adapter {
    /**
     * The row count and every bind read this list directly. Changes made to it by its owner appear
     * only once the adapter is notified.
     */
    public final ArrayList<MediaItem> items;

    public static final class MediaItemViewHolder extends RecyclerView.ViewHolder {
        public final SlideItemBinding binding;
        public MediaItemViewModel viewModel;

        public MediaItemViewHolder(SlideItemBinding slideItemBinding) {
            super(slideItemBinding.getRoot());
            this.binding = slideItemBinding;
            this.viewModel = new MediaItemViewModel();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) holder;
        // The position indexes straight into items because there are no extra rows.
        MediaItem mediaItem = this.items.get(position);
        mediaItemViewHolder.viewModel.setMedia(mediaItem);
        mediaItemViewHolder.binding.setViewModel(mediaItemViewHolder.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SlideItemBinding inflate = SlideItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaItemViewHolder(inflate);
    }

    public MediaItemAdapter(ArrayList<MediaItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
