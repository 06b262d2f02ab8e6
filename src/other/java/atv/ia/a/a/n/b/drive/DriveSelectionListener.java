/*
 * Kotlin one-argument function that opens the item at a selected position in the Drive fragment.
 */
package atv.ia.a.a.n.b.drive;

import com.smart.cast.chromecastapp.casttv.ui.frags.googledrive.GoogleDriveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DriveSelectionListener extends Lambda implements Function1 {
    public final GoogleDriveFragment fragment;

    public DriveSelectionListener(GoogleDriveFragment googleDriveFragment) {
        super(1);
        this.fragment = googleDriveFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument arrives boxed, and anything other than a Number raises ClassCastException.
        // The unboxed int goes unchanged to GoogleDriveFragment.openItem.
        int i = ((Number) o).intValue();
        GoogleDriveFragment.openItem(this.fragment, i);
        return Unit.INSTANCE;
    }
}
