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
 * Binding of fragment_audios (R.layout.au): Songs, Albums and Artists tabs.
 */
public abstract class FragmentAudiosBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentAudiosBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates R.layout.au (fragment_audios). */
    public static FragmentAudiosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.au, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
