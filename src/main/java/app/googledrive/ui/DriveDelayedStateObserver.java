/*
 * Defers each Boolean state change on the Drive screen by one second before it reaches the
 * fragment's listener.
 */
package app.googledrive.ui;

import android.os.Handler;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import androidx.lifecycle.Observer;

public final class DriveDelayedStateObserver<T> implements Observer<Boolean> {
    public final GoogleDriveFragment fragment;

    public DriveDelayedStateObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // The delay is 1000 ms, and the no-argument Handler posts to the Looper of the thread that
        // delivered the change.
        new Handler().postDelayed(new DriveDelayedStateRunnable(this, bool), 1000);
    }
}
