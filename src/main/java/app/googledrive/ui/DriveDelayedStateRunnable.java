/*
 * Runs one second after a Boolean change and applies that value to the sign-out control through
 * the Drive fragment's listener, which is read when this runs rather than when it was scheduled.
 */
package app.googledrive.ui;

import app.media.callback.AudioPageController;

import kotlin.jvm.internal.Intrinsics;

public final class DriveDelayedStateRunnable implements Runnable {
    public final Boolean value;
    public final DriveDelayedStateObserver observer;

    public DriveDelayedStateRunnable(DriveDelayedStateObserver driveDelayedStateObserver, Boolean bool) {
        this.observer = driveDelayedStateObserver;
        this.value = bool;
    }

    @Override
    public final void run() {
        AudioPageController audioPageController = this.observer.fragment.listener;
        // If no listener is attached by the time this runs, the value is dropped.
        if (audioPageController != null) {
            Boolean bool = this.value;
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            audioPageController.setSignOutVisible(bool.booleanValue());
        }
    }
}
