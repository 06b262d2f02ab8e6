package app.googlephotos.ui;

import android.os.Handler;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import j.q.r_2;

public final class PhotosDelayedStateObserver<T> implements r_2<Boolean> {
    public final GooglePhotosFragment fragment;

    public PhotosDelayedStateObserver(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void b(Boolean bool) {
        // Every emission posts its own 1000 ms delayed update. None is cancelled, so rapid changes
        // all arrive, in order.
        new Handler().postDelayed(new PhotosDelayedStateRunnable(this, bool), 1000);
    }
}
