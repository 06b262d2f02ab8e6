/*
 * Data binding for the artist grid layout R.layout.b6, typed to ArtistListViewModel. setViewModel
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
import app.googlephotos.ui2.ArtistListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_song_artists (R.layout.b6): the grid of artists. See PermissionListBinding.
 */
public class SongArtistsBinding extends PermissionListBinding<ArtistListViewModel> {

    public SongArtistsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewModel(ArtistListViewModel viewModel) {
        bindViewModel(viewModel);
    }

    /** Inflates R.layout.b6 (fragment_song_artists). */
    public static SongArtistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns a ViewDataBinding, so this cast works only while the binding
        // component maps R.layout.b6 to SongArtistsBinding; any other mapping throws
        // ClassCastException here.
        return (SongArtistsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b6, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
