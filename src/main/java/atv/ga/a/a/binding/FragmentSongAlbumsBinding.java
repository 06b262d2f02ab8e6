package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.AlbumListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_song_albums (R.layout.b5): the grid of song albums.
 */
public abstract class FragmentSongAlbumsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public AlbumListViewModel viewModel;

    public FragmentSongAlbumsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AlbumListViewModel viewModel);

    /** Inflates R.layout.b5 (fragment_song_albums). */
    public static FragmentSongAlbumsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSongAlbumsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b5, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
