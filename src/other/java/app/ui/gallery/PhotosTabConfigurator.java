/*
 * Labels the PhotosFragment's tabs for TabLayoutMediator: position 0 gets R.string.ab and every
 * other position gets R.string.a_.
 */
package app.ui.gallery;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.frags.gallery.PhotosFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosTabConfigurator
implements TabLayoutMediator.TabConfigurationStrategy {
    public final PhotosFragment fragment;

    public PhotosTabConfigurator(PhotosFragment photosFragment) {
        this.fragment = photosFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Without a context the tab is left without text; the check also means requireContext
        // below does not throw.
        if (this.fragment.getContext() != null) {
            Resources resources;
            int textId;
            // Only position 0 is special, so positions 1 and 2 both get R.string.a_.
            if (position == 0) {
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                resources = context.getResources();
                textId = R.string.ab;
            } else {
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                resources = context.getResources();
                textId = R.string.a_;
            }
            tab.setText(resources.getText(textId));
        }
    }
}
