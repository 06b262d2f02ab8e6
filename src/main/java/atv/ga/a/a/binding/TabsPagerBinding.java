package atv.ga.a.a.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the tab layouts fragment_audios, fragment_photos and fragment_videos: a TabLayout over a
 * ViewPager2 in a LinearLayout; the subclasses differ only in the layout. See NoVariableBinding.
 */
public abstract class TabsPagerBinding extends NoVariableBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    private final LinearLayout mboundView0;

    protected TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
