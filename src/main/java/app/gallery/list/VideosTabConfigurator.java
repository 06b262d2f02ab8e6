/*
 * Tab labelling strategy for a TabLayoutMediator that links VideosFragment's tabs to its pager:
 * position 0 is labelled with R.string.aa and all other positions with R.string.a_, the same texts
 * PhotosTabConfigurator uses.
 */
package app.gallery.list;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.frags.gallery.VideosFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideosTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final VideosFragment fragment;

    public VideosTabConfigurator(VideosFragment videosFragment) {
        this.fragment = videosFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i2) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (i2 == 0) {
            // requireContext throws IllegalStateException when the fragment is detached, so tab
            // setup must run while it is attached.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            tab.setText(requireContext.getResources().getText(R.string.aa));
            return;
        }
        // Any position other than 0, whether 1 or higher, gets this second label.
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        tab.setText(requireContext2.getResources().getText(R.string.a_));
    }
}
