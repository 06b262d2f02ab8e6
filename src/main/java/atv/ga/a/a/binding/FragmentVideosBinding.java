package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_videos (R.layout.b8): All and Albums tabs of local videos.
 */
public abstract class FragmentVideosBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentVideosBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates R.layout.b8 (fragment_videos). */
    public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b8, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
