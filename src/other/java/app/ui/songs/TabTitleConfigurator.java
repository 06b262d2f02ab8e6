/*
 * Sets each tab's title from a string resource when a TabLayoutMediator builds the tabs of the
 * audio pager, reading resources through the fragment's context.
 */
package app.ui.songs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.frags.audio.AudioViewPagerFragment;

public final class TabTitleConfigurator
implements TabLayoutMediator.TabConfigurationStrategy {
    public final AudioViewPagerFragment fragment;

    public TabTitleConfigurator(AudioViewPagerFragment audioViewPagerFragment) {
        this.fragment = audioViewPagerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tabs 0 and 1 have their own titles, every later tab shares the third one
        tab.setText(position != 0 ? (position != 1 ? this.fragment.requireContext().getResources().getText(R.string.ag) : this.fragment.requireContext().getResources().getText(R.string.a_)) : this.fragment.requireContext().getResources().getText(R.string.ab));
    }
}
