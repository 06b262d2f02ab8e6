/*
 * Abstract binding for a layout that holds a RecyclerView, a TextView and the ImageSearchViewModel
 * bound to them. A subclass supplies the views and implements setViewModel, and inflate builds
 * whichever concrete binding the framework maps to layout b0.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.ImageSearchViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView message;
    /**
     * LoadingBinding's setter writes this field before it schedules a rebind, and its
     * executeBindings reads the model from here.
     */
    public ImageSearchViewModel mViewModel;

    /**
     * The subclass passes views it has already found in the inflated layout; _localFieldCount is
     * the number of observable slots it watches.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.message = message;
    }
    public abstract void setViewModel(ImageSearchViewModel viewModel);

    public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout b0 with DataBindingUtil.getDefaultComponent() as the binding component; the cast holds only if that
        // layout yields a ContentListBinding.
        return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
