// Stand-in for ConnectSDK's MediaControl capability (no registry serves ConnectSDK): the stand-in
// TV (CastService) answers from the state it keeps. PlayStateStatus keeps its order: the app
// switches on the ordinals.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface MediaControl {
    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);

    void getPlayState(PlayStateListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    interface PositionListener extends ResponseListener<Object> {
    }

    interface DurationListener extends ResponseListener<Object> {
    }

    interface PlayStateListener extends ResponseListener<Object> {
    }
}
