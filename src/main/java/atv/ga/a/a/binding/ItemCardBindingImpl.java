/*
 * Binds an album card to a FormViewModel: the title and media count LiveData fill two TextViews,
 * the cover path is loaded into the image through BindingAdapters, and the click listener is set
 * on the root LinearLayout. Setters and LiveData changes mark dirty bits and request a rebind.
 * executeBindings then snapshots and clears the bits and reruns only the blocks whose masks match.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.FormViewModel;
import java.lang.Integer;
import java.lang.String;

/**
 * Binds recycler_item_album (R.layout.cx). Dirty bits: 1 viewModel.title, 2 viewModel.coverPath, 4 viewModel.mediaCount, 8 clickListener, 16 viewModel, 32 all.
 */
public class ItemCardBindingImpl extends ItemCardBinding {
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields observe title, coverPath and mediaCount in slots 0 to 2; bindings 1
        // to 3 are the image, title and subtitle views handed to ItemCardBinding.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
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
        // Id 1 is the click listener and id 2 the view model; other ids return false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((FormViewModel) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all three LiveData masks, so a new model rebinds the title, cover and
            // count but not the click listener.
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
            // Slot 1 (coverPath) sets 1L << 1 = 2. Since 2 & 0x32 is nonzero while 2 & 0x31 and 2
            // & 0x34 are zero, only the cover image reloads.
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
        FormViewModel viewModel = this.viewModel;
        // Mask 0x31 is bits 1, 16 and 32: the title changed, the model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            // Moves the slot 0 observer to the current model's title LiveData, or removes it when
            // there is none.
            updateLiveDataRegistration(0, viewModelTitle);
            String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            BindingAdapters.setText(this.title, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> viewModelCoverPath = viewModel != null ? viewModel.coverPath : null;
            updateLiveDataRegistration(1, viewModelCoverPath);
            String viewModelCoverPathValue = viewModelCoverPath != null ? viewModelCoverPath.getValue() : null;
            BindingAdapters.setBadge(this.image, viewModelCoverPathValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Integer> viewModelMediaCount = viewModel != null ? viewModel.mediaCount : null;
            updateLiveDataRegistration(2, viewModelMediaCount);
            Integer viewModelMediaCountValue = viewModelMediaCount != null ? viewModelMediaCount.getValue() : null;
            // The count is shown as a plain number string; a null model or value passes null to
            // setText.
            BindingAdapters.setText(this.subtitle, viewModelMediaCountValue != null ? String.valueOf(viewModelMediaCountValue) : null);
        }
        // Mask 0x28 is bits 8 and 32, so the listener is reapplied only when setClickListener ran
        // or everything was invalidated, never on a LiveData change.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
