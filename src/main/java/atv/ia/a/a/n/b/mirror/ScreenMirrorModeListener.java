/*
 * Switches the screen-mirror fragment between three casting modes when a radio button is checked.
 * Each matched button id stores a CastType in the shared static CastManager.connectMode, which the
 * start and tutorial click handlers read later. It then shows or hides the tutorial panel, the web
 * input row and the alert text, and logs one analytics event. After the switch the fragment's
 * steps are refreshed, also for an id that matches no case. Only the direct mode looks at the
 * connected device to decide on the alert.
 */
package atv.ia.a.a.n.b.mirror;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cast.player.CastManager;
import app.media.types.CastType;

import com.connectsdk.device.ConnectableDevice;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenMirrorModeListener implements RadioGroup.OnCheckedChangeListener {
    public final ScreenMirrorFragment fragment;

    public ScreenMirrorModeListener(ScreenMirrorFragment screenMirrorFragment) {
        this.fragment = screenMirrorFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Bundle bundle;
        FirebaseAnalytics firebaseAnalytics;
        switch (checkedId) {
            // Direct mode hides both the tutorial panel and the input row; visibility 8 is
            // View.GONE and 0 is View.VISIBLE.
            case R.id.n0:
                CastType castType = CastType.DIRECT;
                Intrinsics.checkNotNullParameter(castType, "<set-?>");
                // The mode is written to the static field before any view changes, so it stays set
                // even if a later step throws.
                CastManager.connectMode = castType;
                RelativeLayout relativeLayout = ScreenMirrorFragment.getBinding(this.fragment).layoutTutorial;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.layoutTutorial");
                relativeLayout.setVisibility(8);
                LinearLayout linearLayout = ScreenMirrorFragment.getBinding(this.fragment).layoutInput;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutInput");
                linearLayout.setVisibility(8);
                TextView textView = ScreenMirrorFragment.getBinding(this.fragment).textviewAlert;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.textviewAlert");
                // The alert shows only for a connected device that is neither Roku nor FireTV, webOS or Chromecast
                int alertVisibility = 8;
                ConnectableDevice connectableDevice = CastManager.connectedDevice;
                // The device check runs only with no active session; while
                // CastManager.sessionActive is true the alert stays hidden whatever the device is.
                if (connectableDevice != null && !CastManager.sessionActive) {
                    boolean isRoku = false;
                    // Each test reads CastManager.connectedDevice again. A device whose service
                    // names are null matches neither test, which leaves the alert visible.
                    ConnectableDevice connectableDevice2 = CastManager.connectedDevice;
                    if (connectableDevice2 != null) {
                        String connectedServiceNames = connectableDevice2.getConnectedServiceNames();
                        if (connectedServiceNames != null) {
                            // The names are lowercased first, so the case-sensitive contains still
                            // matches any spelling; for example "Roku" becomes "roku" and keeps
                            // the alert hidden.
                            String lowerCase = connectedServiceNames.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerCase, "roku", false)) {
                                isRoku = true;
                            }
                        }
                    }
                    if (!isRoku) {
                        boolean isSupported = false;
                        ConnectableDevice connectableDevice3 = CastManager.connectedDevice;
                        if (connectableDevice3 != null) {
                            String connectedServiceNames2 = connectableDevice3.getConnectedServiceNames();
                            if (connectedServiceNames2 != null) {
                                String lowerCase2 = connectedServiceNames2.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "(this as java.lang.String).toLowerCase()");
                                // Any one of the three substrings marks the device as supported. A
                                // list such as "DIAL, Chromecast" contains "chromecast" and hides
                                // the alert, while names matching none of the four substrings show
                                // it.
                                if (StringsKt.contains(lowerCase2, "firetv", false) || StringsKt.contains(lowerCase2, "webos", false) || StringsKt.contains(lowerCase2, "chromecast", false)) {
                                    isSupported = true;
                                }
                            }
                        }
                        if (!isSupported) {
                            alertVisibility = 0;
                        }
                    }
                }
                textView.setVisibility(alertVisibility);
                Intrinsics.checkNotNullParameter("zz_switch_direct_mirror", "eventName");
                // At 23 characters the name is under the 40-character cap, so it is logged whole.
                String substring = "zz_switch_direct_mirror".substring(0, Math.min(40, 23));
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle2 = new Bundle();
                // If the application's analytics field was never set, the Kotlin helper throws
                // UninitializedPropertyAccessException. The mode and views are then already
                // updated, but refreshSteps is not reached.
                FirebaseAnalytics firebaseAnalytics2 = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent(substring, bundle2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            case R.id.n1:
                // Miracast mode shows the tutorial panel but hides the input row and the alert.
                // ScreenMirrorStartListener later routes a start click in this mode to
                // onMiracastClicked.
                CastType castType2 = CastType.MIRACAST;
                Intrinsics.checkNotNullParameter(castType2, "<set-?>");
                CastManager.connectMode = castType2;
                RelativeLayout relativeLayout2 = ScreenMirrorFragment.getBinding(this.fragment).layoutTutorial;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.layoutTutorial");
                relativeLayout2.setVisibility(0);
                LinearLayout linearLayout2 = ScreenMirrorFragment.getBinding(this.fragment).layoutInput;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutInput");
                linearLayout2.setVisibility(8);
                TextView textView2 = ScreenMirrorFragment.getBinding(this.fragment).textviewAlert;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.textviewAlert");
                textView2.setVisibility(8);
                Intrinsics.checkNotNullParameter("zz_switch_miracast", "eventName");
                String substring2 = "zz_switch_miracast".substring(0, Math.min(40, 18));
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                bundle = new Bundle();
                firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(substring2, bundle);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            case R.id.n2:
                // Web mode is the only mode that shows the input row, whose text
                // ScreenMirrorInputListener sends.
                CastType castType3 = CastType.WEB;
                Intrinsics.checkNotNullParameter(castType3, "<set-?>");
                CastManager.connectMode = castType3;
                RelativeLayout relativeLayout3 = ScreenMirrorFragment.getBinding(this.fragment).layoutTutorial;
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.layoutTutorial");
                relativeLayout3.setVisibility(0);
                LinearLayout linearLayout3 = ScreenMirrorFragment.getBinding(this.fragment).layoutInput;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.layoutInput");
                linearLayout3.setVisibility(0);
                TextView textView3 = ScreenMirrorFragment.getBinding(this.fragment).textviewAlert;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.textviewAlert");
                textView3.setVisibility(8);
                Intrinsics.checkNotNullParameter("zz_switch_web_mirror", "eventName");
                String substring3 = "zz_switch_web_mirror".substring(0, Math.min(40, 20));
                Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                bundle = new Bundle();
                firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(substring3, bundle);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
        }
        // Runs after every matched case and for unmatched ids; a throwing analytics lookup skips
        // it.
        ScreenMirrorFragment.refreshSteps(this.fragment);
    }
}
