/*
 * Casts a photo, video or audio item to the connected Connect SDK device, and keeps the connection
 * and launch state in static fields shared by the whole app. castMediaItem either uses an http
 * path as is, or starts a local MediaServer for a file and builds a LAN URL to it. It then hands a
 * MediaInfo to the device's MediaPlayer capability. The nested listeners get the device and launch
 * callbacks: they store the returned LaunchSession and MediaControl, reset state on disconnect,
 * forward events to the optional Kotlin callbacks and log analytics events. Casting does nothing
 * unless connectedDevice has been set.
 */
package app.cast.player;

import android.net.Uri;
import android.os.Bundle;

import app.media.types.CastType;
import app.media.types.MediaType;
import app.network.NetworkUtils2;
import app.server.stream.MediaServer;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;
import com.smart.cast.chromecastapp.pellavik.base.Song;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All state is static, so INSTANCE only gives Kotlin-style access to the methods, and every field
 * is shared across the process.
 */
public final class CastManager {
    public static final CastManager INSTANCE = new CastManager();
    public static CastType connectMode = CastType.DIRECT;
    /**
     * Local media server for the current cast. It is null when the item was an http URL, after
     * disconnect, or after a failed start.
     */
    public static MediaServer currentSession;
    /**
     * Device that castMediaItem sends to; while it is null, casting silently does nothing. Both
     * the disconnect handler and the connection-failure handler clear it.
     */
    public static ConnectableDevice connectedDevice;
    /**
     * Written by each launch listener's onSuccess with the session the device returned, or null if
     * the result object was null; cleared on disconnect.
     */
    public static LaunchSession launchSession;
    public static Integer savedValue;
    /**
     * Last item passed to castMediaItem that had a path; MediaLaunchListener reads it to pick the
     * audio or video event name.
     */
    public static MediaItem currentItem;
    /**
     * Single shared listener instances, so the exact object handed to the SDK can later be passed
     * to removeListener.
     */
    public static final DeviceListener deviceListener = new DeviceListener();
    public static final PhotoLaunchListener photoLaunchListener = new PhotoLaunchListener();
    public static final MediaLaunchListener mediaLaunchListener = new MediaLaunchListener();
    public static final MirrorLaunchListener mirrorLaunchListener = new MirrorLaunchListener();
    public static final RokuMirrorLaunchListener rokuMirrorLaunchListener = new RokuMirrorLaunchListener();
    /**
     * Playback control from a successful media launch. Only MediaLaunchListener stores it, so a
     * photo or mirror launch leaves the previous value in place.
     */
    public static MediaControl mediaControl;
    /**
     * Optional hooks set from outside. Each is copied to a local and null-checked before it is
     * invoked, so an unset hook just skips the notification.
     */
    public static Function1<? super DeviceService.PairingType, Unit> pairingCallback;
    public static Function0<Unit> readyCallback;
    public static Function1<? super Boolean, Unit> connectionCallback;
    public static Function0<Unit> disconnectCallback;
    public static boolean sessionActive;
    /**
     * Read by RokuMirrorLaunchListener, which needs a value from 10 to 15 inclusive before it logs
     * a success event.
     */
    public static int mirrorStatus;

    /**
     * Returns early, with no callback, if the path is null. Otherwise it picks the URL, logs an
     * online or local event by type, builds the MediaInfo and sends it. The result arrives later
     * through photoLaunchListener or mediaLaunchListener. For an ordinal other than 0, 1 or 2, a
     * local server may still be started but nothing is logged or sent.
     */
    public final void castMediaItem(MediaItem item) {
        String mediaUrl;
        String mediaName;
        if (item.getPath() == null) return;
        MediaServer streamServer1 = currentSession;
        // The previous cast's server is stopped first, even when the new item is an http URL, so
        // at most one server created here keeps running.
        if (streamServer1 != null) streamServer1.stop();
        // Set before launching so the media listener can tell audio from video when its callback
        // fires.
        currentItem = item;
        mediaName = item.getName();
        if (mediaName == null) {
            // Fallback title for photo and video; the audio branch uses its own fallback.
            mediaName = "ATV.App";
        }
        String mediaPath = item.getPath();
        Bundle firebaseParams;
        FirebaseAnalytics analytics;
        String eventNameLength;
        Song song;
        String icon;
        if (mediaPath == null) {
            return;
        }
        // Any path starting with http, https included, is taken as a remote URL and sent
        // unchanged; anything else is treated as a local file path.
        if (mediaPath.startsWith("http")) {
            mediaUrl = item.getPath();
            switch (item.getItemType().ordinal()) {
                case 0: // photo
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    // Firebase Analytics rejects event names longer than 40 characters. The
                    // substring caps the length, and these shorter names pass through unchanged.
                    eventNameLength = "zz_cast_photo_online".substring(0, Math.min("zz_cast_photo_online".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                case 1: // video
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    eventNameLength = "zz_cast_video_online".substring(0, Math.min("zz_cast_video_online".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                case 2: // audio
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    eventNameLength = "zz_cast_audio_online".substring(0, Math.min("zz_cast_audio_online".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                default:
            }
        } else {
            // Local files are served over HTTP by a local media server
            MediaServer mediaServer = new MediaServer();
            // Stored before start so the failure branch and the next cast can reach it.
            currentSession = mediaServer;
            mediaUrl = mediaPath;
            MediaType mediaType = item.getItemType();
            mediaServer.filePath = mediaUrl;
            mediaServer.mediaType = mediaType;
            MediaServer streamServer2 = currentSession;
            try {
                if (streamServer2 != null) streamServer2.start();
            } catch (IOException e) {
                // On a failed start the server is dropped and the exception reported. The matching
                // launch listener's onError is then called so the failure event is logged as for a
                // device error; passing null makes the listener skip its own Crashlytics report.
                currentSession = null;
                FirebaseCrashlytics.getInstance().recordException(e);
                if (item.getItemType().ordinal() == 0) photoLaunchListener.onError(null);
                else mediaLaunchListener.onError(null);
                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("http://");
            sb.append(getLocalIp());
            sb.append(":8892");
            sb.append(Uri.encode(mediaUrl, "/"));
            mediaUrl = sb.toString();
            switch (item.getItemType().ordinal()) {
                case 0: // photo
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    eventNameLength = "zz_cast_photo_local".substring(0, Math.min("zz_cast_photo_local".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                case 1: // video
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    eventNameLength = "zz_cast_video_local".substring(0, Math.min("zz_cast_video_local".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                case 2: // audio
                    firebaseParams = new Bundle();
                    analytics = ATVApplication.getInstance().firebaseAnalytics;
                    eventNameLength = "zz_cast_audio_local".substring(0, Math.min("zz_cast_audio_local".length(), 40));
                    analytics.logEvent(eventNameLength, firebaseParams);
                    break;
                default:
            }
        }

        // If there is no connected device, or it lacks the MediaPlayer capability, nothing is sent
        // and neither listener is called, so the caller gets no signal at all.
        switch (item.getItemType().ordinal()) {
            case 0: // photo
                // A photo uses its own URL as the icon, and the MIME type is fixed to image/jpeg
                // whatever the file format.
                MediaInfo imageMediaInfo = new MediaInfo.Builder(mediaUrl, "image/jpeg").setTitle(mediaName).setIcon(mediaUrl).build();

                if (connectedDevice != null) {
                    MediaPlayer capability = connectedDevice.getCapability(MediaPlayer.class);
                    if (capability != null) capability.displayImage(imageMediaInfo, photoLaunchListener);

                }
                break;
            case 1: // video
                icon = "https://developers.google.com/cast/images/audio_video_lp.png";
                String videoDescription = "Cast video from ATV app";
                // Video gets a fixed icon and description, and the MIME type is always video/mp4.
                MediaInfo videoMediaInfo = new MediaInfo.Builder(mediaUrl, "video/mp4").setTitle(mediaName).setIcon(icon).setDescription(videoDescription).build();
                if (connectedDevice != null) {
                    MediaPlayer capability = connectedDevice.getCapability(MediaPlayer.class);
                    // The true argument is Connect SDK's shouldLoop flag.
                    if (capability != null) capability.playMedia(videoMediaInfo, true, mediaLaunchListener);

                }
                break;
            case 2: // audio
                String description = item.getName();
                // Here icon holds the audio title: the item name, or Play Music if it has none.
                icon = description != null ? description : "Play Music";
                song = (item instanceof Song) ? (Song) item : null;
                // The artist is used only for a Song whose artist is non-null. For example, a
                // plain MediaItem named Track gets title Track and description Play Online.
                String audioDescription = song != null && (description = song.getArtist()) != null ? description : "Play Online";
                MediaInfo audioMediaInfo = new MediaInfo.Builder(mediaUrl, "audio/mp3").setTitle(icon).setDescription(audioDescription).build();
                if (connectedDevice != null) {
                    MediaPlayer capability = connectedDevice.getCapability(MediaPlayer.class);
                    if (capability != null) capability.playMedia(audioMediaInfo, true, mediaLaunchListener);

                }
                break;
            default:
        }
    }

    /**
     * Supplies the host part of the URLs built for local files, so the receiver must be able to
     * reach this address.
     */
    public final String getLocalIp() {
        return NetworkUtils2.getIpAddress(true);
    }

    /**
     * Turns connectedDevice's connection events into calls to the static callbacks, state resets
     * and analytics events.
     */
    public static final class DeviceListener implements ConnectableDeviceListener {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Read once into a local, so the field cannot change between the null check and the
            // call.
            Function0<Unit> readycb = readyCallback;
            if (readycb != null) {
                readycb.invoke();
            }

        }

        /**
         * Detaches this listener and clears the device, session, control and flag, then stops and
         * drops the local server. Only after that does it report false to connectionCallback and
         * log, so the callback sees a fully reset manager.
         */
        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            ConnectableDevice d = connectedDevice;
            if (d != null) d.removeListener(deviceListener);

            connectedDevice = null;
            CastManager.launchSession = null;
            CastManager.mediaControl = null;
            sessionActive = false;
            MediaServer ss = currentSession;
            if (ss != null) {
                ss.stop();
                currentSession = null;
            }


            Function1<? super Boolean, Unit> concb = connectionCallback;
            if (concb != null) {
                concb.invoke(Boolean.FALSE);
            }

            String veNameLength = "zz_tv_disconnected";
            Bundle firebaseParams = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            String eventNameLength = veNameLength.substring(0, Math.min(veNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
        }

        /**
         * Forwards the requested pairing type to pairingCallback, if one is set, and logs the
         * event; no state changes here.
         */
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            Function1<? super DeviceService.PairingType, Unit> paircb = pairingCallback;
            if (paircb != null) {
                paircb.invoke(pairingType);
            }

            String veNameLength = "zz_tv_pairing_required";
            Bundle firebaseParams = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            String eventNameLength = veNameLength.substring(0, Math.min(veNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
        }

        /**
         * Detaches the listener before disconnecting, so any disconnect event this raises is not
         * delivered here, then clears connectedDevice. Unlike the disconnect handler, it leaves
         * launchSession, mediaControl, sessionActive and the local server as they are.
         */
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            ConnectableDevice d = connectedDevice;
            if (d != null) d.removeListener(deviceListener);
            if (connectedDevice!=null) connectedDevice.disconnect();
            connectedDevice = null;

            Function1<? super Boolean, Unit> concb = connectionCallback;
            if (concb != null) {
                concb.invoke(Boolean.FALSE);
            }

            String veNameLength = "zz_tv_connect_failed";
            Bundle firebaseParams = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            String eventNameLength = veNameLength.substring(0, Math.min(veNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
            // The SDK error is also recorded in Crashlytics as a non-fatal exception.
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }
    }

    /**
     * Result handler for displayImage: logs success or failure and keeps the returned launch
     * session, without touching mediaControl.
     */
    public static final class PhotoLaunchListener implements MediaPlayer.LaunchListener {

        @Override
        public void onError(ServiceCommandError error) {
            String eventNameLength = "zz_cast_photo_failed";
            Bundle firebaseParams = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            eventNameLength = eventNameLength.substring(0, Math.min(eventNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
            // error is null when castMediaItem calls this after a failed server start.
            if(error!=null) FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onSuccess(Object object) {
            String eventNameLength = "zz_cast_photo_successfully";
            Bundle firebaseParams = new Bundle();
            // The result is expected to be a MediaLaunchObject; a null result leaves launchSession
            // null.
            MediaPlayer.MediaLaunchObject launchObj = (MediaPlayer.MediaLaunchObject) object;
            CastManager.launchSession = launchObj != null?launchObj.launchSession:null;

            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            eventNameLength = eventNameLength.substring(0, Math.min(eventNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
        }
    }

    /**
     * Result handler for playMedia, shared by audio and video. The event name comes from
     * currentItem, so a newer castMediaItem call made before this callback changes which name is
     * logged.
     */
    public static final class MediaLaunchListener implements MediaPlayer.LaunchListener {

        @Override
        public void onError(ServiceCommandError error) {
            String varvar = null;
            MediaItem item = CastManager.currentItem;
            // A null currentItem falls through to the video event name.
            if (item!=null && item.isAudio()) {
                varvar = "zz_cast_audio_failed";
            } else {
                varvar = "zz_cast_video_failed";
            }
            Bundle firebaseBundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            analytics.logEvent(varvar.substring(0, Math.min(varvar.length(),40)), firebaseBundle);
            if(error!=null) FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onSuccess(Object object) {
            MediaPlayer.MediaLaunchObject launchObject = (MediaPlayer.MediaLaunchObject) object;
            CastManager.launchSession = launchObject != null?launchObject.launchSession:null;
            // The only listener that stores mediaControl, giving playback control after a media
            // launch.
            CastManager.mediaControl = launchObject != null?launchObject.mediaControl:null;
            String varvar = null;
            MediaItem item = CastManager.currentItem;
            if (item!=null && item.isAudio()) {
                varvar = "zz_cast_audio_successfully";
            } else {
                varvar = "zz_cast_video_successfully";
            }
            Bundle firebaseBundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            analytics.logEvent(varvar.substring(0, Math.min(varvar.length(), 40)), firebaseBundle);
        }
    }

    /**
     * Mirror launch handler that castMediaItem never passes to the device; it logs mirror events
     * and stores the launch session.
     */
    public static final class MirrorLaunchListener implements MediaPlayer.LaunchListener {

        @Override
        public void onError(ServiceCommandError error) {
            String eventNameLength = "zz_mirror_failed";
            Bundle firebaseParams = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            eventNameLength = eventNameLength.substring(0, Math.min(eventNameLength.length(), 40));
            analytics.logEvent(eventNameLength, firebaseParams);
            if(error!=null) FirebaseCrashlytics.getInstance().recordException(error);
        }

        @Override
        public void onSuccess(Object object) {
            String varvar = "zz_mirror_successfully";
            Bundle firebaseBundle = new Bundle();
            MediaPlayer.MediaLaunchObject launchObject = (MediaPlayer.MediaLaunchObject) object;
            CastManager.launchSession = launchObject != null?launchObject.launchSession:null;
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            analytics.logEvent(varvar.substring(0, Math.min(varvar.length(), 40)), firebaseBundle);
        }
    }

    /**
     * Records the error in Crashlytics before logging the failure event.
     */
    public static final class RokuMirrorLaunchListener implements MediaPlayer.LaunchListener {
        @Override
        public void onError(ServiceCommandError error) {
            if(error!=null) FirebaseCrashlytics.getInstance().recordException(error);
            String veName = "zz_mirroring_roku_failed";
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            veName = veName.substring(0, Math.min(veName.length(), 40));
            analytics.logEvent(veName, bundle);
        }

        @Override
        public void onSuccess(Object object) {
            MediaPlayer.MediaLaunchObject launchObject = (MediaPlayer.MediaLaunchObject) object;
            CastManager.launchSession = launchObject != null?launchObject.launchSession:null;
            String tmp = null;
            // A success event is logged only for mirrorStatus 10 to 15 inclusive. For example, 12
            // logs, while 9 or 16 store the session and log nothing.
            if (CastManager.mirrorStatus >= 10 && CastManager.mirrorStatus <= 15) {
                tmp = "zz_mirroring_roku_succeeded";
                String eventNameLength = tmp;
                Bundle firebaseParams = new Bundle();
                FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                eventNameLength = eventNameLength.substring(0, Math.min(eventNameLength.length(), 40));
                analytics.logEvent(eventNameLength, firebaseParams);
            }
        }
    }
}
