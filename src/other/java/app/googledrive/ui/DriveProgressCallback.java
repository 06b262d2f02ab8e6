package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import p.atv.base.na.b.l;
import p.atv.base.na.c.i;
import p.j_2;

/**
 * Forwards an item position to the fragment's item-click handling. The boxed overload unboxes, so
 * a null position throws.
 */
public final class DriveProgressCallback extends i implements l<Integer, j_2> {
    public final GoogleDriveFragment fragment;

    public DriveProgressCallback(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
        super(1);
    }

    @Override
    public j_2 invoke(Integer num) {
        invoke(num.intValue());
        return j_2.a;
    }

    public final void invoke(int i) {
        GoogleDriveFragment.onItemClick(this.fragment, i);
    }
}
