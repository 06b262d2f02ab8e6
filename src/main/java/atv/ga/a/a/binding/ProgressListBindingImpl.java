/*
 * Binds a view model's loading and empty states to the visibility of a loading label, a progress
 * bar, a title and a list. No view is found by id: all five slots come from binding tags (0 root,
 * 1 list, 2 title, 3 progress bar, 4 loading text), and each tag is cleared once mapped. Changes
 * set dirty bits that executeBindings consumes in a single synchronized read-and-clear.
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

import app.googlephotos.ui2.PermissionViewModel;
import app.googlephotos.ui2.PlaylistViewModel;

/**
 * Dirty bits: 1 isLoading, 2 isEmpty, 4 view model, 8 first bind.
 */
public class ProgressListBindingImpl extends ProgressListBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public final TextView loadingText;

    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five tagged slots and no id map, so the includes and viewsWithIds arguments are null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (TextView) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[4];
        this.loadingText = textView;
        textView.setTag((Object) null);
        this.title.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.list.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 alone selects both branches on the first pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean showLoading = false;
        boolean showTitle;
        boolean showList;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under the lock means a change made during the pass leaves its
            // bit for the next pass.
            this.dirtyFlags = 0;
        }
        // The PlaylistViewModel variable is read as a PermissionViewModel, which supplies the
        // isLoading and isEmpty LiveData.
        PermissionViewModel permissionViewModel = (PermissionViewModel) this.viewModel;
        if ((15 & flags) != 0) {
            // 13 = 1+4+8: isLoading is read when it changed, the model was replaced, or on
            // first bind.
            if ((13 & flags) != 0) {
                LiveData<Boolean> liveData = permissionViewModel != null ? permissionViewModel.isLoading : null;
                updateLiveDataRegistration(0, liveData);
                Boolean bool = null;
                // A null model or null value unboxes to false, which makes showLoading true.
                showLoading = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : bool);
            } else {
                showLoading = false;
            }
            // 14 = 2+4+8: the same rule for isEmpty, observed in slot 1.
            if ((14 & flags) != 0) {
                LiveData<Boolean> liveData2 = permissionViewModel != null ? permissionViewModel.isEmpty : null;
                updateLiveDataRegistration(1, liveData2);
                Boolean bool2 = null;
                if (liveData2 != null) {
                    bool2 = (Boolean) liveData2.getValue();
                }
                showList = ViewDataBinding.safeUnbox(bool2);
                // showTitle is always the opposite of isEmpty.
                showTitle = !showList;
            } else {
                showTitle = false;
                showList = false;
            }
        } else {
            showTitle = false;
            showList = false;
        }
        if ((13 & flags) != 0) {
            // The negation cancels, so both loading views receive isLoading itself. A null model
            // passes false.
            BindingAdapters.setVisible(this.loadingText, !showLoading);
            BindingAdapters.setVisible(this.progressBar, !showLoading);
        }
        if ((14 & flags) != 0) {
            // The title receives isEmpty and the list its opposite. Example: isEmpty true gives
            // the title true and the list false. A null model gives the title false and the list
            // true.
            BindingAdapters.setVisible(this.title, !showTitle);
            BindingAdapters.setVisible(this.list, !showList);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is isLoading (bit 1) and 1 is isEmpty (bit 2), matching
        // c().
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData observable = (MutableLiveData) object;
            // Field id 0 means the whole value changed. Any other id is ignored and false is
            // returned.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        MutableLiveData observable2 = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 8 alone, which both branch tests include.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and the model is stored under the PlaylistViewModel
        // type.
        if (2 == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PlaylistViewModel playlistViewModel) {
        this.viewModel = playlistViewModel;
        synchronized (this) {
            // Bit 4 makes both branches re-read their LiveData on the next pass, because 13 and 14
            // both include 4.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
