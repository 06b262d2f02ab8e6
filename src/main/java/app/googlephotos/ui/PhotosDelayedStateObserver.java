/*
 * Defers each Boolean state change on the Photos screen by one second before it reaches the
 * fragment's listener.
 */
package app.googlephotos.ui;

import android.os.Handler;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import androidx.lifecycle.Observer;

public final class PhotosDelayedStateObserver<T> implements Observer<Boolean> {
    public final GooglePhotosFragment fragment;

    public PhotosDelayedStateObserver(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // The delay is 1000 ms, and the update is posted to the Looper of the thread that
        // delivered the change.
        new Handler().postDelayed(new PhotosDelayedStateRunnable(this, bool), 1000);
    }
}
