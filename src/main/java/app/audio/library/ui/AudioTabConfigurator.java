/*
 * Supplies the title of each audio tab as TabLayoutMediator builds the tabs, choosing a string
 * resource by tab position and reading it through the fragment's context.
 */
package app.audio.library.ui;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.frags.audio.AudioViewPagerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final AudioViewPagerFragment fragment;

    public AudioTabConfigurator(AudioViewPagerFragment audioViewPagerFragment) {
        this.fragment = audioViewPagerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Resources resources;
        int textRes;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 gets R.string.aa, 1 gets R.string.a_, and every other position, such as 2 or
        // 5, falls to R.string.ae, so tabs past the third repeat that title.
        if (position == 0) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // mediator configures tabs.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            resources = requireContext.getResources();
            textRes = R.string.aa;
        } else if (position != 1) {
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            resources = requireContext2.getResources();
            textRes = R.string.ae;
        } else {
            Context requireContext3 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            resources = requireContext3.getResources();
            textRes = R.string.a_;
        }
        // getText keeps any styling stored in the resource, unlike getString.
        tab.setText(resources.getText(textRes));
    }
}
