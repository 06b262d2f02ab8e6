package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.TitleViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_device (R.layout.cy): a TV found by discovery.
 */
public abstract class RecyclerItemDeviceBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public View.OnClickListener clickListener;
    public TitleViewModel viewModel;

    public RecyclerItemDeviceBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(TitleViewModel viewModel);

    /** Inflates R.layout.cy (recycler_item_device). */
    public static RecyclerItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cy, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
