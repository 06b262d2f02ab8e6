package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_progress_loading (R.layout.d3): the loading row of a paged list.
 */
public abstract class RecyclerItemProgressLoadingBinding extends ViewDataBinding {

    public RecyclerItemProgressLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates R.layout.d3 (recycler_item_progress_loading). */
    public static RecyclerItemProgressLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemProgressLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
