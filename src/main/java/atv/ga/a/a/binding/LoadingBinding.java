/*
 * Switches a content screen between a progress bar, a list and a message using two Boolean
 * LiveData of an ImageSearchViewModel. isLoading drives the progress bar, and isEmpty drives the
 * list and the message in opposite ways; the two are watched through slots 0 and 1. setViewModel
 * and the change callbacks set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits and touches only the affected views, with bit 0x8 forcing all of them.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.ImageSearchViewModel;

public class LoadingBinding  extends ContentListBinding {

    // views
    public final ConstraintLayout root;
    public final ProgressBar progress;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // No views are mapped by id, so all 4 come from tags: root at 0, list at 1, message at 2
        // and progress at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are used; list and message go to the superclass, which owns those
        // fields.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.progress.setTag(null);
        // The inherited views were also found by their tags, so those tags are cleared here as
        // well.
        this.list.setTag(null);
        this.message.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both mask 0xd and mask 0xe, so it refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id, including 1, returns false.
        if (2 == variableId) {
            setViewModel((ImageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ImageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading and slot 1 is isEmpty, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelIsLoadingBoolean = false;
        ImageSearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyGet = null;
        boolean viewModelIsEmptyBoolean = false;
        boolean viewModelIsEmptyBoolean1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the isLoading bit 0x1, the model bit 0x4 and the full-refresh bit 0x8.
            // The block stores the negated value, so a null or false isLoading gives true.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // This is null when no model is set, which drops the observer of any earlier
                    // model.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }


                    // read !(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsLoadingGet));
            }
            // Two flags come from one value: isEmpty and its negation, each with null counted as
            // false. For example, a null isEmpty gives false and true, so the list receives true
            // and the message receives false.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelIsEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(1, viewModelIsEmpty);
                    if (viewModelIsEmpty != null) {
                        viewModelIsEmptyGet = (java.lang.Boolean) viewModelIsEmpty.getValue();
                    }


                    // read !(viewModel.isEmpty.getValue())
                    viewModelIsEmptyBoolean1 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsEmptyGet));
                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyBoolean = ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two negations cancel out: the progress bar receives the isLoading value itself.
            BindingAdapters.setVisible(this.progress, !viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and the message always receive opposite values, because one flag is the
            // negation of the other.
            BindingAdapters.setVisible(this.list, !viewModelIsEmptyBoolean);
            BindingAdapters.setVisible(this.message, !viewModelIsEmptyBoolean1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
