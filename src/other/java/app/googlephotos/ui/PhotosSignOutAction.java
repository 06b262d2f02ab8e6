package app.googlephotos.ui;

import android.content.Context;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import p.atv.base.na.b.a;
import p.atv.base.na.c.i;
import p.j_2;

/**
 * Sign-out handler for the Photos page. Unlike the Drive one, all the work is left to the view
 * model's signOut with this context.
 */
public final class PhotosSignOutAction extends i implements a<j_2> {
    public final Context context;
    public final GooglePhotosFragment fragment;

    public PhotosSignOutAction(GooglePhotosFragment googlePhotosFragment, Context context) {
        this.fragment = googlePhotosFragment;
        this.context = context;
        super(0);
    }

    @Override
    public j_2 invoke() {
        GooglePhotosFragment.requireViewModel(this.fragment).signOut(this.context);
        return j_2.a;
    }
}
