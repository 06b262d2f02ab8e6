/*
 * WebSocket client for a TV connection that reacts only by logging analytics events, and by
 * posting an AppConfig event on the default EventBus when the socket opens. Text messages are
 * matched by substring against three markers; binary messages, close and errors log no analytics.
 */
package app.cast.player;

import android.os.Bundle;

import app.callbacks.AppConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

public final class SamsungSocketClient extends WebSocketClient {

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        String varvar = "zz_new_connected_samsung";
        Bundle firebaseParams = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        String eventNameLength = varvar.substring(0, Math.min(varvar.length(), 40));
        analytics.logEvent(eventNameLength, firebaseParams);
        // Subscribers to AppConfig learn through this post that the socket is open.
        AppConfig appConfig = new AppConfig();
        EventBus.getDefault().post(appConfig);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        String closeInfo = "closed with exit code " + code;
        String msg = closeInfo + " additional info: " + reason;
    }

    @Override
    public void onMessage(String message) {
        String msg = "received message: " + message;
        String varvar = null;
        // Checks run in order and the first match wins, so a message containing both
        // ms.channel.connect and ed.apps.launch counts as accepted. Any other message returns
        // without logging.
        if(message.contains("ms.channel.connect")) {
            varvar = "zz_user_accept_samsung";
        }else if(message.contains("ed.apps.launch")){
            varvar = "zz_launch_browser_samsung";
        }else if(message.contains("No Authorized")){
            varvar = "zz_no_authorized_samsung";
        }else return;
        Bundle firebaseBundle = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(varvar.substring(0, Math.min(varvar.length(),40)), firebaseBundle);
    }

    @Override
    public void onMessage(ByteBuffer message) {
    }

    @Override
    public void onError(Exception ex) {
        // Errors are only printed; no state changes and no event is posted.
        ex.printStackTrace();
    }

    /**
     * Only stores the URI; the socket does not open until connect is called on the
     * WebSocketClient.
     */
    public SamsungSocketClient(URI serverURI) {
        super(serverURI);
    }
}
