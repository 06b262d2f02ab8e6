/*
 * Ties one photo page to a MediaItemViewModel: its mediaPath LiveData, watched through local field
 * 0, goes to the image through setBadge. setViewModel marks a bit and requests a rebind,
 * onFieldChange marks the path bit when the LiveData changes, and executeBindings then takes the
 * bits and updates the image. There is no click listener variable, so only id 2 is accepted.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.MediaItemViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.String;

/**
 * Binds recycler_item_slide (R.layout.d4): one photo of the photo screen. Dirty bits: 1 viewModel.mediaPath, 2 viewModel, 4 all.
 */
public class SlideItemBinding extends ViewDataBinding {
    public final ImageView image;
    public MediaItemViewModel viewModel;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SlideItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: 0 the root FrameLayout, 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SlideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // The all bit 0x4 makes the first pass bind the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 1, which the other item layouts use for a click listener, is not a variable here and
        // returns false.
        if (2 == variableId) {
            setViewModel((MediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MediaItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is bit 0x2 because bit 0x1 is the mediaPath LiveData.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaItemViewModel viewModel = this.viewModel;
        // Mask 0x7 takes every bit, so a new view model, a path change or invalidateAll each run
        // this one branch.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> viewModelMediaPath = viewModel != null ? viewModel.mediaPath : null;
            // A null view model registers null, dropping the observer on the previous path, and
            // the image then gets a null path.
            updateLiveDataRegistration(0, viewModelMediaPath);
            String viewModelMediaPathValue = viewModelMediaPath != null ? viewModelMediaPath.getValue() : null;
            BindingAdapters.setBadge(this.image, viewModelMediaPathValue);
        }
    }

    /** Inflates R.layout.d4 (recycler_item_slide). */
    public static SlideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SlideItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
