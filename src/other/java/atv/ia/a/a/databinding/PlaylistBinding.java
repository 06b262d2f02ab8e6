/*
 * Declares the binding for a playlist layout with a RecyclerView and a title text, holding an
 * ImageOnlineViewModel set through an abstract setter. inflate passes R.layout.b3 with the
 * caller's parent and attach flag to ViewDataBinding.g and casts the result.
 */
package atv.ia.a.a.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.smart.cast.chromecastapp.pellavik.R;

public abstract class PlaylistBinding extends ViewDataBinding {

    public PlaylistBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    public app.pellavik.viewmodel.ImageOnlineViewModel viewModel;

    public abstract void setViewModel(app.pellavik.viewmodel.ImageOnlineViewModel viewModel);

    /**
     * The cast assumes R.layout.b3 produces a PlaylistBinding.
     */
    public static PlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PlaylistBinding) ViewDataBinding.g(inflater, R.layout.b3, root, attachToRoot, t.l.f.b);
    }

}
