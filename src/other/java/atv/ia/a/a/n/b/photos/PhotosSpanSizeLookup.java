/*
 * Tells the Google Photos grid how many spans each position occupies, based on the adapter's view
 * type at that position.
 */
package atv.ia.a.a.n.b.photos;

import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;

public final class PhotosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GooglePhotosFragment fragment;

    public PhotosSpanSizeLookup(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public int getSpanSize(int i) {
        int itemViewType = GooglePhotosFragment.getAdapterOf(this.fragment).getItemViewType(i);
        if (itemViewType != 0) {
            // Type 0 takes 1 span, type 1 takes 3, and any other type returns -1.
            return itemViewType != 1 ? -1 : 3;
        }
        return 1;
    }
}
