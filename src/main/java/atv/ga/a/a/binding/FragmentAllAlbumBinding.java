/*
 * Binds the album-grid layout to a MediaBucketViewModel through PermissionListBinding, fixing its
 * type argument and routing setViewModel to the shared bindViewModel.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.MediaBucketViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_all_album (R.layout.as): the grid of photo or video albums. See PermissionListBinding.
 */
public class FragmentAllAlbumBinding extends PermissionListBinding<MediaBucketViewModel> {

    public FragmentAllAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewModel(MediaBucketViewModel viewModel) {
        // Passes the model on to the inherited bindViewModel, so any change to how it is bound
        // belongs there rather than in this override.
        bindViewModel(viewModel);
    }

    /** Inflates R.layout.as (fragment_all_album). */
    public static FragmentAllAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentAllAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.as, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
