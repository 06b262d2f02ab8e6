/*
 * Feeds each new image list into the fragment's image adapter, then clears the endless-scroll
 * listener's loading flag so another page can be requested. In loader mode the trailing loader row
 * is removed and only the new tail is announced as inserted. Otherwise the whole list is swapped
 * and redrawn. ImageOnlineLoadCallback turns loader mode on before asking for more images, so the
 * two classes work as a pair.
 */
package app.imageonline;

import androidx.lifecycle.Observer;

import atv.ga.a.a.adapter.ImageAdapter;
import atv.ga.a.a.scroll.EndlessScrollListener;

import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.frags.imageonline.ImageOnlineFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOnlineDataObserver<T> implements Observer {
    public final ImageOnlineFragment fragment;

    public ImageOnlineDataObserver(ImageOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List items = (List) value;
        ImageAdapter adapter = ImageOnlineFragment.getAdapter(fragment);
        Intrinsics.checkNotNullExpressionValue(items, "items");
        // While the loader row is shown, the new page is appended; otherwise the list is replaced.
        if (adapter.showLoader) {
            adapter.showLoader = false;
            List<GGImageItem> current = adapter.items;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            // The loader row sits at index items.size(), just past the last real item, so that is
            // the position removed.
            adapter.notifyItemRemoved(current.size());
            List<GGImageItem> previous = adapter.items;
            // start is the old item count. For example, 20 old items and a new 30-item list
            // announce 10 insertions at positions 20 to 29, which presumes the new list begins
            // with the old items.
            int start = previous != null ? previous.size() : 0;
            adapter.items = items;
            adapter.notifyItemRangeInserted(start, items.size() - start);
        } else {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
        EndlessScrollListener scrollListener = fragment.scrollListener;
        if (scrollListener != null) {
            // Clearing the flag lets the scroll listener ask for the next page; without it paging
            // would stop after one load.
            scrollListener.loading = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
    }
}
