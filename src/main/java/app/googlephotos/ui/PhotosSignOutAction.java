/*
 * Sign-out action for the Photos screen: it passes the work to the view model's signOut with the
 * stored context and returns Unit.
 */
package app.googlephotos.ui;

import android.content.Context;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PhotosSignOutAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final GooglePhotosFragment fragment;

    public PhotosSignOutAction(GooglePhotosFragment googlePhotosFragment, Context context) {
        // Zero arity matches Function0, and the context is kept until invoke runs.
        super(0);
        this.fragment = googlePhotosFragment;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        GooglePhotosFragment.requireViewModel(this.fragment).signOut(this.context);
        return Unit.INSTANCE;
    }
}
