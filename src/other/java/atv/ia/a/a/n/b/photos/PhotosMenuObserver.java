/*
 * Rebuilds the host activity's options menu whenever the observed Boolean is emitted. The value
 * itself is never read; only the emission matters.
 */
package atv.ia.a.a.n.b.photos;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;

public final class PhotosMenuObserver<T> implements Observer {
    public final GooglePhotosFragment fragment;

    public PhotosMenuObserver(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the emission is ignored.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
