/*
 * Callbacks for one full-screen ad: loaded, failed with a message, shown, and closed.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

public interface ATVListener {
    void onLoaded();

    void onError(String message);

    void onDisplay();

    void onDismiss();
}
