package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import app.media.callback.AudioPageController;

import j.q.r_2;

/**
 * The emitted flag's value is ignored. Any emission re-sends the current folder name to the
 * listener, if one is attached.
 */
public final class DriveFlagObserver<T> implements r_2<Boolean> {
    public final GoogleDriveFragment fragment;

    public DriveFlagObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void b(Boolean bool) {
        AudioPageController audioPageController = this.fragment.listener;
        if (audioPageController != null) {
            audioPageController.onFolderChanged(this.fragment.getViewModel().currentFolderName());
        }
    }
}
