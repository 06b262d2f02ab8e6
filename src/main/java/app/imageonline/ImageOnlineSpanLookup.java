/*
 * Tells the image grid how many columns each row spans, from the adapter's view type at that
 * position.
 */
package app.imageonline;

import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cast.chromecastapp.pellavik.frags.imageonline.ImageOnlineFragment;

public final class ImageOnlineSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImageOnlineFragment fragment;

    // View type 0 takes one column, view type 1 takes three columns.
    @Override
    public int getSpanSize(int position) {
        // The adapter is looked up through the fragment on every call, so spans follow the list
        // currently shown.
        int viewType = ImageOnlineFragment.getAdapter(fragment).getItemViewType(position);
        // A byte is enough for the three possible results, and it widens to int on return.
        byte spanSize;
        if (viewType != 0) {
            if (viewType != 1) {
                spanSize = -1;
            } else {
                spanSize = 3;
            }
        } else {
            spanSize = 1;
        }

        return spanSize;
    }

    public ImageOnlineSpanLookup(ImageOnlineFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
