/*
 * Shows media buckets as cards and opens a bucket when its card is tapped. Binding copies each
 * bucket's id, cover path, name, count and photo flag into the row's FormViewModel. The click
 * handler reads the title, id and photo flag back from the view model held by the binding and
 * sends them as navigation arguments. A row with any of these unset does not navigate.
 */
package atv.ga.a.a.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ItemCardBinding;
import app.media.types.MediaType;
import app.googlephotos.ui2.FormViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.base.MediaBucket;

import kotlin.Pair;

public final class MediaBucketAdapter extends ListAdapter<MediaBucket, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaBucketViewHolder(binding);
    }

    @Override
    public void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem reads from the list last submitted to this ListAdapter.
        MediaBucket mediaBucket = getItem(position);
        ((MediaBucketViewHolder) holder).bind(mediaBucket);
    }

    public MediaBucketAdapter() {
        // MediaBucketDiffCallback compares old and new lists when a new one is submitted.
        super(new MediaBucketDiffCallback());
    }

    public static final class MediaBucketViewHolder extends RecyclerView.ViewHolder {
        public final FormViewModel viewModel;
        public final ItemCardBinding binding;

        public final void bind(MediaBucket mediaBucket) {
            this.viewModel.bucketId.setValue(mediaBucket.getId());
            this.viewModel.coverPath.setValue(mediaBucket.getCoverImagePath());
            this.viewModel.title.setValue(mediaBucket.getName());
            this.viewModel.mediaCount.setValue(mediaBucket.getMediaCount());
            // isPhoto is true only for IMAGE buckets, and any other media type counts as
            // non-photo.
            this.viewModel.isPhoto.setValue(mediaBucket.getItemType() == MediaType.IMAGE);
            // The click handler reads its values back from this view model, so bind must have run
            // before a tap can navigate.
            this.binding.setViewModel(this.viewModel);
        }

        public MediaBucketViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new FormViewModel();
            this.binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Values are read from the binding's view model rather than from a
                    // MediaBucket, so the handler needs no reference to the bucket.
                    FormViewModel nameViewModel = MediaBucketViewHolder.this.binding.viewModel;
                    if (nameViewModel == null) {
                        return;
                    }
                    LiveData nameData = nameViewModel.title;
                    if (nameData == null) {
                        return;
                    }
                    String title = (String) nameData.getValue();
                    // Any null on the way, such as a bucket with no name, ends the click silently
                    // without navigating.
                    if (title == null) {
                        return;
                    }

                    FormViewModel idViewModel = MediaBucketViewHolder.this.binding.viewModel;
                    if (idViewModel == null) {
                        return;
                    }
                    LiveData idData = idViewModel.bucketId;
                    if (idData == null) {
                        return;
                    }
                    String bucketId = (String) idData.getValue();
                    if (bucketId == null) {
                        return;
                    }

                    FormViewModel photoViewModel = MediaBucketViewHolder.this.binding.viewModel;
                    if (photoViewModel == null) {
                        return;
                    }
                    LiveData photoData = photoViewModel.isPhoto;
                    if (photoData == null) {
                        return;
                    }
                    Boolean photo = (Boolean) photoData.getValue();
                    if (photo == null) {
                        return;
                    }
                    // Unboxing happens only after the null check, since unboxing a null Boolean
                    // would throw.
                    boolean isPhoto = photo;

                    // Arguments go under the keys "title", "bucket_id" and "is_photo", and the
                    // receiving side must read the same names.
                    Bundle bundle = BundleKt.bundleOf(
                            new Pair<String, Object>("title", title),
                            new Pair<String, Object>("bucket_id", bucketId),
                            new Pair<String, Object>("is_photo", isPhoto));
                    // The NavController is found from the tapped view's hierarchy, so the list
                    // must sit inside a navigation host.
                    NavController controller = Navigation.findNavController(view);
                    controller.navigate(R.id.bo, bundle);
                }
            });
        }
    }
}
