/*
 * Base binding for layout b9, with a recycler view and a title driven by a YouTubeSearchViewModel.
 * ProgressItemBinding adds the observed state, and inflate creates the layout together with its
 * binding.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.YouTubeSearchViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public YouTubeSearchViewModel viewModel;
    public final RecyclerView recyclerView;
    public final TextView title;

    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is used, and the cast holds only if layout b9 is bound to a
        // subclass of this type.
        return (ItemHeaderBinding) inflateInternal(inflater, R.layout.b9, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(YouTubeSearchViewModel ViewModel);

}
