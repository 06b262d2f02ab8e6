/*
 * Abstract binding for an item layout with an icon. It holds a click listener and a
 * StringPairViewModel that subclasses apply to their views, and inflate builds the concrete
 * binding mapped to layout d0.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.StringPairViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final ImageView icon;
    public View.OnClickListener mClickListener;
    public StringPairViewModel mItem;

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    /**
     * ItemTitleBinding stores the listener in mClickListener, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(StringPairViewModel item);

    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout d0 with DataBindingUtil.getDefaultComponent() as the binding component.
        return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
