/*
 * Abstract binding for layout b1, with a title and a RecyclerView and no variables.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class TextListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView title;

    public TextListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.title = textView;
        this.list = recyclerView;
    }

    /**
     * Inflates layout b1 through the default DataBindingComponent. The cast requires that layout's
     * generated binding to extend this class, and attachToRoot decides whether the view joins
     * viewGroup.
     */
    public static TextListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (TextListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.b1, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
