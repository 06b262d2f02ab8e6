/*
 * Binds the local videos tabs layout; it adds nothing to TabsPagerBinding but the constructor and
 * an inflate that returns this type.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_videos (R.layout.b8): All and Albums tabs of local videos. See TabsPagerBinding.
 */
public class FragmentVideosBinding extends TabsPagerBinding {

    public FragmentVideosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Inflates R.layout.b8 (fragment_videos). */
    public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the generated mapper creates this class for R.layout.b8; any
        // other mapping throws ClassCastException here.
        return (FragmentVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b8, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
