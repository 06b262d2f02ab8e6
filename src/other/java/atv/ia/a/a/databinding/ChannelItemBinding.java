/*
 * Declares the binding for a channel item layout: it exposes the icon view and holds a
 * ChannelViewModel and a click listener whose setters the subclass implements. inflate passes
 * R.layout.dk, the caller's parent and attach flag, and t.l.f.b to ViewDataBinding.g, then casts
 * the result to this type.
 */
package atv.ia.a.a.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ChannelItemBinding extends ViewDataBinding {

    public ChannelItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public final android.widget.ImageView icon;

    public app.pellavik.viewmodel.ChannelViewModel viewModel;

    public android.view.View.OnClickListener clickListener;

    public abstract void setViewModel(app.pellavik.viewmodel.ChannelViewModel viewModel);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static ChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ChannelItemBinding) ViewDataBinding.g(inflater, R.layout.dk, root, attachToRoot, t.l.f.b);
    }

}
