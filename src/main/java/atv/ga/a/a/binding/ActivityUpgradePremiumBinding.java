/*
 * Wraps the inflated upgrade-premium layout, whose only mapped view is its root LinearLayout, and
 * leaves variable handling to NoVariableBinding. The public constructor maps the views and passes
 * them to the private one, which stores the root, clears its tag and registers the binding on it.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds activity_upgrade_premium (R.layout.a4), a layout with no bound views. See NoVariableBinding.
 */
public class ActivityUpgradePremiumBinding extends NoVariableBinding {
    private final LinearLayout mboundView0;

    public ActivityUpgradePremiumBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, so bindings[0] is the root and there are no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityUpgradePremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates R.layout.a4 (activity_upgrade_premium). */
    public static ActivityUpgradePremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActivityUpgradePremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
