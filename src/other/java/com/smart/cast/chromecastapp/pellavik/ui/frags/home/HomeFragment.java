/*
 * Builds the home screen. onCreateView inflates the binding and puts cached native ads from
 * NativeAdViewModel into the two ad slots, or requests one new ad when none are cached. It also
 * attaches a listener to every button and registers a HomeUpgradeObserver on the billing
 * lifecycle's premiumStatus. On each resume the fragment refreshes the guide text from
 * CastManager's connected device, hides the ad slots for premium users and may show an
 * interstitial. The binding field is set in onCreateView and read by updateGuideText,
 * hideNativeAds and accessBinding, so those calls assume the view already exists.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.support.generated.outline.OutlineSupport;
import app.callbacks.AudioPageController;
import atv.cast.app.core.databinding.FragmentHomeBinding;
import app.cast.player.AdManager;
import app.cast.player.CastManager;
import app.cast.player.PremiumStatus;
import atv.ia.a.a.n.b.home.HomeAdErrorListener;
import atv.ia.a.a.n.b.home.HomeAudioClickListener;
import atv.ia.a.a.n.b.home.HomeDriveClickListener;
import atv.ia.a.a.n.b.home.HomeIptvClickListener;
import atv.ia.a.a.n.b.home.HomeImageOnlineClickListener;
import atv.ia.a.a.n.b.home.HomeMirrorClickListener;
import atv.ia.a.a.n.b.home.HomeNativeAdListener;
import atv.ia.a.a.n.b.home.HomeOpenClickListener;
import atv.ia.a.a.n.b.home.HomePhotoClickListener;
import atv.ia.a.a.n.b.home.HomePhotosClickListener;
import atv.ia.a.a.n.b.home.HomeUpgradeObserver;
import atv.ia.a.a.n.b.home.HomeVideoClickListener;
import app.pellavik.viewmodel.NativeAdViewModel;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import io.netty.handler.codec.base64.Base64;

import j.a0.c.k;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class HomeFragment extends Fragment {

    /**
     * Holds the NativeAdViewModel built by ViewModelInit.invoke; each use in this class reads it
     * through getValue().
     */
    public final j.g viewModel = Base64.C2(new ViewModelInit());

    /**
     * Host activity when it implements AudioPageController; set in onAttach and cleared in
     * onDetach, otherwise null.
     */
    public AudioPageController listener;

    /**
     * Assigned in onCreateView; every method that dereferences it needs the view to have been
     * created first.
     */
    public FragmentHomeBinding binding;

    /**
     * Taken from the application in onCreateView, before its premiumStatus is given an observer.
     */
    public ATVClientLifecycle billingClientLifecycle;

    // Lazily creates the view model through the fragment's own store, keyed like ViewModelProvider does
    private final class ViewModelInit extends k implements j.a0.b.a {
        ViewModelInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = HomeFragment.this;
            e0 factory = new e0();
            g0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = NativeAdViewModel.class.getCanonicalName();
            // getCanonicalName returns null for local and anonymous classes, which cannot be
            // looked up under a stable key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<NativeAdViewModel> modelClass = NativeAdViewModel.class;
            // The key is the prefix plus the canonical name, e.g.
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pellavik.viewmodel.NativeAdViewModel",
            // so any lookup by the same class under the default key finds this instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // An object already stored under this key is reused when it has the right class, so
            // repeated calls give the same model.
            a0_2 model = viewModelStore.a.get(key);
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof f0) {
                    ((f0) (Object) factory).a(model);
                }
            } else {
                // Otherwise the factory creates a new model, using the key-aware path when the
                // factory supports it, and the result is stored under the key.
                model = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, NativeAdViewModel.class) : factory.a(NativeAdViewModel.class);
                a0_2 previous = viewModelStore.a.put(key, model);
                // A different object displaced from the same key is passed to its a() method
                // before being dropped.
                if (previous != null) {
                    previous.a();
                }
            }
            return (NativeAdViewModel) model;
        }
    }

    /**
     * Shows string bn formatted with the connected device's friendly name, falling back to its
     * model name when that is null. With no device it shows string c6. Example: a device with a
     * null friendly name and model name "X" shows bn with "X".
     */
    public final void updateGuideText() {
        FragmentHomeBinding binding = this.binding;

        TextView guideView = binding.textviewGuide;

        String str;
        if (CastManager.connectedDevice != null) {
            ConnectableDevice device = CastManager.connectedDevice;
            String friendlyName = device.getFriendlyName();
            if (friendlyName == null) {
                friendlyName = CastManager.connectedDevice.getModelName();
            }
            str = getString(R.string.bn, friendlyName);
        } else {
            str = getString(R.string.c6);
        }
        guideView.setText(str);
        binding = this.binding;

        // A connected state uses the fixed color int and 17 text size, while no device uses the
        // #A6000000 color and 14.
        binding.textviewGuide.setTextColor(CastManager.connectedDevice != null ? -16777216 : Color.parseColor("#A6000000"));
        binding = this.binding;

        TextView guideView2 = binding.textviewGuide;

        guideView2.setTextSize(CastManager.connectedDevice != null ? 17.0f : 14.0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding;
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        this.binding = binding;

        this.billingClientLifecycle = ATVApplication.getInstance().getBillingClientLifecycle();

        Context context = getContext();
        if (context != null) {
            // Ads are set up only while the fragment has a context and the user is not premium.
            if (!OutlineSupport.isPremium(PremiumStatus.companion)) {
                // Ads already cached in the view model are reused, so returning to this screen
                // does not start another load.
                if (((NativeAdViewModel) this.viewModel.getValue()).nativeAds.size() > 0) {
                    int length = ((NativeAdViewModel) this.viewModel.getValue()).nativeAds.size();
                    for (int i = 0; i < length; i++) {
                        TemplateView templateView;
                        // Index 0 fills the first slot and every later index fills the second
                        // slot, so with two ads each slot shows one.
                        if (i == 0) {
                            FragmentHomeBinding binding2 = this.binding;

                            LinearLayout adLayout = binding2.layoutNativeAd1;

                            adLayout.setVisibility(View.VISIBLE);
                            FragmentHomeBinding binding3 = this.binding;

                            templateView = binding3.firstAdView;
                        } else {
                            FragmentHomeBinding binding4 = this.binding;

                            LinearLayout adLayout = binding4.layoutNativeAd2;

                            adLayout.setVisibility(View.VISIBLE);
                            FragmentHomeBinding binding5 = this.binding;

                            templateView = binding5.secondAdView;
                        }
                        templateView.setNativeAd(((NativeAdViewModel) this.viewModel.getValue()).nativeAds.get(i));
                    }
                } else {
                    // With nothing cached, the ad unit id comes from string a8 and loadAds asks
                    // for at most one ad; HomeNativeAdListener receives it with a reference to
                    // this fragment.
                    AdLoader.Builder builder = new AdLoader.Builder(getContext(), context.getResources().getString(R.string.a8));
                    builder.forUnifiedNativeAd(new HomeNativeAdListener(this));
                    builder.withAdListener(new HomeAdErrorListener()).build().loadAds(new AdRequest.Builder().build(), 1);
                }
            }
        }
        FragmentHomeBinding binding7 = this.binding;
        // Listeners that need the fragment get it in their constructor, while the others are
        // shared INSTANCE singletons.
        binding7.sixthButton.setOnClickListener(new HomeMirrorClickListener(this));
        FragmentHomeBinding binding8 = this.binding;

        binding8.seventhButton.setOnClickListener(HomePhotoClickListener.INSTANCE);
        FragmentHomeBinding binding9 = this.binding;

        binding9.eighthButton.setOnClickListener(HomeVideoClickListener.INSTANCE);
        FragmentHomeBinding binding10 = this.binding;

        binding10.firstButton.setOnClickListener(HomeAudioClickListener.INSTANCE);
        FragmentHomeBinding binding11 = this.binding;

        binding11.secondButton.setOnClickListener(HomeDriveClickListener.INSTANCE);
        FragmentHomeBinding binding12 = this.binding;

        binding12.thirdButton.setOnClickListener(HomePhotosClickListener.INSTANCE);
        FragmentHomeBinding binding13 = this.binding;

        binding13.fourthButton.setOnClickListener(new HomeImageOnlineClickListener(this));
        FragmentHomeBinding binding14 = this.binding;

        binding14.ninthButton.setOnClickListener(new HomeOpenClickListener(this));
        FragmentHomeBinding binding15 = this.binding;

        binding15.fifthButton.setOnClickListener(HomeIptvClickListener.INSTANCE);
        ATVClientLifecycle billingClientLifecycle2 = this.billingClientLifecycle;
        // Passes the view lifecycle owner and a HomeUpgradeObserver bound to this fragment.
        billingClientLifecycle2.premiumStatus.e(getViewLifecycleOwner(), new HomeUpgradeObserver<>(this));
        FragmentHomeBinding binding16 = this.binding;
        return binding16.f_3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // CastManager.connectedDevice is static, so refreshing here picks up a device connected
        // while another screen was showing.
        updateGuideText();
        // Hides the slots if the user became premium while this fragment was not resumed.
        hideNativeAds();
        AdManager adManager;
        // The interstitial is shown only when the view model's skip flag is clear, the app is not
        // flagged as back from background, and AdManager.instance exists.
        if (!((NativeAdViewModel) this.viewModel.getValue()).skipInterstitial && !ATVApplication.getInstance().inBackground && (adManager = AdManager.instance) != null) {
            AdManager.showInterstitialAd(adManager, false, null, 3);
        }
        ((NativeAdViewModel) this.viewModel.getValue()).skipInterstitial = false;
        ATVApplication.getInstance().inBackground = false;
    }

    /**
     * Static accessors let code holding a fragment reference reach its binding, view model and
     * hideNativeAds.
     */
    public static final FragmentHomeBinding accessBinding(HomeFragment fragment) {
        return fragment.binding;
    }

    public static final NativeAdViewModel accessViewModel(HomeFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessHideNativeAds(HomeFragment fragment) {
        fragment.hideNativeAds();
    }

    public final NativeAdViewModel getViewModel() {
        return (NativeAdViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void hideNativeAds() {
        // This only hides the slots; for non-premium users their visibility stays as onCreateView
        // left it.
        if (OutlineSupport.isPremium(PremiumStatus.companion)) {
            FragmentHomeBinding binding = this.binding;

            LinearLayout firstAdLayout = binding.layoutNativeAd1;

            firstAdLayout.setVisibility(View.GONE);
            FragmentHomeBinding binding2 = this.binding;

            LinearLayout secondAdLayout = binding2.layoutNativeAd2;

            secondAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an AudioPageController leaves listener null, so calls through it must
        // check for null.
        if (context instanceof AudioPageController) {
            listener = (AudioPageController) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the host activity once detached.
        this.listener = null;
    }
}
