/*
 * Takes a clicked position as a one-argument Kotlin function and passes it to the fragment's
 * openItem.
 */
package app.imageonline;

import com.smart.cast.chromecastapp.pellavik.frags.imageonline.ImageOnlineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageOnlinePageListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ImageOnlineFragment fragment;

    @Override
    public Unit invoke(Integer value) {
        // Unboxing throws if a null Integer is passed in.
        int intValue = value.intValue();
        ImageOnlineFragment.openItem(fragment, intValue);
        return Unit.INSTANCE;
    }

    public ImageOnlinePageListener(ImageOnlineFragment fragment) {
        // super(1) records that the function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
