// Stand-in for Google Mobile Ads 19.x RewardItem (no registry serves the Ads SDK): the reward type; none is ever given, as no ad loads.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
