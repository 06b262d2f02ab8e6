/*
 * Kotlin one-argument function that opens the photo at a selected position in the Google Photos
 * fragment.
 */
package atv.ia.a.a.n.b.photos;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotosSelectionListener extends Lambda implements Function1 {
    public final GooglePhotosFragment fragment;

    public PhotosSelectionListener(GooglePhotosFragment googlePhotosFragment) {
        super(1);
        this.fragment = googlePhotosFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The boxed argument must be a Number, or a ClassCastException is raised. Its int value
        // goes unchanged to GooglePhotosFragment.openPhoto.
        int i = ((Number) o).intValue();
        GooglePhotosFragment.openPhoto(this.fragment, i);
        return Unit.INSTANCE;
    }
}
