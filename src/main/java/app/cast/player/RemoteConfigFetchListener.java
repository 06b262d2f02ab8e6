/*
 * Copies the fetched smart-rewarded flag into the given RemoteConfigManager when a Remote Config
 * fetch finishes.
 */
package app.cast.player;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager manager;

    @Override
    public final void onComplete(Task<Boolean> it) {
        // Runs whether or not the task succeeded; on failure it reads the active or default value.
        this.manager.smartRewardedEnabled = this.manager.remoteConfig.getBoolean("sm_enable_smart_rewarded_android");

        this.manager.remoteConfig.getLong("sm_countdown_show_close_button_android");

    }

    public RemoteConfigFetchListener(RemoteConfigManager manager) {
        this.manager = manager;
    }
}
