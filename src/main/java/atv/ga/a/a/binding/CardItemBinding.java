package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.FolderBrowseViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of recycler_item_google_drive (R.layout.cz): a Drive file or folder in its card
 * (R.id.d3). FileCardBinding binds it to a FolderBrowseViewModel.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public View.OnClickListener mClickListener;
    public FolderBrowseViewModel mFileItem;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setFileItem(FolderBrowseViewModel fileItem);

    /** Inflates R.layout.cz (recycler_item_google_drive); the mapper makes it a FileCardBinding. */
    public static FileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cz, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
