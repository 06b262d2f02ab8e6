/*
 * Shows video results with an optional loading row after them. items holds the videos and loading
 * adds one extra position after them. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all treat view type 0 as a video row and 1 as the loading row. Each video row
 * keeps its own PhotoTitlesViewModel, refilled on bind, and a tap reports the row's adapter
 * position to the callback given at construction.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ProgressLoadBinding;
import atv.ga.a.a.binding.RecyclerItemYoutubeBinding;
import app.googlephotos.ui2.PhotoTitlesViewModel;

import com.smart.cast.chromecastapp.pellavik.base.YTVideoItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the caller assigns it; while it is null the adapter reports no rows at all,
     * even when loading is set.
     */
    public List<YTVideoItem> items;
    /**
     * When true, one loading row follows the last video; changing it does not refresh the list by
     * itself, so the caller has to notify the adapter.
     */
    public boolean loading;
    /**
     * Receives the tapped row's adapter position; the caller maps that position to a video.
     */
    public final Function1<Integer, Unit> onItemClick;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerItemYoutubeBinding binding;
        public PhotoTitlesViewModel viewModel = new PhotoTitlesViewModel();

        public VideoViewHolder(RecyclerItemYoutubeBinding recyclerItemYoutubeBinding) {
            super(recyclerItemYoutubeBinding.getRoot());
            this.binding = recyclerItemYoutubeBinding;
            this.binding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects moves made since the row
                    // was bound.
                    VideoAdapter.this.onItemClick.invoke(Integer.valueOf(VideoViewHolder.this.getAdapterPosition()));
                }
            });
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(ProgressLoadBinding progressLoadBinding) {
            super(progressLoadBinding.getRoot());
        }
    }

    public VideoAdapter(Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public int getItemCount() {
        int i;
        // Example: 3 videos with loading set give 3 + 1 = 4 rows; with loading cleared, 3 rows.
        int i2 = this.loading ? 1 : 0;
        if (this.items != null) {
            List<YTVideoItem> list = this.items;
            if (list != null) {
                i = list.size() + i2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
        } else {
            i = 0;
        }
        return i;
    }

    // The position right after the last item is the loading row.
    @Override
    public int getItemViewType(int i) {
        if (this.items != null) {
            List<YTVideoItem> list = this.items;
            if (list != null) {
                // With 3 videos, positions 0 to 2 are type 0 and position 3 is type 1, the loading
                // row.
                return i == list.size() ? 1 : 0;
            }
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        // With no list, the default type from RecyclerView.Adapter, 0, is returned.
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates a video row; any other type gets the loading row.
        if (i == 0) {
            RecyclerItemYoutubeBinding inflate = RecyclerItemYoutubeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "RecyclerItemYoutubeBindi\u2026.context), parent, false)");
            return new VideoViewHolder(inflate);
        }
        ProgressLoadBinding inflate2 = ProgressLoadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "RecyclerItemProgressLoad\u2026.context), parent, false)");
        return new ProgressViewHolder(inflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Loading rows need no data, so only video rows are bound; position i indexes items
        // directly because the loading row always comes last.
        if (getItemViewType(i) == 0) {
            List<YTVideoItem> list = this.items;
            if (list != null) {
                YTVideoItem item = list.get(i);
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(item, "video");
                PhotoTitlesViewModel photoTitlesViewModel = videoViewHolder.viewModel;
                if (photoTitlesViewModel == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(item, "video");
                photoTitlesViewModel.title.setValue(item.getTitle());
                photoTitlesViewModel.channelTitle.setValue(item.getChannelTitle());
                photoTitlesViewModel.thumbnailUrl.setValue(item.getThumbnailURL());
                // The model is set on the binding after its three values change, so the row shows
                // this video's title, channel and thumbnail.
                videoViewHolder.binding.setViewModel(videoViewHolder.viewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
        }
    }
}
