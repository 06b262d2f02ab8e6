// Stand-in for ConnectSDK's LaunchSession (no registry serves ConnectSDK): closing it stops what the
// stand-in TV plays.
package com.connectsdk.service.sessions;

import com.connectsdk.service.CastService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final CastService service;

    public LaunchSession(CastService service) {
        this.service = service;
    }

    public void close(ResponseListener<Object> listener) {
        service.closeMedia(listener);
    }
}
