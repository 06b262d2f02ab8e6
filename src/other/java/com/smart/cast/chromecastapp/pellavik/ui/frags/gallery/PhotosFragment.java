/*
 * Shows photos as tabbed pages. onCreateView shows an ad through ATVControl and fills a ViewPager2
 * with a MediaPagerAdapter created with true. It then adds a PhotosPageChangeCallback and links
 * the TabLayout to the pager, letting PhotosTabConfigurator set up each tab. The host is kept as
 * listener while attached, if it implements AudioPageController.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.MediaPagerAdapter;
import atv.cast.app.main.databinding.FragmentPhotosBinding;
import app.callbacks.AudioPageController;
import app.ui.gallery.PhotosPageChangeCallback;
import app.ui.gallery.PhotosTabConfigurator;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.ads.ATVControl;

public final class PhotosFragment extends Fragment {
    public FragmentPhotosBinding binding;
    public MediaPagerAdapter viewPagerAdapter;
    public AudioPageController listener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view calls showAdApp again.
        ATVControl.showAdApp(this);
        FragmentPhotosBinding binding = FragmentPhotosBinding.inflate(inflater, container, false);
        this.binding = binding;
        this.viewPagerAdapter = new MediaPagerAdapter(true, this);
        ViewPager2 viewPager2 = binding.viewPager;
        MediaPagerAdapter pagerAdapter = this.viewPagerAdapter;
        viewPager2.setAdapter(pagerAdapter);
        ViewPager2 callbackPager = binding.viewPager;
        PhotosPageChangeCallback pageChangeCallback = new PhotosPageChangeCallback(this);
        // The page-change callback goes straight into the pager's c.a collection.
        callbackPager.c.a.add(pageChangeCallback);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 tabPager = binding.viewPager;
        // TabLayoutMediator.attach throws IllegalStateException when the pager has no adapter, so
        // setAdapter must come before this.
        PhotosTabConfigurator configurator = new PhotosTabConfigurator(this);
        (new TabLayoutMediator(tabLayout, tabPager, configurator)).attach();
        View root = binding.f_3;
        return root;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement AudioPageController leave listener null.
        AudioPageController controller = context instanceof AudioPageController ? (AudioPageController) context : null;
        if (controller != null) {
            this.listener = controller;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host stops the fragment from calling an activity it has left.
        this.listener = null;
    }
}
