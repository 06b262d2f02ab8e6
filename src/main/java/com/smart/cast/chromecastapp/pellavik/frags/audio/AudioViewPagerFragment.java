/*
 * Hosts the audio section as a ViewPager2 whose pages come from MainPagerAdapter.
 * TabLayoutMediator links the pager to the tab layout, and AudioTabConfigurator sets up each tab.
 * Page changes are reported to AudioPageChangeListener. The host context is kept as an
 * AudioPageController while the fragment is attached, and the reference is dropped on detach.
 */
package com.smart.cast.chromecastapp.pellavik.frags.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import atv.ga.a.a.adapter.MainPagerAdapter;
import atv.ga.a.a.binding.FragmentAudiosBinding;
import app.media.callback.AudioPageController;
import app.audio.library.ui.AudioPageChangeListener;
import app.audio.library.ui.AudioTabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class AudioViewPagerFragment extends Fragment {

    public FragmentAudiosBinding binding;
    public AudioPageController listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without attaching it to the container, because the fragment
        // returns its root and the framework adds that view itself.
        FragmentAudiosBinding inflatedBinding = FragmentAudiosBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentAudiosBinding.in…flater, container, false)");
        this.binding = inflatedBinding;
        final ViewPager2 viewPager = inflatedBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        // The pager gets its adapter before the tab mediator is attached, since
        // TabLayoutMediator.attach fails when the ViewPager2 has no adapter.
        viewPager.setAdapter(new MainPagerAdapter(this));
        FragmentAudiosBinding pagerBinding = this.binding;
        // The binding was assigned just above, so this check passes on this path.
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerBinding.viewPager.registerOnPageChangeCallback(new AudioPageChangeListener(this));
        FragmentAudiosBinding tabsBinding = this.binding;
        if (tabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaching builds the tabs from the adapter's current item count and keeps them in step
        // with the pager from then on.
        new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, new AudioTabConfigurator(this)).attach();
        FragmentAudiosBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // It is possible, but not certain that context is an activity at this point.
        if (context instanceof AudioPageController) listener = (AudioPageController) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the host once the fragment is detached.
        listener = null;
    }
}
