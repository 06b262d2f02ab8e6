package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.ImageViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_song (R.layout.d5): a song.
 */
public abstract class RecyclerItemSongBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public View.OnClickListener clickListener;
    public ImageViewModel viewModel;

    public RecyclerItemSongBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(ImageViewModel viewModel);

    /** Inflates R.layout.d5 (recycler_item_song). */
    public static RecyclerItemSongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemSongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d5, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
