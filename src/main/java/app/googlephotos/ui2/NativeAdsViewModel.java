package app.googlephotos.ui2;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

/**
 * Keeps the home screen's loaded native ads across view re-creation, and the resume counter that
 * picks between the interstitial and the review prompt.
 */
public final class NativeAdsViewModel extends ViewModel {
    public final ArrayList<UnifiedNativeAd> ads = new ArrayList<UnifiedNativeAd>();
    /**
     * While true, the next resume shows neither an interstitial nor the review prompt.
     */
    public boolean adsEnabled;
    public int position;
}
