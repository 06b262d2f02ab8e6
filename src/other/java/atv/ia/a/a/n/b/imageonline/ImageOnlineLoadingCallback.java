/*
 * When loading completes, appends a loader row to the image adapter and asks the fragment's view
 * model for more images. The row is announced at items.size(), one past the last item. With 20
 * items it is row 20, which ImageListObserver removes when the next list arrives.
 */
package atv.ia.a.a.n.b.imageonline;

import app.ui.adapter.ImageListAdapter;
import app.callbacks.Callback;

import com.smart.cast.chromecastapp.pellavik.ui.frags.imageonline.ImageOnlineFragment;
import com.smart.cast.chromecastapp.pellavik.user.GGImageItem;

import j.a0.c.j_2;

import java.util.List;

public final class ImageOnlineLoadingCallback implements Callback {
    public final ImageOnlineFragment fragment;

    public ImageOnlineLoadingCallback(ImageOnlineFragment imageOnlineFragment) {
        this.fragment = imageOnlineFragment;
    }

    @Override // app.callbacks.Callback
    public void onComplete() {
        ImageListAdapter adapter = ImageOnlineFragment.getAdapter(this.fragment);
        adapter.showLoader = true;
        List<GGImageItem> list = adapter.items;
        if (list != null) {
            adapter.notifyItemInserted(list.size());
        } else {
            j_2.m("items");
            throw null;
        }
        this.fragment.getViewModel().loadImages("Hello", true);
    }
}
