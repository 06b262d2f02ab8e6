package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.MediaDeviceViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_all_media (R.layout.at): the grid of the items of one bucket.
 */
public abstract class FragmentAllMediaBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public MediaDeviceViewModel viewModel;

    public FragmentAllMediaBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MediaDeviceViewModel viewModel);

    /** Inflates R.layout.at (fragment_all_media). */
    public static FragmentAllMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentAllMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
