/*
 * Applies each new list of image items to the image-online fragment's adapter and ends the
 * fragment's load-more state. When the adapter is showing the loader row added by
 * ImageOnlineLoadingCallback, the change is announced as that row's removal plus an insertion of
 * the new tail. Otherwise the whole list is redrawn. The adapter keeps a reference to the received
 * list itself.
 */
package atv.ia.a.a.n.b.imageonline;

import app.ui.adapter.ImageListAdapter;
import atv.ia.a.a.paging.LoadMoreScrollListener;

import com.smart.cast.chromecastapp.pellavik.ui.frags.imageonline.ImageOnlineFragment;
import com.smart.cast.chromecastapp.pellavik.user.GGImageItem;

import j.a0.c.j_2;

import java.util.List;

import t.r.s;

public final class ImageListObserver<T> implements s {
    public final ImageOnlineFragment fragment;

    public ImageListObserver(ImageOnlineFragment imageOnlineFragment) {
        this.fragment = imageOnlineFragment;
    }

    @Override // t.r.s
    public void b(Object value) {
        List newItems = (List) value;
        ImageListAdapter adapter = ImageOnlineFragment.getAdapter(this.fragment);
        j_2.d(newItems, "items");
        // A null adapter ends in throw null, a NullPointerException, before any list is applied.
        if (adapter != null) {
            j_2.e(newItems, "dataList");
            // With the loader row showing, that row is removed first at the old size, then new
            // rows are announced from there. With 20 old items, row 20 is removed and
            // newItems.size() - 20 rows are inserted starting at 20.
            if (adapter.showLoader) {
                if (adapter.showLoader) {
                    adapter.showLoader = false;
                    List<GGImageItem> oldItems = adapter.items;
                    if (oldItems != null) {
                        adapter.notifyItemRemoved(oldItems.size());
                    } else {
                        j_2.m("items");
                        throw null;
                    }
                }
                List<GGImageItem> previousItems = adapter.items;
                adapter.items = newItems;
                int previousSize = previousItems != null ? previousItems.size() : 0;
                adapter.notifyItemRangeInserted(previousSize, newItems.size() - previousSize);
            } else {
                // Without the loader row the list is swapped and every row is rebound through
                // notifyDataSetChanged, with no per-row animation.
                adapter.items = newItems;
                adapter.notifyDataSetChanged();
            }
            // The loading flag is cleared in both branches, after the adapter already holds the
            // new list. An unset scrollListener field ends the method by throwing.
            LoadMoreScrollListener loadMoreScrollListener = this.fragment.scrollListener;
            if (loadMoreScrollListener != null) {
                loadMoreScrollListener.loading = false;
            } else {
                j_2.m("scrollListener");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
