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
 * Binding of fragment_photos (R.layout.b3): All and Albums tabs of local photos.
 */
public abstract class FragmentPhotosBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentPhotosBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates R.layout.b3 (fragment_photos). */
    public static FragmentPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
