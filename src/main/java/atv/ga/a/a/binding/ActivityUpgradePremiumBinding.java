package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of activity_upgrade_premium (R.layout.a4), a layout with no bound views.
 */
public abstract class ActivityUpgradePremiumBinding extends ViewDataBinding {

    public ActivityUpgradePremiumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates R.layout.a4 (activity_upgrade_premium). */
    public static ActivityUpgradePremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActivityUpgradePremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
