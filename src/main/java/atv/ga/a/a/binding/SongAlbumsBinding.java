/*
 * Data binding for the album grid layout R.layout.b5, typed to AlbumListViewModel. setViewModel
 * passes the model to the superclass's bindViewModel, and inflate builds the binding through the
 * data binding library with its default component.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.AlbumListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_song_albums (R.layout.b5): the grid of song albums. See PermissionListBinding.
 */
public class SongAlbumsBinding extends PermissionListBinding<AlbumListViewModel> {

    public SongAlbumsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewModel(AlbumListViewModel viewModel) {
        bindViewModel(viewModel);
    }

    /** Inflates R.layout.b5 (fragment_song_albums). */
    public static SongAlbumsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns a ViewDataBinding, so this cast works only while the binding
        // component maps R.layout.b5 to SongAlbumsBinding; any other mapping throws
        // ClassCastException here.
        return (SongAlbumsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b5, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
