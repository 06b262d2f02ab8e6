package app.googlephotos.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import p.atv.base.na.b.l;
import p.atv.base.na.c.i;
import p.j_2;

/**
 * Forwards an item position to the fragment's item-click handling. The boxed overload unboxes, so
 * a null position throws.
 */
public final class PhotosProgressCallback extends i implements l<Integer, j_2> {
    public final GooglePhotosFragment fragment;

    public PhotosProgressCallback(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
        super(1);
    }

    @Override
    public j_2 invoke(Integer num) {
        invoke(num.intValue());
        return j_2.a;
    }

    public final void invoke(int i) {
        GooglePhotosFragment.onItemClick(this.fragment, i);
    }
}
