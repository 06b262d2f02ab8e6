package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.MediaItemViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_slide (R.layout.d4): one photo of the photo screen.
 */
public abstract class RecyclerItemSlideBinding extends ViewDataBinding {
    public final ImageView image;
    public MediaItemViewModel viewModel;

    public RecyclerItemSlideBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(MediaItemViewModel viewModel);

    /** Inflates R.layout.d4 (recycler_item_slide). */
    public static RecyclerItemSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
