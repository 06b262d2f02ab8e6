/*
 * Binds the song list layout to a SongListViewModel through PermissionListBinding, fixing its type
 * argument and routing setViewModel to the shared bindViewModel.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.SongListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_songs (R.layout.b7): the list of songs. See PermissionListBinding.
 */
public class FragmentSongsBinding extends PermissionListBinding<SongListViewModel> {

    public FragmentSongsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewModel(SongListViewModel viewModel) {
        // Passes the model on to the inherited bindViewModel, so any change to how it is bound
        // belongs there rather than in this override.
        bindViewModel(viewModel);
    }

    /** Inflates R.layout.b7 (fragment_songs). */
    public static FragmentSongsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSongsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b7, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
