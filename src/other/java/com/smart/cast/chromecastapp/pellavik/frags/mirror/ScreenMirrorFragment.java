/*
 * Shows a screen-mirroring help page with one button and a steps text built from an HTML string
 * resource. onCreateView inflates the binding, hands button clicks to ScreenMirrorClickListener
 * and logs an analytics event. onViewCreated then fills the steps text and relies on the binding
 * set just before it. While attached, the host activity is kept in listener if it implements
 * AudioPageController.
 */
package com.smart.cast.chromecastapp.pellavik.frags.mirror;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import atv.ga.cast.app.binding.ScreenMirrorBinding;
import app.media.callback.AudioPageController;
import app.mirror.ScreenMirrorClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

public final class ScreenMirrorFragment extends Fragment {

    /**
     * Set only when the host implements AudioPageController and cleared in onDetach, so it is null
     * while detached.
     */
    public AudioPageController listener;

    public ScreenMirrorBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AudioPageController audioPageController = context instanceof AudioPageController ? (AudioPageController) context : null;
        if (audioPageController != null) {
            this.listener = audioPageController;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenMirrorBinding r1 = ScreenMirrorBinding.inflate(inflater, container, false);
        this.binding = r1;
        r1.button.setOnClickListener(new ScreenMirrorClickListener(this));
        // min(40, 26) is 26, the literal's full length, so the whole name is logged within
        // Firebase's 40-character limit.
        String substring = "zz_open_mirroring_fragment".substring(0, Math.min(40, 26));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        firebaseAnalytics.logEvent(substring, bundle);
        ScreenMirrorBinding screenMirrorBinding = this.binding;
        View view = screenMirrorBinding.f_2;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Spanned fromHtml;
        TextView textView;
        super.onViewCreated(view, savedInstanceState);
        // The flags overload of Html.fromHtml exists from API 24; flag 0 is FROM_HTML_MODE_LEGACY,
        // which matches the parsing of the older one-argument form used below.
        if (Build.VERSION.SDK_INT >= 24) {
            ScreenMirrorBinding screenMirrorBinding = this.binding;
            textView = screenMirrorBinding.textviewSteps;
            fromHtml = Html.fromHtml(getString(R.string.fg), 0);
        } else {
            ScreenMirrorBinding screenMirrorBinding2 = this.binding;
            textView = screenMirrorBinding2.textviewSteps;
            fromHtml = Html.fromHtml(getString(R.string.fg));
        }
        textView.setText(fromHtml);
    }
}
