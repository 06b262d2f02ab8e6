/*
 * Abstract binding for layout b2, a title, progress bar and RecyclerView whose visibility follows
 * a PlaylistViewModel's loading and empty states. The generated subclass sets that visibility.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.PlaylistViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final ProgressBar progressBar;
    public final TextView title;
    /**
     * Read by the subclass on every pass. It changes only through setViewModel, so that a rebind
     * is scheduled.
     */
    public PlaylistViewModel viewModel;

    public ProgressListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ProgressBar progressBar2, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.title = textView;
        this.progressBar = progressBar2;
        this.list = recyclerView;
    }

    public abstract void setViewModel(PlaylistViewModel playlistViewModel);

    /**
     * Inflates layout b2 through the default DataBindingComponent. The cast requires that layout's
     * generated binding to extend this class.
     */
    public static ProgressListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (ProgressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.b2, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
