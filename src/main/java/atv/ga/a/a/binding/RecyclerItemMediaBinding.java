/*
 * Ties one media tile to a MediaItemViewModel and a click listener; the clickListener and
 * viewModel fields it writes are inherited from ActionButtonBinding, while the dirty flags and
 * views are its own. Setters OR in a bit and request a rebind, and executeBindings rebinds only
 * the changed parts: the media path goes to the image at index 1 via setBadge, the isVideo value
 * to the visibility of the image at index 2, and the listener to the root FrameLayout. The path
 * and isVideo LiveData are watched through local fields 0 and 1.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.MediaItemViewModel;
import java.lang.Boolean;
import java.lang.String;

/**
 * Binds recycler_item_media (R.layout.d2). Dirty bits: 1 viewModel.mediaPath, 2 viewModel.isVideo, 4 clickListener, 8 viewModel, 16 all.
 */
public class RecyclerItemMediaBinding extends ActionButtonBinding {
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private long mDirtyFlags = -1L;

    public RecyclerItemMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root FrameLayout, 1 and 2 the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerItemMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            // A value of another type for id 2 makes this cast throw ClassCastException rather
            // than return false.
            setViewModel((MediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Requesting a rebind rather than binding now lets several setter calls made before the
        // next frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(MediaItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 1 are the observed LiveData; fieldId 0 is their value.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        MediaItemViewModel viewModel = this.viewModel;
        // Mask 0x19 covers all (0x10), viewModel (0x8) and mediaPath (0x1); an isVideo change
        // (0x2) alone does not pass the path again.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> viewModelMediaPath = viewModel != null ? viewModel.mediaPath : null;
            // Registering null when there is no view model drops the observer on the previous view
            // model's mediaPath.
            updateLiveDataRegistration(0, viewModelMediaPath);
            String viewModelMediaPathValue = viewModelMediaPath != null ? viewModelMediaPath.getValue() : null;
            BindingAdapters.setBadge(this.mboundView1, viewModelMediaPathValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> viewModelIsVideo = viewModel != null ? viewModel.isVideo : null;
            updateLiveDataRegistration(1, viewModelIsVideo);
            Boolean viewModelIsVideoValue = viewModelIsVideo != null ? viewModelIsVideo.getValue() : null;
            // safeUnbox maps a null value, including the one left by a null view model, to false.
            BindingAdapters.setVisible(this.mboundView2, safeUnbox(viewModelIsVideoValue));
        }
        // Mask 0x14 is all plus the listener bit 0x4.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
