/*
 * Turns an item-position callback into a call to the Photos fragment's item-click handling.
 */
package app.googlephotos.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PhotosProgressCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GooglePhotosFragment fragment;

    public PhotosProgressCallback(GooglePhotosFragment googlePhotosFragment) {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.fragment = googlePhotosFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxes the position and forwards it; a null Integer would throw here.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        GooglePhotosFragment.onItemClick(this.fragment, i);
    }
}
