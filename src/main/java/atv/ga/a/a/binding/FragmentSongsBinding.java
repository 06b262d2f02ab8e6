package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.SongListViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_songs (R.layout.b7): the list of songs.
 */
public abstract class FragmentSongsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public SongListViewModel viewModel;

    public FragmentSongsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SongListViewModel viewModel);

    /** Inflates R.layout.b7 (fragment_songs). */
    public static FragmentSongsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentSongsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b7, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
