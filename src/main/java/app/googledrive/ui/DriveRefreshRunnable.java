/*
 * Scheduled after a Drive sign-out, this reads the current folder name from the view model again
 * and sets it as the page title through the fragment's listener.
 */
package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import app.media.callback.AudioPageController;

public final class DriveRefreshRunnable implements Runnable {
    public final DriveSignOutAction action;

    public DriveRefreshRunnable(DriveSignOutAction driveSignOutAction) {
        this.action = driveSignOutAction;
    }

    @Override
    public final void run() {
        // The fragment is reached through the sign-out action that scheduled this runnable.
        GoogleDriveFragment googleDriveFragment = this.action.fragment;
        AudioPageController audioPageController = googleDriveFragment.listener;
        if (audioPageController != null) {
            audioPageController.updateTitle(googleDriveFragment.getViewModel().currentFolderName());
        }
    }
}
