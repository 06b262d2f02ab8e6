/*
 * Callback pair that reports either success or failure with an error message.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

public interface FATVListener {
    void onSuccess();

    void onError(String err);
}
