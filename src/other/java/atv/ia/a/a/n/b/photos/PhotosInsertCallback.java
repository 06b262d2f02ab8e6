/*
 * Completion callback that turns on the Google Photos adapter's loading footer and requests the
 * next page with loadPhotos(true).
 */
package atv.ia.a.a.n.b.photos;

import app.ui.adapter.PhotoListAdapter;
import app.callbacks.Callback;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;
import com.smart.cast.chromecastapp.casttv.user.GGPhotoItem;

import j.a0.c.j_2;

import java.util.List;

public final class PhotosInsertCallback implements Callback {
    public final GooglePhotosFragment fragment;

    public PhotosInsertCallback(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onComplete() {
        PhotoListAdapter adapter = GooglePhotosFragment.getAdapterOf(this.fragment);
        adapter.showLoader = true;
        List<GGPhotoItem> items = adapter.items;
        if (items != null) {
            // The footer is announced at index items.size(), one past the last photo, so with 20
            // items it is inserted at 20. PhotosListObserver later removes it at that same index.
            adapter.notifyItemInserted(items.size());
            this.fragment.getViewModel().loadPhotos(true);
            return;
        }
        // An unset items list ends in throw null, a NullPointerException, with showLoader already
        // set to true.
        j_2.m("items");
        throw null;
    }
}
