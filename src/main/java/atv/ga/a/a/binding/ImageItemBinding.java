/*
 * Abstract data binding for layout d1, an item view with an image, a click listener and a
 * TextTripleViewModel whose text LiveData the subclass shows.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.TextTripleViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ImageItemBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public TextTripleViewModel viewModel;
    /**
     * The image view, found by id and passed up from the subclass constructor.
     * ImageItemBindingImpl's executeBindings leaves it untouched.
     */
    public final ImageView image;

    public ImageItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.image = imageView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(TextTripleViewModel textTripleViewModel);

    /**
     * Inflates layout d1 through the default DataBindingComponent. The cast holds only when that
     * layout's generated binding extends this class.
     */
    public static ImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (ImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d1, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
