/*
 * Ad listener that ignores load failures; it is used for native ad requests.
 */
package app.ui.activity;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener
{
    @Override
    public void onAdFailedToLoad(final int n) {
    }
}
