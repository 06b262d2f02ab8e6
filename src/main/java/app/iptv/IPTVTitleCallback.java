/*
 * Runs when the interstitial shown by IPTVAddPlaylistAction is dismissed and opens the player for
 * the newly added playlist. This happens only while the fragment still has an activity that is not
 * finishing and a context. The title is the entered name, or the channels string when the name was
 * left empty.
 */
package app.iptv;

import android.app.Activity;

import app.cast.player.AdManager;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IPTVTitleCallback implements AdManager.AdDismissListener {
    /**
     * Held for its fragment, which may already be detached by the time the ad closes.
     */
    public final IPTVAddPlaylistAction activityHolder;
    public final String name;
    public final String url;

    @Override
    public void onAdDismissed() {
        if (activityHolder.fragment.getActivity() != null) {
            Activity activity = activityHolder.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // The player opens only while the activity is alive and the fragment still has a
            // context; otherwise the dismissal is ignored.
            if (!activity.isFinishing() && activityHolder.fragment.getContext() != null) {
                IPTVFragment fragment = activityHolder.fragment;
                String title;
                if (name.length() > 0) {
                    title = name;
                } else {
                    title = activityHolder.fragment.getString(R.string.channels);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.channels)");
                }
                IPTVFragment.openPlayer(fragment, title, url);
            }
        }
    }

    public IPTVTitleCallback(IPTVAddPlaylistAction activityHolder, String name, String url) {
        this.activityHolder = activityHolder;
        this.name = name;
        this.url = url;
    }
}
