/*
 * Runs when the photo grid asks for more items. It shows the adapter's loader row, then calls
 * loadMedia(true) on the view model; PhotosListObserver removes the loader row when the resulting
 * list arrives.
 */
package app.googlephotos.ui;

import com.smart.cast.chromecastapp.pellavik.base.GGPhotoItem;
import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import atv.ga.a.a.adapter.PhotoAdapter;
import app.media.callback.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotosLoadMoreListener implements ActionCallback {
    public final GooglePhotosFragment fragment;

    public PhotosLoadMoreListener(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onDone() {
        PhotoAdapter requireAdapter = GooglePhotosFragment.requireAdapter(this.fragment);
        // PhotosListObserver reads this flag to decide whether the next list is an appended page,
        // so it must be set before the load starts.
        requireAdapter.showLoader = true;
        List<GGPhotoItem> list = requireAdapter.items;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        // The loader row goes after the last item.
        requireAdapter.notifyItemInserted(list.size());
        this.fragment.getViewModel().loadMedia(true);
    }
}
