/*
 * Ties one video row to a PhotoTitlesViewModel and a click listener. The title, channelTitle and
 * thumbnailUrl LiveData are watched through local fields 0 to 2, and their changes arrive through
 * onFieldChange as the low three bits. Setters OR in their own bits and request a rebind;
 * executeBindings takes the bits and reruns only the branches they reach: two texts, the thumbnail
 * through setBadge, and the listener on the root LinearLayout.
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
import app.googlephotos.ui2.PhotoTitlesViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.String;

/**
 * Binds recycler_item_youtube (R.layout.d8): a YouTube video. Dirty bits: 1 viewModel.title, 2 viewModel.channelTitle, 4 viewModel.thumbnailUrl, 8 onClickListener, 16 viewModel, 32 all.
 */
public class RecyclerItemYoutubeBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView channelTitle;
    public View.OnClickListener onClickListener;
    public PhotoTitlesViewModel viewModel;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclerItemYoutubeBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 the root, 1 thumbnail, 2 title, 3 channelTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RecyclerItemYoutubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per LiveData bound below.
        super(bindingComponent, root, 3);
        this.thumbnail = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.channelTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.channelTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            // setOnClickListener here is the binding's own setter for variable 1, not the View
            // method, since a binding is not a View.
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((PhotoTitlesViewModel) variable);
        }
        else {
            // Any id other than 1 or 2 returns false without touching the flags.
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Deferring through requestRebind lets a listener and a view model set together share one
        // pass.
        super.requestRebind();
    }

    public void setViewModel(PhotoTitlesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the observed LiveData; fieldId 0 is their value.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // E.g. a change in channelTitle (slot 1) sets 1L << 1 = 0x2, so only the channelTitle
            // branch (mask 0x32) runs next.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps any bit set after the snapshot for the following
            // pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        PhotoTitlesViewModel viewModel = this.viewModel;
        // Mask 0x31 is all (0x20), viewModel (0x10) and title (0x1).
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateLiveDataRegistration(0, viewModelTitle);
            String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            BindingAdapters.setText(this.title, viewModelTitleValue);
        }
        // Mask 0x32 is all, viewModel and channelTitle (0x2).
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> viewModelChannelTitle = viewModel != null ? viewModel.channelTitle : null;
            // Registering under slot 1 moves the observer from the previous view model's
            // channelTitle to the new one, or drops it when the view model is null.
            updateLiveDataRegistration(1, viewModelChannelTitle);
            String viewModelChannelTitleValue = viewModelChannelTitle != null ? viewModelChannelTitle.getValue() : null;
            BindingAdapters.setText(this.channelTitle, viewModelChannelTitleValue);
        }
        // Mask 0x34 is all, viewModel and thumbnailUrl (0x4); a title change alone does not pass
        // the thumbnail again.
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<String> viewModelThumbnailUrl = viewModel != null ? viewModel.thumbnailUrl : null;
            updateLiveDataRegistration(2, viewModelThumbnailUrl);
            String viewModelThumbnailUrlValue = viewModelThumbnailUrl != null ? viewModelThumbnailUrl.getValue() : null;
            BindingAdapters.setBadge(this.thumbnail, viewModelThumbnailUrlValue);
        }
        // Mask 0x28 is all (0x20) plus the listener bit (0x8); a new view model alone keeps the
        // current listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    /** Inflates R.layout.d8 (recycler_item_youtube). */
    public static RecyclerItemYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemYoutubeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d8, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
