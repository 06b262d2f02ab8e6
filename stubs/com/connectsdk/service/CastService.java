// Stand-in for ConnectSDK's CastService (no registry serves ConnectSDK): the stand-in TV. It keeps
// what it is sent (media, play state, position, volume), answers the listeners from it on the main
// looper, and lets a test read it back through the getCurrent... methods.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the TV in this stub: each command only updates local fields (media, play state, position,
 * volume) and reports success through Util.runOnUI, whereas ConnectSDK's CastService sends
 * commands to a Cast device and can report errors; onError is never called here, and a null
 * listener just gets no answer.
 */
public class CastService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    private final List<PlayStateListener> playStateSubscribers = new CopyOnWriteArrayList<>();
    private final List<VolumeListener> volumeSubscribers = new CopyOnWriteArrayList<>();
    private MediaInfo mediaInfo;
    private PlayStateStatus playState = PlayStateStatus.Idle;
    /**
     * Set only by seek and reset to 0 by playMedia; unlike a real device, it does not advance
     * while the state is Playing.
     */
    private long position;
    private float volume = 0.5f;

    @Override
    public String getServiceName() {
        return "Chromecast";
    }

    public MediaInfo getCurrentMediaInfo() {
        return mediaInfo;
    }

    public PlayStateStatus getCurrentPlayState() {
        return playState;
    }

    public long getCurrentPosition() {
        return position;
    }

    public float getCurrentVolume() {
        return volume;
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playMedia(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        this.mediaInfo = mediaInfo;
        position = 0;
        setPlayState(PlayStateStatus.Playing);
        answer(listener, new MediaLaunchObject(new LaunchSession(this), this));
    }

    /** Called by LaunchSession.close: the TV stops what it plays. */
    public void closeMedia(ResponseListener<Object> listener) {
        setPlayState(PlayStateStatus.Idle);
        answer(listener, null);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        setPlayState(PlayStateStatus.Playing);
        answer(listener, null);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        setPlayState(PlayStateStatus.Paused);
        answer(listener, null);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        this.position = position;
        answer(listener, null);
    }

    @Override
    public void getPosition(PositionListener listener) {
        answer(listener, position);
    }

    /** The stand-in TV does not read the media, so its duration is unknown: 0. */
    @Override
    public void getDuration(DurationListener listener) {
        answer(listener, 0L);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        answer(listener, playState);
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        playStateSubscribers.add(listener);
        return () -> playStateSubscribers.remove(listener);
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        this.volume = volume;
        answer(listener, null);
        for (VolumeListener subscriber : volumeSubscribers) {
            answer(subscriber, volume);
        }
    }

    @Override
    public void getVolume(VolumeListener listener) {
        answer(listener, volume);
    }

    @Override
    public ServiceSubscription<VolumeListener> subscribeVolume(VolumeListener listener) {
        volumeSubscribers.add(listener);
        return () -> volumeSubscribers.remove(listener);
    }

    private void setPlayState(PlayStateStatus state) {
        playState = state;
        for (PlayStateListener subscriber : playStateSubscribers) {
            answer(subscriber, state);
        }
    }

    private static void answer(ResponseListener<Object> listener, Object value) {
        if (listener != null) {
            Util.runOnUI(() -> listener.onSuccess(value));
        }
    }
}
