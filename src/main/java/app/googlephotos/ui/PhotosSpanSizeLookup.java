/*
 * Sizes the Photos grid cells by asking the fragment's adapter for the view type at each position.
 */
package app.googlephotos.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

public final class PhotosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GooglePhotosFragment fragment;

    public PhotosSpanSizeLookup(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    // View type 0 takes one cell, view type 1 spans three.
    @Override
    public int getSpanSize(int i) {
        // The adapter is fetched on every call, so the sizes follow whichever adapter the fragment
        // holds at that moment.
        int itemViewType = GooglePhotosFragment.requireAdapter(this.fragment).getItemViewType(i);
        if (itemViewType == 0) {
            return 1;
        }
        if (itemViewType != 1) {
            return -1;
        }
        return 3;
    }
}
