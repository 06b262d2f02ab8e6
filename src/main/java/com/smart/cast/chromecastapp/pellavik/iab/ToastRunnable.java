/*
 * Shows the purchase-outcome toast on the main thread; processPurchases posts it through a
 * main-looper Handler only when notifyUser is set.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import android.widget.Toast;

import com.smart.cast.chromecastapp.pellavik.R;

public final class ToastRunnable implements Runnable {

    public final ATVClientLifecycle lifecycle;
    /**
     * Either 0 or 1, as chosen by processPurchases.
     */
    public final int mode;


    public ToastRunnable(int mode, ATVClientLifecycle lifecycle) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    // Mode 0: no valid purchase was found; mode 1: a valid purchase was found.
    @Override
    public final void run() {
        // Any mode other than 0 or 1 throws NullPointerException. Both toasts use duration 0,
        // which is Toast.LENGTH_SHORT, and the application context, so no activity is needed.
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }

            Toast.makeText(lifecycle.application.getApplicationContext(),
                    lifecycle.application.getApplicationContext().getString(R.string.ac),
                    0).show();
        } else {
            Toast.makeText(lifecycle.application.getApplicationContext(),
                    lifecycle.application.getApplicationContext().getString(R.string.f0),
                    0).show();
        }
    }

}
