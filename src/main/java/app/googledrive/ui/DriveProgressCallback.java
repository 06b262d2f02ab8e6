/*
 * Turns an item-position callback into a call to the Drive fragment's item-click handling.
 */
package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DriveProgressCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GoogleDriveFragment fragment;

    public DriveProgressCallback(GoogleDriveFragment googleDriveFragment) {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.fragment = googleDriveFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxes the position and forwards it; a null Integer would throw here.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        GoogleDriveFragment.onItemClick(this.fragment, i);
    }
}
