/*
 * Applies each photo list emitted by the view model to the Google Photos adapter, then clears the
 * scroll listener's loading flag. When the adapter's loading footer is showing, the update is
 * treated as an appended page; otherwise the whole list is replaced.
 */
package atv.ia.a.a.n.b.photos;

import androidx.lifecycle.Observer;

import app.ui.adapter.PhotoListAdapter;
import atv.ia.a.a.paging.LoadMoreScrollListener;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;
import com.smart.cast.chromecastapp.casttv.user.GGPhotoItem;

import j.a0.c.j_2;

import java.util.List;

public final class PhotosListObserver<T> implements Observer {
    public final GooglePhotosFragment fragment;

    public PhotosListObserver(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        PhotoListAdapter adapter = GooglePhotosFragment.getAdapterOf(this.fragment);
        j_2.d(list, "items");
        if (adapter == null) {
            throw null;
        }
        j_2.e(list, "dataList");
        // PhotosInsertCallback sets showLoader when it requests the next page.
        boolean showLoader = adapter.showLoader;
        if (showLoader) {
            if (showLoader) {
                // Remove the loading footer before the new page is appended
                adapter.showLoader = false;
                List<GGPhotoItem> currentItems = adapter.items;
                if (currentItems == null) {
                    j_2.m("items");
                    throw null;
                }
                // Removes the footer at index items.size(), matching where PhotosInsertCallback
                // inserted it.
                adapter.notifyItemRemoved(currentItems.size());
            }
            List<GGPhotoItem> oldItems = adapter.items;
            // Example: 20 old photos and a new list of 35 give start 20 and an insert of 15 rows.
            // This only matches the data if the new list begins with the old items.
            int start = oldItems != null ? oldItems.size() : 0;
            adapter.items = list;
            adapter.notifyItemRangeInserted(start, list.size() - start);
        } else {
            adapter.items = list;
            // Without a pending page, every row is rebound.
            adapter.notifyDataSetChanged();
        }
        LoadMoreScrollListener scrollListener = this.fragment.scrollListener;
        if (scrollListener != null) {
            // loading is cleared only after the adapter has been updated. An unset scroll listener
            // ends in throw null, a NullPointerException.
            scrollListener.loading = false;
        } else {
            j_2.m("scrollListener");
            throw null;
        }
    }
}
