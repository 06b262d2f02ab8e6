package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.MediaBucketViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_all_album (R.layout.as): the grid of photo or video albums.
 */
public abstract class FragmentAllAlbumBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public MediaBucketViewModel viewModel;

    public FragmentAllAlbumBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MediaBucketViewModel viewModel);

    /** Inflates R.layout.as (fragment_all_album). */
    public static FragmentAllAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentAllAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.as, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
