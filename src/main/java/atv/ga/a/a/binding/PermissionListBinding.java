package atv.ga.a.a.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.PermissionViewModel;
import java.lang.Boolean;

/**
 * Binds the layouts of a list behind the storage permission: fragment_all_album, fragment_all_media,
 * fragment_song_albums, fragment_song_artists and fragment_songs. Each holds the list, a progress bar
 * shown while permission is denied and a text shown while it is pending; the subclasses differ only
 * in the view model type and the layout. Dirty bits: 1 viewModel.isLoading,
 * 2 viewModel.isEmpty, 4 viewModel, 8 all.
 */
public abstract class PermissionListBinding<VM extends PermissionViewModel> extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public VM viewModel;
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    protected PermissionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PermissionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.recyclerView = (RecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Typed in each subclass, so a variable of the wrong view model type fails the subclass's cast. */
    public abstract void setViewModel(VM viewModel);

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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The body of every subclass's setViewModel. */
    protected final void bindViewModel(VM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        VM viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, viewModelIsLoading);
            Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            BindingAdapters.setVisible(this.mboundView2, safeUnbox(viewModelIsLoadingValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelIsEmpty = viewModel != null ? viewModel.isEmpty : null;
            updateLiveDataRegistration(1, viewModelIsEmpty);
            Boolean viewModelIsEmptyValue = viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null;
            BindingAdapters.setVisible(this.mboundView3, safeUnbox(viewModelIsEmptyValue));
        }
    }
}
