/*
 * Hosts a ViewPager2 filled by HomePagerAdapter, with a TabLayout whose titles come from
 * TabTitleConfigurator. Page changes go to AudioPageChangeListener. The host Activity is kept as
 * the listener only if it implements AudioPageController. Binding and listener are cleared at
 * their matching teardown callbacks.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.HomePagerAdapter;
import app.callbacks.AudioPageController;
import atv.ia.app.core.databinding.FragmentAudiosBinding;
import app.ui.songs.AudioPageChangeListener;
import app.ui.songs.TabTitleConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.ads.ATVControl;

public final class AudioViewPagerFragment extends Fragment {
    public FragmentAudiosBinding binding;
    public AudioPageController listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Runs before inflation, each time the view is created, including when the fragment
        // returns from the back stack.
        ATVControl.showAdApp(this);
        FragmentAudiosBinding binding = FragmentAudiosBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = binding;
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(new HomePagerAdapter(this));
        FragmentAudiosBinding binding2 = binding;
        binding2.viewPager.registerOnPageChangeCallback(new AudioPageChangeListener(this));
        FragmentAudiosBinding binding3 = binding;
        // The mediator is attached only after the adapter is set, because TabLayoutMediator needs
        // an adapter when it attaches.
        new TabLayoutMediator(binding3.tabLayout, binding3.viewPager, new TabTitleConfigurator(this)).attach();
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is nulled here, so the cast cannot throw
        // and listener stays unset.
        if (!(context instanceof AudioPageController)) {
            context = null;
        }
        AudioPageController audioPageController = (AudioPageController) context;
        if (audioPageController != null) {
            this.listener = audioPageController;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment does not keep the destroyed view alive while it
        // sits on the back stack.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
