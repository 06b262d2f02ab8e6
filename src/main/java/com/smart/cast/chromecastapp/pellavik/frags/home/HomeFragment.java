/*
 * Shows the home screen: onCreateView inflates the binding and fills up to two native ad slots
 * from the ads cached in NativeAdsViewModel. When that cache is empty and the user is not
 * upgraded, it requests one new ad instead, and it wires each button to its own click listener.
 * The static helpers hideNativeAds, getBinding and getViewModelOf let those listeners and
 * observers reach the binding and the view model. onResume switches between a review prompt and an
 * interstitial ad using a counter kept in the view model, while onAttach and onDetach set and
 * clear the AudioPageController host callback.
 */
package com.smart.cast.chromecastapp.pellavik.frags.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.cast.player.AdManager;
import app.cast.player.PremiumStatus;
import app.cast.player.ReviewHelper;
import app.media.callback.AudioPageController;
import atv.ga.a.a.binding.FragmentHomeBinding;
import app.home.listeners.AdErrorListener;
import app.home.listeners.AudioClickListener;
import app.home.listeners.DriveClickListener;
import app.home.listeners.GooglePhotosClickListener;
import app.home.listeners.HomeClickListener;
import app.home.listeners.ImageOnlineClickListener;
import app.home.listeners.IptvClickListener;
import app.home.listeners.MirrorClickListener;
import app.home.listeners.NativeAdListener;
import app.home.listeners.PhotoClickListener;
import app.home.listeners.UpgradeObserver;
import app.home.listeners.VideoClickListener;
import app.googlephotos.ui2.NativeAdsViewModel;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A simple {@link Fragment} subclass.
 */
public final class HomeFragment extends Fragment {
    /**
     * Lazily instantiate the {@link NativeAdsViewModel}.
     */
    public final Lazy viewModelLazy;

    /**
     * The first call runs ViewModelInitializer and later calls return the same instance; that
     * first call needs the fragment attached, since ViewModelProvider reads the fragment's
     * ViewModelStore.
     */
    public final NativeAdsViewModel getViewModel() {
        return (NativeAdsViewModel) viewModelLazy.getValue();
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public AudioPageController listener;

    /**
     * Null until onCreateView runs; getBinding throws while it is null.
     */
    public FragmentHomeBinding binding;

    /**
     * Taken from the application in onCreateView; its premiumStatus LiveData drives
     * UpgradeObserver.
     */
    public ATVClientLifecycle billingClientLifecycle;

    public HomeFragment() {
        // Looks the view model up in the fragment's ViewModelStore, creating it when missing.
        final class ViewModelInitializer extends Lambda<NativeAdsViewModel> implements Function0<NativeAdsViewModel> {
            @Override
            public NativeAdsViewModel invoke() {
                return new ViewModelProvider(HomeFragment.this, new ViewModelProvider.NewInstanceFactory()).get(NativeAdsViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        billingClientLifecycle = ATVApplication.getInstance().getClientLifecycle();
        final Context context = getContext();
        if (context != null) {
            // Show native ads unless the user has premium
            if (!PremiumStatus.Companion.getInstance().isUpgraded()) {
                // Cached ads are reused when the view is recreated, so returning to this screen
                // loads no new ad while the view model still holds some.
                if (getViewModel().ads.size() > 0) {
                    int size = getViewModel().ads.size();
                    // Index 0 fills slot 1 and each later index fills slot 2, so with three cached
                    // ads slot 2 ends up showing the third.
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            binding.layoutNativeAd1.setVisibility(View.VISIBLE);
                            binding.nativeAdTemplate1.setNativeAd(getViewModel().ads.get(i));
                        } else {
                            binding.layoutNativeAd2.setVisibility(View.VISIBLE);
                            binding.nativeAdTemplate2.setNativeAd(getViewModel().ads.get(i));
                        }
                    }
                } else {
                    // The ad unit ID comes from a string resource; NativeAdListener receives the
                    // loaded ad with this fragment as its target.
                    AdLoader.Builder builder = new AdLoader.Builder(getContext(), context.getResources().getString(R.string.native_ad_unit_id));
                    builder.forUnifiedNativeAd(new NativeAdListener(this));

                    AdLoader adLoader = builder.withAdListener(new AdErrorListener()).build();
                    // Requests a single ad, so at most one ad arrives for each empty cache.
                    adLoader.loadAds(new AdRequest.Builder().build(), 1);
                }
            }
        }

        binding.btnMirror.setOnClickListener(new MirrorClickListener(this));
        binding.btnPhoto.setOnClickListener(new PhotoClickListener(this));
        binding.btnVideo.setOnClickListener(new VideoClickListener(this));
        binding.btnAudio.setOnClickListener(new AudioClickListener(this));
        binding.btnDrive.setOnClickListener(new DriveClickListener(this));
        binding.btnGooglePhotos.setOnClickListener(new GooglePhotosClickListener(this));
        binding.btnImageOnline.setOnClickListener(new ImageOnlineClickListener(this));
        binding.btnHome.setOnClickListener(new HomeClickListener(this));
        binding.btnIptv.setOnClickListener(new IptvClickListener(this));

        // Bound to the view lifecycle owner so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one.
        billingClientLifecycle.premiumStatus.observe(getViewLifecycleOwner(), new UpgradeObserver<>(this));
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements AudioPageController; otherwise it
        // keeps its previous value.
        AudioPageController callback = null;
        if (context instanceof AudioPageController) {
            callback = (AudioPageController) context;
        }
        if (callback != null) {
            listener = callback;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Counts a resume only when adsEnabled is false and the app is not coming back from the
        // background. Both flags are reset to false at the end of every resume, so the next resume
        // counts unless something sets them again.
        if (!getViewModel().adsEnabled) {
            if (!ATVApplication.getInstance().isInBackground) {
                getViewModel().position += 1;
                // Every tenth counted resume asks for a review instead of showing an ad: if
                // position is 9, the increment makes it 10 and the review runs; at 11 the
                // interstitial is shown.
                if (getViewModel().position % 10 == 0) {
                    // getActivity covers the detached case, where requireActivity would throw
                    // instead of returning null.
                    if (getActivity() != null) {
                        Activity hostActivity = requireActivity();
                        boolean isFinishing = hostActivity.isFinishing();
                        if (!isFinishing) {
                            ReviewHelper.INSTANCE.requestReview(
                                    requireActivity(),
                                    true,
                                    null
                            );
                        }
                    }
                } else {
                    AdManager adManager = AdManager.instance;
                    // When no AdManager instance exists, no ad is shown on this resume.
                    if (adManager != null)
                        AdManager.showInterstitialAdWithDefaults$default(adManager, false, null, 3);
                }
            }
        }

        getViewModel().adsEnabled = false;
        ATVApplication.getInstance().isInBackground = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference keeps a detached fragment from calling into, or holding on
        // to, the old activity.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hides both ad slots only when the user is upgraded; otherwise the slots are left as they
     * are. It reads the binding field directly, so it must run while the view exists.
     */
    public static final void hideNativeAds(HomeFragment homeFragment) {
        if (PremiumStatus.Companion.getInstance().isUpgraded()) {
            homeFragment.binding.layoutNativeAd1.setVisibility(View.GONE);
            homeFragment.binding.layoutNativeAd2.setVisibility(View.GONE);
        }
    }

    /**
     * Throws when binding is still null, that is before onCreateView; the call before the final
     * throw always throws, so the final throw is never reached.
     */
    public static final FragmentHomeBinding getBinding(HomeFragment homeFragment) {
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        if (fragmentHomeBinding != null) {
            return fragmentHomeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final NativeAdsViewModel getViewModelOf(HomeFragment homeFragment) {
        return homeFragment.getViewModel();
    }
}
