/*
 * Abstract data binding for layout d2 with two bindable variables, a click listener and a
 * MediaItemViewModel. The generated subclass applies both to the views.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.MediaItemViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public MediaItemViewModel viewModel;

    public ActionButtonBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(MediaItemViewModel mediaItemViewModel);

    /**
     * Inflates layout d2 through the default DataBindingComponent and casts the result. The cast
     * holds only if that layout's generated binding is this type. attachToRoot decides whether the
     * new view is added to viewGroup.
     */
    public static ActionButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (ActionButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d2, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
