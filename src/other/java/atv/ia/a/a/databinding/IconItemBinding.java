/*
 * Declares the binding for an item row layout with an icon view, holding an ItemViewModel and a
 * click listener set through abstract setters. inflate passes R.layout.dj to ViewDataBinding.g and
 * casts the result; IconItemBindingImpl supplies the setters and the other views.
 */
package atv.ia.a.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.pellavik.viewmodel.ItemViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class IconItemBinding extends ViewDataBinding {
public View.OnClickListener clickListener;
public ItemViewModel viewModel;

public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (IconItemBinding) ViewDataBinding.g(inflater, R.layout.dj, root, attachToRoot, t.l.f.b);
}

public IconItemBinding(
    Object _bindingComponent, 
    View _root, 
    int _localFieldCount, 
    ImageView icon)
{
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
}

public abstract void setClickListener(View.OnClickListener clickListener);

public abstract void setViewModel(ItemViewModel viewModel);
// views
public final ImageView icon;
}
