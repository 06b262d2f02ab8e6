/*
 * Applies each new photo list to the adapter, then resets the scroll listener's loading flag. If
 * the adapter is showing its loader row, the list is treated as an appended page: the loader row
 * is removed and only the new tail is reported as inserted. Otherwise the whole data set is
 * replaced.
 */
package app.googlephotos.ui;

import com.smart.cast.chromecastapp.pellavik.base.GGPhotoItem;
import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import atv.ga.a.a.adapter.PhotoAdapter;
import atv.ga.a.a.scroll.EndlessScrollListener;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosListObserver<T> implements Observer<List> {
    public final GooglePhotosFragment fragment;

    public PhotosListObserver(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onChanged(List list) {
        PhotoAdapter requireAdapter = GooglePhotosFragment.requireAdapter(this.fragment);
        Intrinsics.checkNotNullExpressionValue(list, "items");
        if (requireAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "dataList");
        boolean showLoader = requireAdapter.showLoader;
        if (showLoader) {
            // Appending a page: drop the loader row first.
            if (showLoader) {
                requireAdapter.showLoader = false;
                List<GGPhotoItem> items = requireAdapter.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                // The loader sits at position items.size(), one past the last photo; with 20
                // photos it is removed at position 20.
                requireAdapter.notifyItemRemoved(items.size());
            }
            List<GGPhotoItem> current = requireAdapter.items;
            int start = current != null ? current.size() : 0;
            requireAdapter.items = list;
            // The append path expects the new list to begin with the old items: for example, with
            // an old size of 20 and a new size of 35, it reports 15 rows inserted at positions 20
            // to 34.
            requireAdapter.notifyItemRangeInserted(start, list.size() - start);
        } else {
            requireAdapter.items = list;
            requireAdapter.notifyDataSetChanged();
        }
        EndlessScrollListener scrollListener = this.fragment.scrollListener;
        if (scrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
        scrollListener.loading = false;
    }
}
