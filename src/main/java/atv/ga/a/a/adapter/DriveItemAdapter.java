/*
 * Lists Google Drive items with a diffing ListAdapter, binding each row's name, thumbnail link and
 * MIME type into a per-row FolderBrowseViewModel. A tap reports the row's adapter position to
 * onItemClick. Rows come from the list submitted to ListAdapter, not from a stored field.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.FileCardBinding;
import app.googlephotos.ui2.FolderBrowseViewModel;

import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriveItemAdapter extends ListAdapter<GoogleDriveItem, RecyclerView.ViewHolder> {
    public final Function1<Integer, Unit> onItemClick;

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        FileCardBinding binding = (FileCardBinding) FileCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DriveItemViewHolder(binding);
    }

    @Override
    public void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem is ListAdapter's lookup into the currently submitted list.
        GoogleDriveItem item = getItem(position);
        DriveItemAdapter.DriveItemViewHolder driveItemViewHolder = (DriveItemAdapter.DriveItemViewHolder) holder;
        driveItemViewHolder.bind(item);
    }

    public DriveItemAdapter(Function1<? super Integer, Unit> callback) {
        // DriveItemDiffCallback is what ListAdapter uses to compare rows when a new list is
        // submitted.
        super(new DriveItemDiffCallback());
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    public final class DriveItemViewHolder extends RecyclerView.ViewHolder {
        public final FolderBrowseViewModel viewModel;
        public final FileCardBinding binding;

        public final void bind(GoogleDriveItem item) {
            this.viewModel.title.setValue(item.getName());
            // The subtitle slot carries the thumbnail link, not descriptive text.
            this.viewModel.subtitle.setValue(item.getThumbnailLink());
            this.viewModel.type.setValue(item.getMimeType());
            // isLoading starts true only for image and video types such as "image/jpeg" or
            // "video/mp4". A type like "application/pdf" gives false.
            this.viewModel.isLoading.setValue(item.getMimeType().startsWith("image/") || item.getMimeType().startsWith("video/"));
            this.binding.setFileItem(this.viewModel);
        }

        public DriveItemViewHolder(FileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new FolderBrowseViewModel();
            this.binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The position is read at tap time, so it matches the row's current place in
                    // the list.
                    int position = DriveItemAdapter.DriveItemViewHolder.this.getAdapterPosition();
                    DriveItemAdapter.this.onItemClick.invoke(position);
                }
            });
        }
    }
}
