/*
 * Feeds each new video list into the fragment's YouTube adapter, then clears the endless-scroll
 * listener's loading flag so another page can be requested. In loading mode, set by
 * YouTubeLoadCallback, the trailing loader row is removed and only the new tail is announced.
 * Otherwise the list is swapped and redrawn. If the adapter or scroll listener is not yet set, the
 * observer throws.
 */
package app.youtube;

import androidx.lifecycle.Observer;

import atv.ga.a.a.adapter.VideoAdapter;
import atv.ga.a.a.scroll.EndlessScrollListener;

import com.smart.cast.chromecastapp.pellavik.base.YTVideoItem;
import com.smart.cast.chromecastapp.pellavik.frags.youtube.YouTubeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeDataObserver<T> implements Observer {
    public final YouTubeFragment fragment;

    public YouTubeDataObserver(YouTubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List items = (List) value;
        VideoAdapter adapter = fragment.youtubeAdapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(items, "items");
            // While the loader row is shown, the new page is appended; otherwise the list is replaced.
            if (adapter.loading) {
                adapter.loading = false;
                List<YTVideoItem> current = adapter.items;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                // The loader row sits at index items.size(), one past the last real video, so that
                // position is removed.
                adapter.notifyItemRemoved(current.size());
                List<YTVideoItem> previous = adapter.items;
                // start is the old item count. For example, 10 old videos and a new 25-item list
                // announce 15 insertions at positions 10 to 24, which presumes the new list begins
                // with the old videos.
                int start = previous != null ? previous.size() : 0;
                adapter.items = items;
                adapter.notifyItemRangeInserted(start, items.size() - start);
            } else {
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
            EndlessScrollListener scrollListener = fragment.scrollListener;
            if (scrollListener != null) {
                // Clearing the flag lets the scroll listener ask for the next page.
                scrollListener.loading = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                throw null;
            }
        } else {
            // This throws when a list arrives before the adapter exists.
            Intrinsics.throwUninitializedPropertyAccessException("youtubeAdapter");
            throw null;
        }
    }
}
