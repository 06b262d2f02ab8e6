package atv.ga.a.a.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.ArtistListViewModel;
import java.lang.Boolean;

/**
 * Binds fragment_song_artists (R.layout.b6). Dirty bits: 1 viewModel.permissionDenied, 2 viewModel.permissionPending, 4 viewModel, 8 all.
 */
public class FragmentSongArtistsBindingImpl extends FragmentSongArtistsBinding {
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentSongArtistsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentSongArtistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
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
        if (2 == variableId) {
            setViewModel((ArtistListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ArtistListViewModel viewModel) {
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
        ArtistListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelPermissionDenied = viewModel != null ? viewModel.permissionDenied : null;
            updateLiveDataRegistration(0, viewModelPermissionDenied);
            Boolean viewModelPermissionDeniedValue = viewModelPermissionDenied != null ? viewModelPermissionDenied.getValue() : null;
            BindingAdapters.setVisible(this.mboundView2, safeUnbox(viewModelPermissionDeniedValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelPermissionPending = viewModel != null ? viewModel.permissionPending : null;
            updateLiveDataRegistration(1, viewModelPermissionPending);
            Boolean viewModelPermissionPendingValue = viewModelPermissionPending != null ? viewModelPermissionPending.getValue() : null;
            BindingAdapters.setVisible(this.mboundView3, safeUnbox(viewModelPermissionPendingValue));
        }
    }
}
