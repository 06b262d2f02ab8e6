package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.MediaInfoViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_song_album (R.layout.d6): a song album.
 */
public abstract class RecyclerItemSongAlbumBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public View.OnClickListener clickListener;
    public MediaInfoViewModel viewModel;

    public RecyclerItemSongAlbumBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(MediaInfoViewModel viewModel);

    /** Inflates R.layout.d6 (recycler_item_song_album). */
    public static RecyclerItemSongAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemSongAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d6, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
