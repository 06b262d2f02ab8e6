/*
 * Shows playback controls for what is being cast and ties them to a PlaybackViewModel kept in this
 * fragment's view model store. When the view is created, the layout is bound to the view model and
 * each button and seek bar gets a listener built from this fragment. The current volume, duration
 * and play state are then read from CastManager's connected device and media control,
 * subscriptions are added and the view model starts polling. An interstitial ad is shown, with a
 * review request once it is dismissed. The view model comes through viewModelLazy and is released
 * in onDestroy.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.castcontrol;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import atv.cast.app.main.databinding.FragmentCastControlBinding;
import app.cast.player.AdManager;
import app.cast.player.CastManager;
import app.cast.player.InAppReviewHelper;
import atv.ia.a.a.n.b.castcontrol.ForwardTenListener;
import atv.ia.a.a.n.b.castcontrol.PlayPauseListener;
import atv.ia.a.a.n.b.castcontrol.ReplayTenListener;
import atv.ia.a.a.n.b.castcontrol.SeekPositionListener;
import atv.ia.a.a.n.b.castcontrol.VolumeSeekListener;
import app.pellavik.viewmodel.PlaybackViewModel;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;

import io.netty.handler.codec.base64.Base64;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class CastControlFragment extends Fragment {
    public FragmentCastControlBinding binding;
    /**
     * getViewModel reads the view model through this Lazy, so every caller in the fragment works
     * with the object the Lazy yields.
     */
    public final Lazy viewModelLazy;
    public CastControlFragment() {
        // Finds or builds the fragment's PlaybackViewModel. invoke calls getViewModelStore, which
        // androidx only allows while the fragment is attached, so the Lazy must not be read before
        // that.
        final class PlaybackViewModelInitializer extends Lambda implements Function0 {
            public PlaybackViewModelInitializer() {
                super(0);
            }
            @Override
            public final Object invoke() {
                Fragment fragment = CastControlFragment.this;
                e0 factory = new e0();
                g0 store = fragment.getViewModelStore();
                String clsName = PlaybackViewModel.class.getCanonicalName();
                if (clsName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<PlaybackViewModel> modelClass = PlaybackViewModel.class;
                // The key has the form
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pellavik.viewmodel.PlaybackViewModel",
                // so one entry exists per view model class.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + clsName;
                // Reuse the stored view model if present, otherwise create it with the factory.
                a0_2 viewModel = store.a.get(key);
                // isInstance is false for null, so on the first call (nothing stored under the
                // key) control goes to the else branch and a model is created. A later call finds
                // that model and returns the same instance.
                if (modelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof f0) {
                        ((f0) (Object) factory).a(viewModel);
                    }
                }
                else {
                    viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, PlaybackViewModel.class)
                            : factory.a(PlaybackViewModel.class);
                    // The new model replaces whatever was under the key. A replaced object that is
                    // not a PlaybackViewModel has its a() called.
                    a0_2 existing = store.a.put(key, viewModel);
                    if (existing != null) {
                        existing.a();
                    }
                }
                return (PlaybackViewModel) viewModel;
            }
        }
        this.viewModelLazy = Base64.C2(new PlaybackViewModelInitializer());
    }
    /**
     * Static form of getViewModel for code that holds only a fragment reference.
     */
    public static final PlaybackViewModel viewModelOf(CastControlFragment o) {
        return o.getViewModel();
    }
    public final PlaybackViewModel getViewModel() {
        return (PlaybackViewModel) this.viewModelLazy.getValue();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCastControlBinding binding = FragmentCastControlBinding.inflate(inflater, container, false);
        this.binding = binding;
        binding.setViewModel(this.getViewModel());
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.playPauseButton.setOnClickListener(new PlayPauseListener(this));
        binding.positionSeekBar.setOnSeekBarChangeListener(new SeekPositionListener(this));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        binding.forwardButton.setOnClickListener(new ForwardTenListener(this));
        binding.replayButton.setOnClickListener(new ReplayTenListener(this));
        PlaybackViewModel viewModel = this.getViewModel();
        // A non-null CastManager.pendingCode is used as the volume and passed straight to
        // viewModel.volume. Only when it is null is the device asked for its volume. With no
        // connected device or no VolumeControl capability, neither happens.
        Integer code = CastManager.pendingCode;
        if (code == null) {
            ConnectableDevice device = CastManager.connectedDevice;
            VolumeControl control = device != null ? device.getCapability(VolumeControl.class) : null;
            if (control != null) {
                control.getVolume(viewModel.volumeListener);
            }
        }
        else {
            viewModel.volume.i(code);
        }
        // The volume subscription is added in both cases, so later changes on the device still
        // reach viewModel.volumeListener.
        ConnectableDevice connectedDevice = CastManager.connectedDevice;
        VolumeControl control = connectedDevice != null ? connectedDevice.getCapability(VolumeControl.class) : null;
        if (control != null) {
            control.subscribeVolume(viewModel.volumeListener);
        }
        // Duration and play state are each read once. CastManager.mediaControl is read again
        // before each call, and the call is skipped whenever it is null.
        MediaControl mediaControl = CastManager.mediaControl;
        if (mediaControl != null) {
            mediaControl.getDuration(viewModel.durationListener);
        }
        mediaControl = CastManager.mediaControl;
        if (mediaControl != null) {
            mediaControl.getPlayState(viewModel.playStateListener);
        }
        // isSubscribed is set to true only when a media control was present to subscribe to. With
        // none, the view model's own value stands.
        mediaControl = CastManager.mediaControl;
        if (mediaControl != null) {
            if (mediaControl != null) {
                mediaControl.subscribePlayState(viewModel.playStateListener);
            }
            viewModel.isSubscribed = true;
        }
        // Polling starts even when no device or media control is connected.
        viewModel.startPolling();

        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            // Once the ad is dismissed, request a review while the activity is still alive.
            adManager.showInterstitialAd(true, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    // getActivity returns null once the fragment is detached, so a dismissal that
                    // arrives after that requests no review.
                    if (CastControlFragment.this.getActivity() != null) {
                        Activity activity = CastControlFragment.this.getActivity();
                        if (!activity.isFinishing()) {
                            InAppReviewHelper helper = InAppReviewHelper.INSTANCE;
                            FragmentActivity hostActivity = CastControlFragment.this.getActivity();
                            helper.requestReview(hostActivity, null);
                        }
                    }
                }
            });
        }

        // The binding's f_3 view is returned as the fragment's root.
        View v = this.binding.f_3;
        return v;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getViewModel().release();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
