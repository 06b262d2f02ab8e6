/*
 * Ties one artist row to a TrackViewModel and a click listener: the name LiveData, watched through
 * local field 0, fills the title, and the listener goes on the root LinearLayout. Setters OR in a
 * bit and request a rebind, and executeBindings takes the bits and reruns only the branches they
 * reach.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.TrackViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.String;

/**
 * Binds recycler_item_song_artist (R.layout.d7): an artist. Dirty bits: 1 viewModel.name, 2 clickListener, 4 viewModel, 8 all.
 */
public class RecyclerItemSongArtistBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public View.OnClickListener clickListener;
    public TrackViewModel viewModel;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclerItemSongArtistBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 the root, 1 the image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerItemSongArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is enough, since the name is the single observed value.
        super(bindingComponent, root, 1);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the all bit 0x8 so the first executeBindings runs both branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The listener takes bit 0x2 because bit 0x1 belongs to the single LiveData, the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(TrackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 0 are the observed LiveData; fieldId 0 is their value.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear share one lock, so a bit set by onFieldChange after the snapshot
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        TrackViewModel viewModel = this.viewModel;
        // Mask 0xd is all (0x8), viewModel (0x4) and name (0x1); a new listener alone (0x2) skips
        // rebinding the title.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
            // A null view model registers null here, which drops the observer on the previous
            // name.
            updateLiveDataRegistration(0, viewModelName);
            String viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
            BindingAdapters.setText(this.title, viewModelNameValue);
        }
        // Mask 0xa is all (0x8) plus the listener bit (0x2), so a new view model alone keeps the
        // current listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    /** Inflates R.layout.d7 (recycler_item_song_artist). */
    public static RecyclerItemSongArtistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemSongArtistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d7, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
