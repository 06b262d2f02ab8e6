/*
 * Gives each grid position a span width from the image adapter's view type: type 0 takes 1 span,
 * type 1 takes 3, and any other type yields -1.
 */
package atv.ia.a.a.n.b.imageonline;

import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cast.chromecastapp.pellavik.ui.frags.imageonline.ImageOnlineFragment;

public final class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImageOnlineFragment fragment;

    public ImageSpanSizeLookup(ImageOnlineFragment imageOnlineFragment) {
        this.fragment = imageOnlineFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        // The adapter is fetched from the fragment on every call rather than stored in this
        // object.
        int itemViewType = ImageOnlineFragment.getAdapter(this.fragment).getItemViewType(position);
        if (itemViewType == 0) {
            return 1;
        }
        return itemViewType != 1 ? -1 : 3;
    }
}
