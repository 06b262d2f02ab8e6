// Stand-in for ConnectSDK's VolumeControl capability (no registry serves ConnectSDK): the stand-in
// TV (CastService) keeps the volume it is sent (0.0 to 1.0) and answers with it.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface VolumeControl {
    void setVolume(float volume, ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    ServiceSubscription<VolumeListener> subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Object> {
    }
}
