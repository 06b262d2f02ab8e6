/*
 * Binds the Google Photos grid screen to a GooglePhotosViewModel, showing a progress bar while its
 * isLoading LiveData is true and an empty-state text while isEmpty is true. setViewModel and
 * LiveData changes reported to onFieldChange each set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits and runs only the blocks whose mask matches. The
 * recycler view and sign-in button are public fields that get no bound values here.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.GooglePhotosViewModel;
import com.google.android.gms.common.SignInButton;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.Boolean;

/**
 * Binds fragment_google_photos (R.layout.ay): the photo grid and the sign-in button. Dirty bits: 1 viewModel.isLoading, 2 viewModel.isEmpty, 4 viewModel, 8 all.
 */
public class FragmentGooglePhotosBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SignInButton actionButton;
    public GooglePhotosViewModel viewModel;
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public FragmentGooglePhotosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentGooglePhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isLoading and slot 1 observes isEmpty; of the five
        // mapped views, index 0 is the root FrameLayout.
        super(bindingComponent, root, 2);
        this.recyclerView = (RecyclerView) bindings[1];
        this.actionButton = (SignInButton) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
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
        // Variable id 2 is the view model; any other id is rejected with false so the caller knows
        // this layout lacks it.
        if (2 == variableId) {
            setViewModel((GooglePhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GooglePhotosViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding of property id 2 before scheduling the rebind that
        // will pick up bit 4.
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
            // Local field 0 sets bit 1 and field 1 sets bit 2, so a change to isEmpty reruns only
            // the empty-text block.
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
        GooglePhotosViewModel viewModel = this.viewModel;
        // Mask 0xd is bits 1, 4 and 8: isLoading changed, the view model was replaced, or
        // everything was invalidated. For example, after setViewModel the flags are 4, and 4 & 0xd
        // is 4, so this block runs and re-registers slot 0 on the new model's isLoading.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
            // Swaps the observer in slot 0 to this LiveData, or drops it when the model or field
            // is null, so changes from an old model stop arriving.
            updateLiveDataRegistration(0, viewModelIsLoading);
            Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            // safeUnbox turns a null value into false, so with no model or no value yet the
            // progress bar is GONE.
            BindingAdapters.setVisible(this.mboundView3, safeUnbox(viewModelIsLoadingValue));
        }
        // Mask 0xe is bits 2, 4 and 8, the isEmpty counterpart of the block above.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelIsEmpty = viewModel != null ? viewModel.isEmpty : null;
            updateLiveDataRegistration(1, viewModelIsEmpty);
            Boolean viewModelIsEmptyValue = viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null;
            BindingAdapters.setVisible(this.mboundView4, safeUnbox(viewModelIsEmptyValue));
        }
    }

    /** Inflates R.layout.ay (fragment_google_photos). */
    public static FragmentGooglePhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentGooglePhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ay, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
