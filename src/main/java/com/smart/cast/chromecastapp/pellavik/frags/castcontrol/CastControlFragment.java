/*
 * Builds the cast playback screen. It inflates a data-bound layout and wires play/pause, seek,
 * volume, forward and replay controls to listener objects built from this fragment. It then fills
 * PlayerViewModel2 from the static CastManager device and media control. The view model is created
 * lazily on first access and is shared by the binding and, through getViewModelOf, by code outside
 * this class. Volume and play-state subscriptions opened in onCreateView are kept in fields so
 * onDestroyView can cancel them. After setup it asks AdManager for an interstitial and, once that
 * is dismissed, asks ReviewHelper for a review if the activity is still running.
 */
package com.smart.cast.chromecastapp.pellavik.frags.castcontrol;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import atv.ga.a.a.binding.FragmentCastControlBinding;
import app.cast.player.AdManager;
import app.cast.player.CastManager;
import app.cast.player.ReviewHelper;
import app.cast.castcontrol.listeners.ForwardTenClickListener;
import app.cast.castcontrol.listeners.PlayPauseClickListener;
import app.cast.castcontrol.listeners.ReplayTenClickListener;
import app.cast.castcontrol.listeners.SeekBarProgressListener;
import app.cast.castcontrol.listeners.VolumeSeekBarListener;
import app.googlephotos.ui2.PlayerViewModel2;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceSubscription;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Playback and volume controls for the current cast session. All device state is read from the
 * static CastManager fields, once per view creation.
 */
public final class CastControlFragment extends Fragment {

    /**
     * Set in onCreateView. Each later read checks it again and throws the uninitialized-property
     * exception if it is null, so nothing may read it before the first view creation.
     */
    public FragmentCastControlBinding binding;
    /**
     * Holds the volume subscription opened in onCreateView. It stays null when no connected device
     * offers VolumeControl, and goes back to null after unsubscribing.
     */
    private ServiceSubscription<VolumeControl.VolumeListener> volumeServiceSubscription;
    /**
     * Holds the play-state subscription. It stays null when CastManager.mediaControl was null
     * during view creation.
     */
    private ServiceSubscription<MediaControl.PlayStateListener> playStateServiceSubscription;
    /**
     * Nothing is built until the first getValue call; every later call returns that same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());

    /**
     * Static accessor that takes the fragment as an argument and simply forwards to getViewModel.
     */
    public static final PlayerViewModel2 getViewModelOf(CastControlFragment castControlFragment) {
        return castControlFragment.getViewModel();
    }

    /**
     * The first call runs ViewModelInitializer. The cast is needed because the Lazy field is raw.
     */
    public final PlayerViewModel2 getViewModel() {
        return (PlayerViewModel2) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentCastControlBinding inflated = FragmentCastControlBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentCastControlBindi…flater, container, false)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout's expressions read from this view model. With the view lifecycle owner set
        // next, LiveData changes update the views only while this view exists.
        inflated.setViewModel(getViewModel());
        FragmentCastControlBinding castControlBinding = this.binding;
        if (castControlBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        castControlBinding.setLifecycleOwner(getViewLifecycleOwner());

        FragmentCastControlBinding castControlBinding2 = this.binding;
        if (castControlBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Five controls are wired, each to its own listener constructed with this fragment. This
        // must happen after inflation so the bound views exist.
        castControlBinding2.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));

        FragmentCastControlBinding castControlBinding3 = this.binding;
        if (castControlBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        castControlBinding3.progressSlider.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        FragmentCastControlBinding castControlBinding4 = this.binding;
        if (castControlBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        castControlBinding4.volumeSlider.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        FragmentCastControlBinding castControlBinding5 = this.binding;
        if (castControlBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        castControlBinding5.forwardButton.setOnClickListener(new ForwardTenClickListener(this));
        FragmentCastControlBinding castControlBinding6 = this.binding;
        if (castControlBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        castControlBinding6.replayButton.setOnClickListener(new ReplayTenClickListener(this));

        PlayerViewModel2 viewModel = getViewModel();
        // Use the cached volume if there is one, otherwise ask the device for it
        Integer cachedVolume = CastManager.savedValue;
        // A cached CastManager.savedValue skips the device query. For example, savedValue 40 puts
        // 40 straight into viewModel.volume and getVolume is never called. When it is null, the
        // device is asked and answers through viewModel.volumeListener. With no device, or no
        // VolumeControl capability, nothing is requested and volume keeps its old value.
        if (cachedVolume == null) {
            ConnectableDevice device = CastManager.connectedDevice;
            VolumeControl volumeControl;
            if (device != null) {
                volumeControl = device.getCapability(VolumeControl.class);
            } else {
                volumeControl = null;
            }
            if (volumeControl != null) {
                volumeControl.getVolume(viewModel.volumeListener);
            }
        } else {
            viewModel.volume.setValue(cachedVolume);
        }
        // The subscription opens whether or not the cached volume was used, so later volume
        // changes on the device still reach the same volumeListener.
        ConnectableDevice connectedDevice = CastManager.connectedDevice;
        VolumeControl volumeSubscription;
        if (connectedDevice != null) {
            volumeSubscription = connectedDevice.getCapability(VolumeControl.class);
        } else {
            volumeSubscription = null;
        }
        if (volumeSubscription != null) {
            this.volumeServiceSubscription = volumeSubscription.subscribeVolume(viewModel.volumeListener);
        }
        // Duration and play state are each fetched once. CastManager.mediaControl is read again
        // before each step, so a null control just skips that step.
        MediaControl durationControl = CastManager.mediaControl;
        if (durationControl != null) {
            durationControl.getDuration(viewModel.durationListener);
        }
        MediaControl playStateControl = CastManager.mediaControl;
        if (playStateControl != null) {
            playStateControl.getPlayState(viewModel.playStateListener);
        }
        // isSubscribed becomes true only when a play-state subscription was actually made.
        MediaControl playStateSubscription = CastManager.mediaControl;
        if (playStateSubscription != null) {
            this.playStateServiceSubscription = playStateSubscription.subscribePlayState(viewModel.playStateListener);
            viewModel.isSubscribed = true;
        }
        // Polling starts even when there is no media control and nothing was subscribed.
        viewModel.startPolling();

        // The ad is requested on every view creation. A null AdManager.instance skips the ad and,
        // with it, the review request.
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            adManager.showInterstitialAd(true, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    // Dismissal may arrive after the fragment has left its activity. So
                    // getActivity is checked for null and the activity for finishing before
                    // ReviewHelper is called.
                    if (CastControlFragment.this.getActivity() != null) {
                        Activity activity = CastControlFragment.this.getActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        if (!activity.isFinishing()) {
                            ReviewHelper reviewHelper = ReviewHelper.INSTANCE;
                            FragmentActivity activity2 = CastControlFragment.this.getActivity();
                            Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
                            reviewHelper.requestReview(activity2, false, null);
                        }
                    }
                }
            });
        }

        FragmentCastControlBinding castControlBinding7 = this.binding;
        if (castControlBinding7 != null) {
            return castControlBinding7.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A new view model is made only when no PlayerViewModel2 is stored under the key.
     * Otherwise the stored instance is reused, so it outlives view and configuration changes.
     */
    private final class ViewModelInitializer extends Lambda<PlayerViewModel2> implements Function0<PlayerViewModel2> {
        /**
         * Arity 0 for the Kotlin Lambda base class, matching Function0.
         */
        public ViewModelInitializer() {
            super(0);
        }

        // Looks up the view model in the fragment's store, creating it with the default factory if missing
        @Override
        public PlayerViewModel2 invoke() {
            // NewInstanceFactory builds PlayerViewModel2 through its no-argument constructor, so
            // no arguments can be passed in here.
            return new ViewModelProvider(CastControlFragment.this, new ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel2.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs only when the fragment itself is destroyed, not when just its view is torn
        // down. The listeners and startPolling() run on each onCreateView.
        getViewModel().stopPolling();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both subscriptions with the view, so device callbacks stop feeding the listeners
        // once the views are gone. Nulling each field makes a repeat call do nothing and lets the
        // next onCreateView store fresh subscriptions.
        if (this.volumeServiceSubscription != null) {
            this.volumeServiceSubscription.unsubscribe();
            this.volumeServiceSubscription = null;
        }
        if (this.playStateServiceSubscription != null) {
            this.playStateServiceSubscription.unsubscribe();
            this.playStateServiceSubscription = null;
        }
    }
}
