/*
 * Binds the single-bucket media grid to a MediaDeviceViewModel through PermissionListBinding,
 * fixing its type argument and routing setViewModel to the shared bindViewModel.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.MediaDeviceViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_all_media (R.layout.at): the grid of the items of one bucket. See PermissionListBinding.
 */
public class FragmentAllMediaBinding extends PermissionListBinding<MediaDeviceViewModel> {

    public FragmentAllMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewModel(MediaDeviceViewModel viewModel) {
        // Passes the model on to the inherited bindViewModel, so any change to how it is bound
        // belongs there rather than in this override.
        bindViewModel(viewModel);
    }

    /** Inflates R.layout.at (fragment_all_media). */
    public static FragmentAllMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentAllMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
