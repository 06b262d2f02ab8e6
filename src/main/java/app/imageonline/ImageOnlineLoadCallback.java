/*
 * Runs when more images are wanted. It puts the image adapter into loader mode, announces the
 * loader row at the end of the list, and then asks the fragment's view model for the next page of
 * a fixed search; ImageOnlineDataObserver removes that row when the results arrive.
 */
package app.imageonline;

import atv.ga.a.a.adapter.ImageAdapter;
import app.media.callback.ActionCallback;

import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.frags.imageonline.ImageOnlineFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOnlineLoadCallback implements ActionCallback {
    public final ImageOnlineFragment fragment;

    @Override
    public void onDone() {
        ImageAdapter adapter = ImageOnlineFragment.getAdapter(fragment);
        adapter.showLoader = true;
        List<GGImageItem> items = adapter.items;
        if (items != null) {
            // Position items.size() is one past the last item, which is where the loader row
            // appears.
            adapter.notifyItemInserted(items.size());
            fragment.getViewModel().searchImages("Hello", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
    }

    public ImageOnlineLoadCallback(ImageOnlineFragment fragment) {
        this.fragment = fragment;
    }
}
