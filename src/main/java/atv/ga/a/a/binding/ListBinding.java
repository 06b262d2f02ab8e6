/*
 * Base binding for layout aw that holds a recycler view and a VisibilityViewModel;
 * ContainerBinding extends it with the content view, the footer and the observer logic.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.VisibilityViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ListBinding extends ViewDataBinding {

    public VisibilityViewModel viewModel;
    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates layout aw through the library with the default binding component and casts the
        // result to this type.
        return (ListBinding) inflateInternal(inflater, R.layout.aw, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(VisibilityViewModel ViewModel);

}
