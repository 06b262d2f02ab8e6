/*
 * Binds the local photos tabs layout; it adds nothing to TabsPagerBinding but the constructor and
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
 * Binds fragment_photos (R.layout.b3): All and Albums tabs of local photos. See TabsPagerBinding.
 */
public class FragmentPhotosBinding extends TabsPagerBinding {

    public FragmentPhotosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Inflates R.layout.b3 (fragment_photos). */
    public static FragmentPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the generated mapper creates this class for R.layout.b3; any
        // other mapping throws ClassCastException here.
        return (FragmentPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
