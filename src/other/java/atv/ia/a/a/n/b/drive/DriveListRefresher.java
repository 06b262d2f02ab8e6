/*
 * Runs after a Drive logout and reports the view model's current folder name to the fragment's
 * AudioPageController. DriveLogoutAction posts it 200 ms after starting sign-out.
 */
package atv.ia.a.a.n.b.drive;

import app.callbacks.AudioPageController;

public final class DriveListRefresher implements Runnable {
    public final DriveLogoutAction logout;

    public DriveListRefresher(DriveLogoutAction driveLogoutAction) {
        this.logout = driveLogoutAction;
    }

    @Override
    public final void run() {
        AudioPageController listener = this.logout.fragment.listener;
        // With no listener set, the folder name is neither read nor reported.
        if (listener != null) {
            listener.onFolderChanged(this.logout.fragment.getViewModel().getCurrentFolderName());
        }
    }
}
