/*
 * Binds the loading and noResults LiveData of a YouTubeSearchViewModel to a progress bar, a
 * recycler view and a title. Bits 0x1 and 0x2 mark changes in those LiveData, 0x4 a new view model
 * and 0x8 a full refresh; the setter and the change handlers set these bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers and re-reads the affected
 * LiveData, and then sets visibility through BindingAdapters.setVisible. The recycler view and the
 * title always get opposite values.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.YouTubeSearchViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class ProgressItemBinding extends ItemHeaderBinding {

    // views
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    // variables
    public long flags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots filled from binding tags only, with no id map: root, recycler view, title and
        // progress bar at 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, null));
    }

    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for loading and 1 for noResults.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x8 is set, so the first pass reads both values.
            flags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Copying and then clearing under the lock keeps bits set during the update for the next
        // pass.
        synchronized (this) {
            flags = this.flags;
            this.flags = 0;
        }
        final YouTubeSearchViewModel youTubeSearchViewModel = viewModel;
        LiveData<Boolean> viewModelNoResults = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelNoResultsValue = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelNoResultsGetValue = false;
        boolean ViewModelLoadingShown = false;
        boolean ViewModelNoResultsHidden = false;

        // 0xd is 0x8, 0x4 and 0x1, for loading; 0xe is 0x8, 0x4 and 0x2, for noResults. A new view
        // model or a full refresh runs both blocks.
        if ((flags & 0xfL) != 0) {


            if ((flags & 0xdL) != 0) {


                if (youTubeSearchViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = youTubeSearchViewModel.loading;
                }
                // Replaces the slot 0 observer; with no view model, the observer is removed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // This holds the negation of loading: a null or false value gives true, so the
                // progress bar below receives false, while loading true makes it receive true.
                ViewModelLoadingShown = safeUnbox(!safeUnbox(viewModelLoadingGetValue));
            }
            if ((flags & 0xeL) != 0) {


                if (youTubeSearchViewModel != null) {
                    // read viewModel.noResults
                    viewModelNoResults = youTubeSearchViewModel.noResults;
                }
                updateLiveDataRegistration(1, viewModelNoResults);


                if (viewModelNoResults != null) {
                    // read viewModel.noResults.value
                    viewModelNoResultsValue = viewModelNoResults.getValue();
                }

                // noResults true gives the recycler view false and the title true; a null value
                // unboxes to false and reverses both.
                viewModelNoResultsGetValue = safeUnbox(viewModelNoResultsValue);
                ViewModelNoResultsHidden = safeUnbox(!viewModelNoResultsGetValue);
            }
        }
        // batch finished
        if ((flags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.progressBar, !ViewModelLoadingShown);
        }
        if ((flags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.recyclerView, !viewModelNoResultsGetValue);
            BindingAdapters.setVisible(this.title, !ViewModelNoResultsHidden);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((YouTubeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return
                        onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return
                        onChangeViewModelNoResults((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener Utilities
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; the noResults handler works the same way with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoResults(MutableLiveData<Boolean> ViewModelNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(YouTubeSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so the next pass reloads both LiveData from the new view
            // model.
            flags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
