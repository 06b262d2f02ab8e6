/*
 * On any Boolean change, sets the page title to the view model's current folder name; only the
 * event matters, and the Boolean itself is ignored.
 */
package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import app.media.callback.AudioPageController;

import androidx.lifecycle.Observer;

public final class DriveFlagObserver<T> implements Observer<Boolean> {
    public final GoogleDriveFragment fragment;

    public DriveFlagObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        AudioPageController audioPageController = this.fragment.listener;
        if (audioPageController != null) {
            // The folder name is read again from the view model on each change, so it matches the
            // folder open at that moment.
            audioPageController.updateTitle(this.fragment.getViewModel().currentFolderName());
        }
    }
}
