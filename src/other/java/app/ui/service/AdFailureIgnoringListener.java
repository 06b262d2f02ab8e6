/*
 * Ad listener whose load-failure callback is empty, so failures are silently dropped.
 */
package app.ui.service;

import com.google.android.gms.ads.AdListener;

public final class AdFailureIgnoringListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
