package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.ArtistListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_song_artists (R.layout.b6): the grid of artists.
 */
public abstract class FragmentSongArtistsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ArtistListViewModel viewModel;

    public FragmentSongArtistsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ArtistListViewModel viewModel);

    /** Inflates R.layout.b6 (fragment_song_artists). */
    public static FragmentSongArtistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSongArtistsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b6, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
