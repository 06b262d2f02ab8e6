/*
 * Turns a clicked image index into a call that opens the image-online fragment's image viewer at
 * that position.
 */
package atv.ia.a.a.n.b.imageonline;

import com.smart.cast.chromecastapp.pellavik.ui.frags.imageonline.ImageOnlineFragment;

import j.a0.b.l;
import j.a0.c.k;
import j.t_2;

public final class ImageOnlineIndexHandler extends k implements l {
    public final ImageOnlineFragment fragment;

    public ImageOnlineIndexHandler(ImageOnlineFragment imageOnlineFragment) {
        super(1);
        this.fragment = imageOnlineFragment;
    }

    @Override // j.a0.b.l
    public Object invoke(Object index) {
        // The index arrives as an Object and is unboxed through Number.intValue().
        ImageOnlineFragment.access$openImageViewer(this.fragment, ((Number) index).intValue());
        return t_2.a;
    }
}
