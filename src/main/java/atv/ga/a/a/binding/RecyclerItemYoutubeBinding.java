package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.googlephotos.ui2.PhotoTitlesViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_youtube (R.layout.d8): a YouTube video.
 */
public abstract class RecyclerItemYoutubeBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView channelTitle;
    public View.OnClickListener onClickListener;
    public PhotoTitlesViewModel viewModel;

    public RecyclerItemYoutubeBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, TextView title, TextView channelTitle) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.channelTitle = channelTitle;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(PhotoTitlesViewModel viewModel);

    /** Inflates R.layout.d8 (recycler_item_youtube). */
    public static RecyclerItemYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemYoutubeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d8, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
