package com.smart.cast.chromecastapp.pellavik.frags.castcontrol;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import atv.ga.cast.app.databinding.FragmentCastControlBinding;
import app.cast.player.AdManager;
import atv.ga.cast.app.manager.CastConnection;
import app.cast.player.ReviewHelper;
import app.cast.castcontrol.listeners.ForwardTenClickListener;
import app.cast.castcontrol.listeners.PlayPauseClickListener;
import app.cast.castcontrol.listeners.ReplayTenClickListener;
import app.cast.castcontrol.listeners.SeekBarProgressListener;
import app.cast.castcontrol.listeners.VolumeSeekBarListener;
import atv.ga.cast.app.viewmodel.CastControlViewModel;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;

import j.a0.y;
import j.q.c0;
import j.q.d0;
import j.q.e0;
import j.q.f0;
import j.q.z;

import p.atv.base.na.c.h;
import p.atv.base.na.c.i;
import p.c;

/**
 * Playback and volume controls for the current cast session. All device state is read from the
 * static CastConnection fields, once per view creation.
 */
public final class CastControlFragment extends Fragment {

    public FragmentCastControlBinding binding;
    /**
     * Built on the first getViewModel() call, not when the fragment is constructed.
     */
    public final c viewModelLazy = y.g0(new ViewModelInitializer());

    public static final CastControlViewModel getViewModelOf(CastControlFragment castControlFragment) {
        return castControlFragment.getViewModel();
    }

    public final CastControlViewModel getViewModel() {
        return (CastControlViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h.e(layoutInflater, "inflater");
        FragmentCastControlBinding inflated = FragmentCastControlBinding.inflate(layoutInflater, viewGroup, false);
        h.d(inflated, "FragmentCastControlBindi…flater, container, false)");
        this.binding = inflated;
        if (inflated == null) {
            h.m("binding");
            throw null;
        }
        inflated.setViewModel(getViewModel());
        FragmentCastControlBinding castControlBinding = this.binding;
        if (castControlBinding == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding.setLifecycleOwner(getViewLifecycleOwner());

        FragmentCastControlBinding castControlBinding2 = this.binding;
        if (castControlBinding2 == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding2.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));

        FragmentCastControlBinding castControlBinding3 = this.binding;
        if (castControlBinding3 == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding3.progressSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        FragmentCastControlBinding castControlBinding4 = this.binding;
        if (castControlBinding4 == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding4.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        FragmentCastControlBinding castControlBinding5 = this.binding;
        if (castControlBinding5 == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding5.forwardButton.setOnClickListener(new ForwardTenClickListener(this));
        FragmentCastControlBinding castControlBinding6 = this.binding;
        if (castControlBinding6 == null) {
            h.m("binding");
            throw null;
        }
        castControlBinding6.replayButton.setOnClickListener(new ReplayTenClickListener(this));

        CastControlViewModel viewModel = getViewModel();
        // Use the cached volume if there is one, otherwise ask the device for it
        Integer cachedVolume = CastConnection.volume;
        if (cachedVolume == null) {
            ConnectableDevice device = CastConnection.device;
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
            viewModel.volume.i(cachedVolume);
        }
        // The subscription is made whether or not a cached volume existed. Later volume changes
        // therefore reach the same volumeListener that answers the one-off getVolume.
        ConnectableDevice connectedDevice = CastConnection.device;
        VolumeControl volumeSubscription;
        if (connectedDevice != null) {
            volumeSubscription = connectedDevice.getCapability(VolumeControl.class);
        } else {
            volumeSubscription = null;
        }
        if (volumeSubscription != null) {
            volumeSubscription.subscribeVolume(viewModel.volumeListener);
        }
        // Each capability is null-checked on its own. With no device or no media control, that
        // step is skipped and the view model gets nothing for that value.
        MediaControl durationControl = CastConnection.mediaControl;
        if (durationControl != null) {
            durationControl.getDuration(viewModel.durationListener);
        }
        // getPlayState reports the current state now. The subscription below then sends later
        // changes to the same listener.
        MediaControl playStateControl = CastConnection.mediaControl;
        if (playStateControl != null) {
            playStateControl.getPlayState(viewModel.playStateListener);
        }
        MediaControl playStateSubscription = CastConnection.mediaControl;
        if (playStateSubscription != null) {
            playStateSubscription.subscribePlayState(viewModel.playStateListener);
            // Set only when a subscription was actually made.
            viewModel.playStateSubscribed = true;
        }
        // Called on every view creation, after all listeners above are registered.
        viewModel.start();

        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            // An interstitial is requested on every view creation. The review prompt waits for its
            // close callback.
            adManager.showInterstitial(true, new AdManager.AdCloseCallback() {
                @Override
                public void onClosed() {
                    // The ad can close after the fragment has left its activity or while the
                    // activity is finishing. The review request is skipped in both cases.
                    if (CastControlFragment.this.getActivity() != null) {
                        Activity activity = CastControlFragment.this.getActivity();
                        h.d(activity, "activity!!");
                        if (!activity.isFinishing()) {
                            ReviewHelper reviewHelper = ReviewHelper.INSTANCE;
                            FragmentActivity activity2 = CastControlFragment.this.getActivity();
                            h.d(activity2, "activity!!");
                            reviewHelper.requestReview(activity2, false, null);
                        }
                    }
                }
            });
        }

        FragmentCastControlBinding castControlBinding7 = this.binding;
        if (castControlBinding7 != null) {
            return castControlBinding7.f_2;
        }
        h.m("binding");
        throw null;
    }

    /**
     * A new view model is made only when no CastControlViewModel is stored under the key.
     * Otherwise the stored instance is reused, so it outlives view and configuration changes.
     */
    private final class ViewModelInitializer extends i implements p.atv.base.na.b.a<CastControlViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        // Looks up the view model in the fragment's store, creating it with the default factory if missing
        @Override
        public CastControlViewModel invoke() {
            Fragment fragment = CastControlFragment.this;
            d0 factory = new d0();
            f0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = CastControlViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, so they cannot form a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<CastControlViewModel> cls = CastControlViewModel.class;
            // The key is the prefix followed by the canonical name, e.g.
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:atv.ga.cast.app.viewmodel.CastControlViewModel".
            String key = atv.base.la.b.b.a.a.l("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            z viewModel = viewModelStore.a.get(key);
            if (cls.isInstance(viewModel)) {
                if ((Object) factory instanceof e0) {
                    ((e0) (Object) factory).a(viewModel);
                }
            } else {
                viewModel = (Object) factory instanceof c0 ? ((c0) (Object) factory).b(key, cls) : factory.a(cls);
                // If an entry of another type is displaced, a() is called on it.
                z previous = viewModelStore.a.put(key, viewModel);
                if (previous != null) {
                    previous.a();
                }
            }
            h.d(viewModel, "ViewModelProvider(this, \u2026rolViewModel::class.java)");
            return (CastControlViewModel) viewModel;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs only when the fragment itself is destroyed, not when just its view is torn
        // down. The listeners and start() run on each onCreateView.
        getViewModel().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
