package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of content_main (R.layout.a8), included in activity_main; it holds the nav host (R.id.k0) and binds no views.
 */
public abstract class ContentMainBaseBinding extends ViewDataBinding {

    public ContentMainBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates R.layout.a8 (content_main). */
    public static ContentMainBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ContentMainBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a8, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
