/*
 * Hosts a ViewPager2 with a tab strip kept in step with it, and logs an open event to Firebase
 * Analytics each time its view is created. The MediaPagerAdapter is built with true and this
 * fragment. PhotosPageListener and PhotosTabConfigurator also receive the fragment. The host
 * activity is kept in listener while attached, but only if it implements AudioPageController.
 */
package com.smart.cast.chromecastapp.pellavik.frags.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import atv.ga.a.a.adapter.MediaPagerAdapter;
import app.media.callback.AudioPageController;
import atv.ga.a.a.binding.FragmentPhotosBinding;
import app.gallery.list.PhotosPageListener;
import app.gallery.list.PhotosTabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple {@link Fragment} subclass.
 */
public final class PhotosFragment extends Fragment {
    public FragmentPhotosBinding binding;

    /**
     * A new adapter is built on every onCreateView and set on the new pager.
     */
    public MediaPagerAdapter viewPagerAdapter;

    public AudioPageController listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a host that implements AudioPageController is stored. Any other host leaves
        // listener unchanged.
        boolean isCallback = context instanceof AudioPageController;
        Object audioFragmentCallback = context;
        if (!isCallback) {
            audioFragmentCallback = null;
        }
        AudioPageController audioPageController = (AudioPageController) audioFragmentCallback;
        if (audioPageController != null) {
            listener = audioPageController;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentPhotosBinding currentBinding = FragmentPhotosBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(currentBinding, "FragmentPhotosBinding.in…flater, container, false)");
        binding = currentBinding;
        // The true flag is what separates this from VideosFragment, which builds the same adapter
        // with false.
        viewPagerAdapter = new MediaPagerAdapter(true, this);
        currentBinding = binding;
        if (currentBinding != null) {
            ViewPager2 viewPager = currentBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            viewPager.setAdapter(viewPagerAdapter);
            FragmentPhotosBinding photosBinding = binding;
            if (photosBinding != null) {
                // Registers the page change callback on the pager
                photosBinding.viewPager.registerOnPageChangeCallback(new PhotosPageListener(this));
                photosBinding = binding;
                if (photosBinding != null) {
                    // TabLayoutMediator needs the pager's adapter set before attach. attach then
                    // creates tabs from the adapter's item count and keeps tab and page selection
                    // in step.
                    new TabLayoutMediator(photosBinding.tabLayout, photosBinding.viewPager, new PhotosTabConfigurator(this)).attach();
                    Intrinsics.checkNotNullParameter("zz_open_photos_fragment", "eventName");
                    // The name is capped at 40 characters. This one is 23 long, so min(40, 23) =
                    // 23 and substring keeps the whole name.
                    String eventName = "zz_open_photos_fragment".substring(0, Math.min(40, 23));
                    Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Bundle params = new Bundle();
                    // Throws if the application's firebaseAnalytics field was never set.
                    FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    // An empty Bundle is sent, so the event carries no parameters.
                    firebaseAnalytics.logEvent(eventName, params);
                    ViewDataBinding viewDataBinding = binding;
                    if (viewDataBinding != null) {
                        return viewDataBinding.getRoot();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the fragment keeps no reference to the host activity.
        listener = null;
    }

}
