/*
 * Kotlin no-argument function that calls the Google Photos view model's signOut with the stored
 * context and returns Unit. It keeps no state beyond the fragment and context given at
 * construction.
 */
package atv.ia.a.a.n.b.photos;

import android.content.Context;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhotosSyncAction extends Lambda implements Function0 {
    public final Context context;
    public final GooglePhotosFragment fragment;

    public PhotosSyncAction(GooglePhotosFragment googlePhotosFragment, Context context) {
        super(0);
        this.fragment = googlePhotosFragment;
        this.context = context;
    }

    @Override
    public Object invoke() {
        GooglePhotosFragment.getViewModelOf(this.fragment).signOut(this.context);
        return Unit.INSTANCE;
    }
}
