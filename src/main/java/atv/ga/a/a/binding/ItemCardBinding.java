/*
 * Base binding for layout cx that holds its image, title and subtitle views, plus a click listener
 * and a FormViewModel that subclasses set through the two abstract setters.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.FormViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ItemCardBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public FormViewModel viewModel;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , TextView title
            , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; the result is whatever binding the library maps to
        // layout cx, cast to this type, so that binding must extend ItemCardBinding.
        return (ItemCardBinding) inflateInternal(inflater, R.layout.cx, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setViewModel(FormViewModel ViewModel);

}
