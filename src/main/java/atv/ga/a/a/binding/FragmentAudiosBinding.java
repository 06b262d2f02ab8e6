/*
 * Binds the audio tabs layout; it adds nothing to TabsPagerBinding but the constructor and an
 * inflate that returns this type.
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
 * Binds fragment_audios (R.layout.au): Songs, Albums and Artists tabs. See TabsPagerBinding.
 */
public class FragmentAudiosBinding extends TabsPagerBinding {

    public FragmentAudiosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Inflates R.layout.au (fragment_audios). */
    public static FragmentAudiosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the generated mapper creates this class for R.layout.au; any
        // other mapping throws ClassCastException here.
        return (FragmentAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.au, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
