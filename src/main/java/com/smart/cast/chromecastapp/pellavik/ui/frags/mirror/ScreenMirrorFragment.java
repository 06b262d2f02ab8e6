/*
 * Drives a screen-mirroring screen: it chooses and shows a connection mode, probes the connected
 * device, and sends scanned QR codes to a socket server. State is shared through static fields of
 * CastManager. connectedDevice is read throughout, connectMode picks which view branch and steps
 * text apply, and sessionActive gates the probe and the alert. onCreateView must run first since
 * it sets binding and wires the inputs; onViewCreated then may pick a mode, starts an asynchronous
 * HTTP probe, redraws the views and logs analytics events. Probe results, AppConfig events from
 * the event bus and the QR scan result feed back into sessionActive, retryPending and the socket.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.mirror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.callbacks.AppConfig;
import atv.ga.a.a.binding.FragmentScreenMirrorBinding;
import app.cast.player.CastManager;
import app.cast.player.RemoteSocketManager;
import app.cast.player.SocketClient;
import app.media.types.CastType;
import app.service.ServiceState;
import atv.ia.a.a.n.b.mirror.ScreenMirrorInputListener;
import atv.ia.a.a.n.b.mirror.ScreenMirrorModeListener;
import atv.ia.a.a.n.b.mirror.ScreenMirrorQrScanListener;
import atv.ia.a.a.n.b.mirror.ScreenMirrorStartListener;
import atv.ia.a.a.n.b.mirror.ScreenMirrorTutorialListener;
import app.network.NetworkUtils2;
import atv.smart.cast.app.callback.StreamSourceCallback;

import com.connectsdk.device.ConnectableDevice;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

import io.socket.client.Socket;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.HtmlCleanerException;
import org.htmlcleaner.TagNode;
import org.json.JSONObject;

/**
 * Most methods here read binding directly, so they must not run before onCreateView has assigned
 * it; getBinding is the only accessor that checks for an unset binding and reports it with a clear
 * exception.
 */
public final class ScreenMirrorFragment extends Fragment {
    /**
     * Set only when the attaching context implements StreamSourceCallback, and cleared in onDetach,
     * so it is null whenever the fragment is detached.
     */
    public StreamSourceCallback host;

    /**
     * Data-binding object for the inflated layout, assigned in onCreateView; every view access in
     * this class goes through it.
     */
    public FragmentScreenMirrorBinding binding;
    /**
     * Set to true from an OkHttp callback thread when the probe fails or answers with a code other
     * than 200 or 401. onEvent reads it to decide whether an incoming AppConfig event should mark
     * the session active.
     */
    public boolean retryPending;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for a result that did not come from the scanner, and
        // that result is handed to the superclass. A scanner result whose contents are null falls
        // through and does nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                // The scanned text is sent as the redirect code before the analytics event is
                // logged, so an exception rethrown by sendRedirect skips the event.
                String contents = result.getContents();
                Intrinsics.checkNotNullExpressionValue(contents, "result.contents");
                sendRedirect(contents);
                Intrinsics.checkNotNullParameter("zz_scanned_qr_code", "eventName");
                // min(40, 18) is 18, the full length of "zz_scanned_qr_code", so the substring
                // keeps the whole name. The same pattern recurs below with each name's own length
                // and would only cut names longer than 40 characters.
                String eventName = "zz_scanned_qr_code".substring(0, Math.min(40, 18));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle logBundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                // With a null firebaseAnalytics the Intrinsics call throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, logBundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the returned root view is added to container by the fragment
        // machinery rather than here.
        FragmentScreenMirrorBinding inflated = FragmentScreenMirrorBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentScreenMirrorBind\u2026flater, container, false)");
        binding = inflated;
        // If getInstance returns null, checkNotNull throws a NullPointerException before any
        // listener is wired.
        SocketClient socketClient = SocketClient.Companion.getInstance();
        Intrinsics.checkNotNull(socketClient);
        // connect is called only when the shared socket is not connected already, so recreating
        // the view does not start a second connection.
        if (!socketClient.socket.connected()) {
            Socket socket = socketClient.socket;
            socket.connect();
        }

        // Wires the start button, the mode radio group, the tutorial and scan buttons and the
        // input field's editor action, each to a listener that is given this fragment.
        binding.btnStart.setOnClickListener(new ScreenMirrorStartListener(this));
        binding.radioGroupMode.setOnCheckedChangeListener(new ScreenMirrorModeListener(this));
        binding.btnTutorial.setOnClickListener(new ScreenMirrorTutorialListener(this));
        binding.btnScan.setOnClickListener(new ScreenMirrorQrScanListener(this));
        binding.edittextInput.setOnEditorActionListener(new ScreenMirrorInputListener(this));
        Intrinsics.checkNotNullParameter("zz_open_screen_mirroring_fragment", "eventName");
        String eventName = "zz_open_screen_mirroring_fragment".substring(0, Math.min(40, 33));
        Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle logBundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // The root view is returned only inside the non-null analytics branch, so a null
        // firebaseAnalytics makes view creation throw after the listeners are already wired.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, logBundle);
            ViewDataBinding rootBinding = binding;
            return rootBinding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered with the default bus. The fields of the AppConfig payload are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, "event");
        // Acts only after the probe has set retryPending and while a device is still connected.
        // Setting sessionActive before the redraw means the direct-mode branch of updateModeView
        // hides the alert.
        if (retryPending && CastManager.connectedDevice != null) {
            CastManager.sessionActive = true;
            updateModeView();
            Intrinsics.checkNotNullParameter("zz_device_samsung_try", "eventName");
            String eventName = "zz_device_samsung_try".substring(0, Math.min(40, 21));
            Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Bundle logBundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, logBundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment's @Subscribe methods with the default event bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters this fragment from the default event bus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A mode is chosen only when the host activity exists, is not finishing, is an
        // ATVMainActivity and its last service message reports not ready. In every other case
        // CastManager.connectMode keeps its value. Exceptions are printed and do not stop the
        // calls that follow the try block.
        try {
            if (getActivity() != null) {
                Activity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                if (!activity.isFinishing()) {
                    Activity currentActivity = getActivity();
                    ServiceState state = null;
                    ATVMainActivity mActivity = currentActivity instanceof ATVMainActivity ? (ATVMainActivity) currentActivity : null;
                    if (mActivity != null) {
                        state = mActivity.lastServiceMessage;
                    }
                    if (state != null && !state.ready) {
                        CastType type;
                        ConnectableDevice device = CastManager.connectedDevice;
                        boolean isFireTV = false;
                        if (device != null) {
                            String serviceNames = device.getConnectedServiceNames();
                            if (serviceNames != null) {
                                String lowerNames = serviceNames.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(lowerNames, "(this as java.lang.String).toLowerCase()");
                                if (StringsKt.contains(lowerNames, "firetv", false)) {
                                    isFireTV = true;
                                }
                            }
                        }

                        // A device whose lowercased connected service names contain "firetv" gets
                        // DIRECT, and any other device or no device gets MIRACAST. For example,
                        // names "DLNA" give MIRACAST.
                        if (isFireTV) {
                            type = CastType.DIRECT;
                        } else {
                            type = CastType.MIRACAST;
                        }

                        Intrinsics.checkNotNullParameter(type, "<set-?>");
                        CastManager.connectMode = type;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // pingSamsungTv returns before its HTTP probe completes. updateModeView therefore first
        // draws with the current sessionActive, and the probe's success path redraws later on the
        // UI thread. logMirrorEvents runs last and throws if analytics is missing.
        pingSamsungTv();
        updateModeView();
        logMirrorEvents();
    }

    /**
     * Static accessor that throws UninitializedPropertyAccessException while binding is still
     * unset, unlike the direct field reads elsewhere in this class.
     */
    public static final FragmentScreenMirrorBinding getBinding(ScreenMirrorFragment fragment) {
        FragmentScreenMirrorBinding fragmentBinding = fragment.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentBinding;
    }

    /**
     * Static bridge to updateStepsText that takes the fragment explicitly.
     */
    public static final void refreshSteps(ScreenMirrorFragment fragment) {
        fragment.updateStepsText();
    }

    /**
     * Static bridge to updateModeView; the probe callback calls it from a Runnable posted to the
     * UI thread.
     */
    public static final void refreshMode(ScreenMirrorFragment fragment) {
        fragment.updateModeView();
    }

    /**
     * With no context, as after detach, nothing changes. When enabled is true it sets the ready
     * label, hides the mode selector, and makes scan and input usable at full opacity. When false
     * it sets the idle label, shows the selector at full opacity, and disables scan and input at
     * half opacity.
     */
    public final void setControlsEnabled(boolean enabled) {
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
            Button btnStart = binding.btnStart;
            Intrinsics.checkNotNullExpressionValue(btnStart, "binding.btnStart");
            btnStart.setText(context.getResources().getText(enabled ? R.string.btn_start_ready : R.string.btn_start_idle));
            RelativeLayout layoutSegmented = binding.layoutSegmented;
            Intrinsics.checkNotNullExpressionValue(layoutSegmented, "binding.layoutSegmented");
            // updateModeView calls this method after forcing the layout VISIBLE, so a ready state
            // hides the selector again here.
            layoutSegmented.setVisibility(!enabled ? View.VISIBLE : View.GONE);
            layoutSegmented = binding.layoutSegmented;
            Intrinsics.checkNotNullExpressionValue(layoutSegmented, "binding.layoutSegmented");
            layoutSegmented.setAlpha(enabled ? 0.5F : 1.0F);
            Button btnScan = binding.btnScan;
            Intrinsics.checkNotNullExpressionValue(btnScan, "binding.btnScan");
            btnScan.setEnabled(enabled);
            btnScan = binding.btnScan;
            Intrinsics.checkNotNullExpressionValue(btnScan, "binding.btnScan");
            btnScan.setAlpha(enabled ? 1.0F : 0.5F);
            EditText edittextInput = binding.edittextInput;
            Intrinsics.checkNotNullExpressionValue(edittextInput, "binding.edittextInput");
            edittextInput.setEnabled(enabled);
            edittextInput = binding.edittextInput;
            Intrinsics.checkNotNullExpressionValue(edittextInput, "binding.edittextInput");
            edittextInput.setAlpha(enabled ? 1.0F : 0.5F);
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context that does not implement StreamSourceCallback leaves host unchanged.
        StreamSourceCallback controller = context instanceof StreamSourceCallback ? (StreamSourceCallback) context : null;
        if (controller != null) {
            host = controller;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /**
     * Nothing happens without a connected device and its IP address. If sessionActive is already
     * true, the probe is skipped and the remote socket manager connects straight to the address.
     * Otherwise devices whose lowercased service names contain "roku" or "firetv" are left alone.
     * Any other device gets an HTTP probe whose outcome sets sessionActive or retryPending.
     */
    public final void pingSamsungTv() {
        ConnectableDevice device = CastManager.connectedDevice;
        if (device != null) {
            // This local host is the device IP string and shadows the StreamSourceCallback field
            // of the same name; the callbacks below capture this string, not the field.
            String host = device.getIpAddress();

            if (host != null) {
                if (!CastManager.sessionActive) {
                    boolean isRoku = false;
                    ConnectableDevice rokuCandidate = CastManager.connectedDevice;
                    if (rokuCandidate != null) {
                        String deviceService = rokuCandidate.getConnectedServiceNames();
                        if (deviceService != null) {
                            String deviceName = deviceService.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(deviceName, "(this as java.lang.String).toLowerCase()");
                            // Example: service names "Roku" lowercase to "roku", so isRoku is true
                            // and the firetv check and the probe are skipped. Because
                            // sessionActive is false, the final block does nothing either.
                            if (StringsKt.contains(deviceName, "roku", false)) {
                                isRoku = true;
                            }
                        }
                    }

                    boolean isFireTV = false;
                    if (!isRoku) {
                        ConnectableDevice fireTvCandidate = CastManager.connectedDevice;
                        if (fireTvCandidate != null) {
                            String deviceService = fireTvCandidate.getConnectedServiceNames();
                            if (deviceService != null) {
                                String deviceName = deviceService.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(deviceName, "(this as java.lang.String).toLowerCase()");
                                if (StringsKt.contains(deviceName, "firetv", false)) {
                                    isFireTV = true;
                                }
                            }
                        }

                        if (!isFireTV) {
                            // Probes port 8001; a 401 or 200 reply marks the session as active.
                            try {
                                // A new client is built on each call. enqueue returns at once and
                                // runs the callbacks on OkHttp's background threads, not on the UI
                                // thread.
                                OkHttpClient client = new OkHttpClient();
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder = requestBuilder.url("http://" + host + ":8001/");
                                Request request = requestBuilder.build();
                                Intrinsics.checkNotNullExpressionValue(request, "Request.Builder().url(\"h\u2026pAddress}:8001/\").build()");
                                Call call = client.newCall(request);
                                call.enqueue(new Callback() {

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        Intrinsics.checkNotNullParameter(call, "call");
                                        Intrinsics.checkNotNullParameter(e, "e");
                                        retryPending = true;
                                        // The manager is looked up on each path and may be null,
                                        // in which case no connection is attempted.
                                        RemoteSocketManager manager = RemoteSocketManager.Companion.getInstance();
                                        if (manager != null) {
                                            manager.connect(host);
                                        }

                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        Intrinsics.checkNotNullParameter(call, "call");
                                        Intrinsics.checkNotNullParameter(response, "response");
                                        try {
                                            boolean successPing = false;

                                            // Only 200 and 401 count as success. Example: a 404
                                            // reply takes this branch and builds a bundle with
                                            // item_id "id-404". successPing stays false, so the
                                            // retry block below runs.
                                            if (response.code() != 401 && response.code() != 200) {
                                                String errorId = String.valueOf(response.code());

                                                Intrinsics.checkNotNullParameter(errorId, "itemID");
                                                Intrinsics.checkNotNullParameter("ping_socket_samsung", "contentType");
                                                Bundle errorBundle = new Bundle();
                                                errorBundle.putString("item_id", "id-" + errorId);
                                                errorBundle.putString("content_type", "ping_socket_samsung");
                                            } else {
                                                // The session flag and the socket connection are set
                                                // before the analytics lookup. If that lookup
                                                // throws, the catch prints the exception and the
                                                // retry block is skipped, while the session stays
                                                // active.
                                                CastManager.sessionActive = true;
                                                RemoteSocketManager manager = RemoteSocketManager.Companion.getInstance();
                                                if (manager != null) {
                                                    manager.connect(host);
                                                }

                                                Intrinsics.checkNotNullParameter("zz_device_samsung_newest", "eventName");
                                                String eventName = "zz_device_samsung_newest".substring(0, Math.min(40, 24));
                                                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

                                                Bundle bundle = new Bundle();
                                                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                                                if (firebaseAnalytics == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                                    return;
                                                }
                                                firebaseAnalytics.logEvent(eventName, bundle);
                                                Activity activity = getActivity();
                                                if (activity != null) {
                                                    // Views may only be touched on the UI thread, so the
                                                    // redraw is posted there. With no activity attached,
                                                    // the redraw is skipped.
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            refreshMode(ScreenMirrorFragment.this);
                                                        }
                                                    });
                                                }
                                                successPing = true;
                                            }

                                            // A non-success reply also connects the socket
                                            // manager, so connect is attempted for every probe
                                            // outcome; what differs is whether sessionActive or
                                            // retryPending is set.
                                            if (!successPing) {
                                                retryPending = true;
                                                RemoteSocketManager manager = RemoteSocketManager.Companion.getInstance();
                                                if (manager != null) {
                                                    manager.connect(host);
                                                }
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        } finally {
                                            // Closing the response in finally releases its body on
                                            // every path, including when the handler throws.
                                            response.close();
                                        }

                                    }
                                });
                            } catch (Exception exception) {
                                // Exceptions while building or enqueueing the request, such as an
                                // IllegalArgumentException for an unparsable URL, are printed. The
                                // method returns either way and never reaches the direct connect
                                // below.
                                exception.printStackTrace();
                            }
                            return;
                        }
                    }
                }

                // Reached when the session was already active or when the "roku" or "firetv" case
                // skipped the probe; only the first case connects.
                if (CastManager.sessionActive) {
                    RemoteSocketManager manager = RemoteSocketManager.Companion.getInstance();
                    if (manager != null) {
                        manager.connect(host);
                    }

                }

            }
        }
    }

    public final void sendRedirect(String code) {
        try {
            String message = new StringBuilder("http://").append(NetworkUtils2.getIpAddress(true)).append(':').append(8899).toString();
            SocketClient socketClient = SocketClient.Companion.getInstance();
            Intrinsics.checkNotNull(socketClient);
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            JSONObject payload = new JSONObject();
            payload.put("code", code);
            payload.put("message", message);
            socketClient.socket.emit("redirect", payload);
            Intrinsics.checkNotNullParameter("zz_socketio_emit", "eventName");
            String value = "zz_socketio_emit".substring(0, Math.min(40, 16));
            Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent(value, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } catch (Throwable throwable) {
            // Any throwable, including the checked JSONException that JSONObject.put declares,
            // reaches the caller unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs one analytics event for each matching substring of the lowercased service names, so one
     * device can log several. For example, names "DLNA, webOS" log both the lg and the dlna
     * events. An only_dlna event follows when none of "firetv", "webos", "chromecast" or "roku"
     * appear. A samsung event is logged when the friendly or model name contains "samsung".
     * Nothing is logged without a device or its service names.
     */
    public final void logMirrorEvents() {
        ConnectableDevice device = CastManager.connectedDevice;
        if (device != null && device.getConnectedServiceNames() != null) {
            String deviceService = device.getConnectedServiceNames();
            Intrinsics.checkNotNullExpressionValue(deviceService, "device.connectedServiceNames");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String deviceName = deviceService.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(deviceName, "(this as java.lang.String).toLowerCase(locale)");
            String eventName;
            // If firebaseAnalytics is null, the first attempted log throws and every later check
            // in this method is skipped.
            if (StringsKt.contains(deviceName, "firetv", false)) {
                Intrinsics.checkNotNullParameter("zz_open_mirror_firetv", "eventName");
                eventName = "zz_open_mirror_firetv".substring(0, Math.min(40, 21));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    return;
                }
            }

            if (StringsKt.contains(deviceName, "webos", false)) {
                Intrinsics.checkNotNullParameter("zz_open_mirror_lg", "eventName");
                eventName = "zz_open_mirror_lg".substring(0, Math.min(40, 17));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    return;
                }
            }

            if (StringsKt.contains(deviceName, "roku", false)) {
                Intrinsics.checkNotNullParameter("zz_open_mirror_roku", "eventName");
                eventName = "zz_open_mirror_roku".substring(0, Math.min(40, 19));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    return;
                }
            }

            if (StringsKt.contains(deviceName, "chromecast", false)) {
                Intrinsics.checkNotNullParameter("zz_open_mirror_chromecast", "eventName");
                eventName = "zz_open_mirror_chromecast".substring(0, Math.min(40, 25));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    return;
                }
            }

            if (StringsKt.contains(deviceName, "dlna", false)) {
                Intrinsics.checkNotNullParameter("zz_open_mirror_dlna", "eventName");
                eventName = "zz_open_mirror_dlna".substring(0, Math.min(40, 19));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    return;
                }
            }

            // Devices with none of the known cast services are counted as DLNA only.
            boolean hasNativeMirror = false;
            boolean isRoku = false;
            ConnectableDevice currentDevice = CastManager.connectedDevice;
            if (currentDevice != null) {
                String serviceNames = currentDevice.getConnectedServiceNames();
                if (serviceNames != null) {
                    String lowerNames = serviceNames.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerNames, "(this as java.lang.String).toLowerCase()");
                    // This is the same three-substring test that updateModeView uses for its
                    // alert, so both places decide alike which devices count as having a native
                    // path.
                    if (StringsKt.contains(lowerNames, "firetv", false) || StringsKt.contains(lowerNames, "webos", false) || StringsKt.contains(lowerNames, "chromecast", false)) {
                        hasNativeMirror = true;
                    }
                }
            }

            // Example: names "DLNA" contain none of the four substrings, so
            // zz_open_mirror_only_dlna is logged in addition to the dlna event above. Names "Roku,
            // DLNA" set isRoku, and nothing is logged here.
            if (!hasNativeMirror) {
                ConnectableDevice rokuCandidate = CastManager.connectedDevice;
                if (rokuCandidate != null) {
                    String serviceNames = rokuCandidate.getConnectedServiceNames();
                    if (serviceNames != null) {
                        String name = serviceNames.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.String).toLowerCase()");
                        if (StringsKt.contains(name, "roku", false)) {
                            isRoku = true;
                        }
                    }
                }

                if (!isRoku) {
                    Intrinsics.checkNotNullParameter("zz_open_mirror_only_dlna", "eventName");
                    eventName = "zz_open_mirror_only_dlna".substring(0, Math.min(40, 24));
                    Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle bundle = new Bundle();

                    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        return;
                    }
                }
            }

            // The friendly name is preferred and the model name is the fallback; when both are
            // null the samsung check is skipped.
            if (device.getFriendlyName() != null || device.getModelName() != null) {
                String friendlyName = device.getFriendlyName();
                if (friendlyName == null) {
                    friendlyName = device.getModelName();
                }
                Intrinsics.checkNotNullExpressionValue(friendlyName, "deviceName");
                Locale deviceLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(deviceLocale, "Locale.getDefault()");
                String lowerFriendlyName = friendlyName.toLowerCase(deviceLocale);
                Intrinsics.checkNotNullExpressionValue(lowerFriendlyName, "(this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.contains(lowerFriendlyName, "samsung", false)) {
                    Intrinsics.checkNotNullParameter("zz_open_mirror_samsung", "eventName");
                    eventName = "zz_open_mirror_samsung".substring(0, Math.min(40, 22));
                    Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle bundle = new Bundle();

                    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        }

    }

    /**
     * Redraws the steps text first, then the mode controls for CastManager.connectMode. Last it
     * applies the host's ready state through setControlsEnabled, which can hide again the mode
     * selector that this method has just made visible.
     */
    public final void updateModeView() {
        updateStepsText();
        RelativeLayout layoutSegmented = binding.layoutSegmented;
        Intrinsics.checkNotNullExpressionValue(layoutSegmented, "binding.layoutSegmented");
        int alertVisibility = View.VISIBLE;
        layoutSegmented.setVisibility(View.VISIBLE);
        // Branches on the ordinal in the same order as updateStepsText: 0 is direct, 1 is web and
        // 2 is miracast. Reordering the CastType constants changes which branch runs. Any other
        // ordinal has already thrown in updateStepsText.
        int ordinal = CastManager.connectMode.ordinal();
        if (ordinal == 0) {
            RadioButton radioDirect = binding.radioDirect;
            Intrinsics.checkNotNullExpressionValue(radioDirect, "binding.radioDirect");
            radioDirect.setChecked(true);
            RelativeLayout layoutTutorial = binding.layoutTutorial;
            Intrinsics.checkNotNullExpressionValue(layoutTutorial, "binding.layoutTutorial");
            layoutTutorial.setVisibility(View.GONE);
            LinearLayout layoutInput = binding.layoutInput;
            Intrinsics.checkNotNullExpressionValue(layoutInput, "binding.layoutInput");
            layoutInput.setVisibility(View.GONE);
            TextView textviewAlert = binding.textviewAlert;
            Intrinsics.checkNotNullExpressionValue(textviewAlert, "binding.textviewAlert");
            // The alert is shown only for a connected device without an active session
            // that is neither Roku nor a Fire TV, webOS or Chromecast device.
            if (CastManager.connectedDevice != null && !CastManager.sessionActive) {
                // Example: names "DLNA" with sessionActive false leave alertVisibility VISIBLE.
                // Names containing "roku" or "webos", or an active session, set it to GONE.
                boolean isRoku = false;
                ConnectableDevice rokuCandidate = CastManager.connectedDevice;
                if (rokuCandidate != null) {
                    String serviceNames = rokuCandidate.getConnectedServiceNames();
                    if (serviceNames != null) {
                        String lowerNames = serviceNames.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerNames, "(this as java.lang.String).toLowerCase()");
                        if (StringsKt.contains(lowerNames, "roku", false)) {
                            isRoku = true;
                        }
                    }
                }

                if (!isRoku) {
                    boolean hasNativeMirror = false;
                    ConnectableDevice currentDevice = CastManager.connectedDevice;
                    if (currentDevice != null) {
                        String serviceNames = currentDevice.getConnectedServiceNames();
                        if (serviceNames != null) {
                            String lowerNames = serviceNames.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerNames, "(this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerNames, "firetv", false) || StringsKt.contains(lowerNames, "webos", false) || StringsKt.contains(lowerNames, "chromecast", false)) {
                                hasNativeMirror = true;
                            }
                        }
                    }

                    if (hasNativeMirror) {
                        alertVisibility = View.GONE;
                    }
                } else {
                    alertVisibility = View.GONE;
                }
            } else {
                alertVisibility = View.GONE;
            }

            textviewAlert.setVisibility(alertVisibility);
        } else if (ordinal == 1) {
            RadioButton radioWeb = binding.radioWeb;
            Intrinsics.checkNotNullExpressionValue(radioWeb, "binding.radioWeb");
            radioWeb.setChecked(true);
            RelativeLayout layoutTutorial = binding.layoutTutorial;
            Intrinsics.checkNotNullExpressionValue(layoutTutorial, "binding.layoutTutorial");
            layoutTutorial.setVisibility(View.VISIBLE);
            LinearLayout layoutInput = binding.layoutInput;
            Intrinsics.checkNotNullExpressionValue(layoutInput, "binding.layoutInput");
            layoutInput.setVisibility(View.VISIBLE);
            TextView textviewAlert = binding.textviewAlert;
            Intrinsics.checkNotNullExpressionValue(textviewAlert, "binding.textviewAlert");
            textviewAlert.setVisibility(View.GONE);
        } else if (ordinal == 2) {
            RadioButton radioMiracast = binding.radioMiracast;
            Intrinsics.checkNotNullExpressionValue(radioMiracast, "binding.radioMiracast");
            radioMiracast.setChecked(true);
            RelativeLayout layoutTutorial = binding.layoutTutorial;
            Intrinsics.checkNotNullExpressionValue(layoutTutorial, "binding.layoutTutorial");
            layoutTutorial.setVisibility(View.VISIBLE);
            LinearLayout layoutInput = binding.layoutInput;
            Intrinsics.checkNotNullExpressionValue(layoutInput, "binding.layoutInput");
            layoutInput.setVisibility(View.GONE);
            TextView textviewAlert = binding.textviewAlert;
            Intrinsics.checkNotNullExpressionValue(textviewAlert, "binding.textviewAlert");
            textviewAlert.setVisibility(View.GONE);
        }

        // The controls change only when the host is a non-finishing ATVMainActivity with a last
        // service message. Otherwise they keep their previous state and the mode selector stays
        // visible.
        if (getActivity() != null) {
            Activity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            if (!activity.isFinishing()) {
                Activity currentActivity = getActivity();
                ATVMainActivity mainActivity = currentActivity instanceof ATVMainActivity ? (ATVMainActivity) currentActivity : null;
                if (mainActivity != null) {
                    ServiceState state = mainActivity.lastServiceMessage;
                    if (state != null) {
                        setControlsEnabled(state.ready);
                    }
                }
            }
        }

    }

    /**
     * Picks the steps string resource for the current mode and renders it as HTML into
     * textviewSteps; an ordinal above 2 throws NoWhenBranchMatchedException.
     */
    public final void updateStepsText() {
        int ordinal = CastManager.connectMode.ordinal();
        int stepsRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                stepsRes = R.string.mirror_steps_miracast;
            } else {
                stepsRes = R.string.mirror_steps_web;
            }
        } else {
            stepsRes = R.string.mirror_steps_direct;
        }
        String stepsHtml = getString(stepsRes);
        Intrinsics.checkNotNullExpressionValue(stepsHtml, "when (CastHelper.typeMir\u2026)\n            }\n        }");
        TextView stepsView = binding.textviewSteps;
        Intrinsics.checkNotNullExpressionValue(stepsView, "binding.textviewSteps");
        // The renderer is built from the view's own text color, text size and solid color so that
        // the rendered spans match the view's styling.
        int solidColor = stepsView.getSolidColor();
        TextView colorView = binding.textviewSteps;
        Intrinsics.checkNotNullExpressionValue(colorView, "binding.textviewSteps");
        int currentTextColor = colorView.getCurrentTextColor();
        TextView sizeView = binding.textviewSteps;
        Intrinsics.checkNotNullExpressionValue(sizeView, "binding.textviewSteps");
        float textSize = sizeView.getTextSize();
        HtmlSpanner htmlRenderer = new HtmlSpanner(currentTextColor, textSize);
        htmlRenderer.setBackgroundColor(solidColor);
        TextView targetView = binding.textviewSteps;
        Intrinsics.checkNotNullExpressionValue(targetView, "binding.textviewSteps");

        // Logs the full HTML.
        Log.i("HTML_UPDATE_1", stepsHtml);
        HtmlCleaner cleaner = new HtmlCleaner();
        TagNode rootNode;
        try {
            // HtmlCleaner parses the string into a tag tree, and an IOException from the reader is
            // rethrown unchecked as HtmlCleanerException. fromTagNode then turns the tree into
            // styled text for the view.
            rootNode = cleaner.clean(new StringReader(stepsHtml));
        } catch (IOException exception) {
            throw new HtmlCleanerException(exception);
        }
        targetView.setText(htmlRenderer.fromTagNode(rootNode, null));
    }

    // Rethrows checked exceptions (for example from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
