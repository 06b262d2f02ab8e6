/*
 * Holds one lazily created FirebaseRemoteConfig with a 600-second minimum fetch interval and
 * defaults from R.xml.a, plus the smartRewardedEnabled flag that RemoteConfigFetchListener
 * overwrites after a fetch.
 */
package app.cast.player;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.smart.cast.chromecastapp.pellavik.R;

public final class RemoteConfigManager {
    public FirebaseRemoteConfig remoteConfig;

    public static RemoteConfigManager instance = null;

    /**
     * Stays true until a fetch listener writes the remote value.
     */
    public boolean smartRewardedEnabled = true;

    public RemoteConfigManager() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // Remote Config serves cached values instead of fetching again within 600 seconds of
            // the last fetch.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(600).build();
            if(remoteConfig!=null)remoteConfig.setConfigSettingsAsync(configSettings);
            if (remoteConfig!=null) remoteConfig.setDefaultsAsync(R.xml.a);
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Synchronized, so concurrent first calls create a single instance.
         */
        public final synchronized RemoteConfigManager getInstance() {
            if (RemoteConfigManager.instance == null) {
                RemoteConfigManager.instance = new RemoteConfigManager();
            }

            return RemoteConfigManager.instance;
        }
    }
}
