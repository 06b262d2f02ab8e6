/*
 * Wraps the loading row's root FrameLayout in a binding that has nothing to bind, so all its work
 * is finding that view at construction and being created through data binding inflation.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds recycler_item_progress_loading (R.layout.d3): the loading row of a paged list. See NoVariableBinding.
 */
public class ProgressLoadBinding extends NoVariableBinding {
    private final FrameLayout mboundView0;

    public ProgressLoadBinding(DataBindingComponent bindingComponent, View root) {
        // A binding count of 1 makes mapBindings return a one-slot array whose index 0 is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates R.layout.d3 (recycler_item_progress_loading). */
    public static ProgressLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing R.layout.d3 lets inflateInternal create the binding registered for that layout,
        // which the cast then narrows to this class.
        return (ProgressLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
