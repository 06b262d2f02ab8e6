package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

/**
 * Diff callback for Drive items. a is given the two items whole; b is given only their ids, so b
 * never looks at any other field.
 */
public final class DriveItemDiffCallback extends j.w.e.q_2.d {
    @Override
    public boolean a(Object oldValue, Object newValue) {
        GoogleDriveItem oldItem = (GoogleDriveItem) oldValue;
        GoogleDriveItem newItem = (GoogleDriveItem) newValue;
        return p.atv.base.na.c.h.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        GoogleDriveItem oldItem = (GoogleDriveItem) oldValue;
        GoogleDriveItem newItem = (GoogleDriveItem) newValue;
        return p.atv.base.na.c.h.a(oldItem.getId(), newItem.getId());
    }
}
