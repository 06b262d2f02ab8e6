package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.TrackViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_song_artist (R.layout.d7): an artist.
 */
public abstract class RecyclerItemSongArtistBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public View.OnClickListener clickListener;
    public TrackViewModel viewModel;

    public RecyclerItemSongArtistBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(TrackViewModel viewModel);

    /** Inflates R.layout.d7 (recycler_item_song_artist). */
    public static RecyclerItemSongArtistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemSongArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d7, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
