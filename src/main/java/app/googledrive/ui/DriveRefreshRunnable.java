package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import atv.smart.cast.app.callback.StreamSourceCallback;

/**
 * Runs 200 ms after a Drive sign-out and reports the view model's current folder name to the
 * fragment's listener.
 */
public final class DriveRefreshRunnable implements Runnable {
    public final DriveSignOutAction action;

    public DriveRefreshRunnable(DriveSignOutAction driveSignOutAction) {
        this.action = driveSignOutAction;
    }

    @Override
    public final void run() {
        GoogleDriveFragment googleDriveFragment = this.action.fragment;
        StreamSourceCallback audioPageController = googleDriveFragment.listener;
        // If no listener is attached, nothing happens.
        if (audioPageController != null) {
            audioPageController.updateTitle(googleDriveFragment.getViewModel().currentFolderName());
        }
    }
}
