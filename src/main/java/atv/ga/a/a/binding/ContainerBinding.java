/*
 * Binds a VisibilityViewModel's isVisible LiveData to a layout with a content view, a footer and a
 * recycler view, and sets the content view and footer to opposite visibility values. Setting the
 * view model or a change in that LiveData marks a bit in flags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData
 * observer and passes the value on through BindingAdapters.setVisible. Bit 0x1 means isVisible
 * changed, 0x2 means a new view model and 0x4 means a full refresh.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.VisibilityViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class ContainerBinding extends ListBinding {

    /**
     * Maps layout id l2 to slot 3 of the bindings array, which the constructor passes to
     * ListBinding as its recycler view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l2, 3);
    }

    // views
    public final LinearLayout root;
    public final View contentView;
    public final LinearLayout footer;

    public long flags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Collects four views: slots 0 to 2 hold the root, the content view and the footer, and
        // slot 3 holds the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, for the isVisible LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        this.footer = (LinearLayout) bindings[2];
        this.footer.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first executeBindings reads everything even
            // before a view model is set.
            flags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Copying and clearing flags in one locked step keeps a change flagged while views are
        // being updated for the next pass.
        synchronized (this) {
            flags = this.flags;
            this.flags = 0;
        }
        // variables
        final VisibilityViewModel vm = viewModel;
        final long changedFlags = flags & 0x7L;
        // values
        LiveData<Boolean> viewModelIsVisible = null;
        Boolean viewModelIsVisibleValue = null;
        boolean viewModelVisible = false;
        boolean viewModelHidden = false;

        if (changedFlags != 0) {


            if (vm != null) {
                // read vm.isVisible
                viewModelIsVisible = vm.isVisible;
            }
            // Registers an observer on isVisible at slot 0 and replaces any previous one; with no
            // view model, null is passed here.
            updateLiveDataRegistration(0, viewModelIsVisible);


            if (viewModelIsVisible != null) {
                // read vm.isVisible.value
                viewModelIsVisibleValue = viewModelIsVisible.getValue();
            }

            // A null view model or an unset value unboxes to false, so contentView gets true and
            // footer gets false; with isVisible true, contentView gets false and footer gets true.
            viewModelVisible = safeUnbox(viewModelIsVisibleValue);
            viewModelHidden = safeUnbox(!viewModelVisible);
        }
        // batch finished
        if (changedFlags != 0) {
            BindingAdapters.setVisible(this.contentView, !viewModelVisible);
            BindingAdapters.setVisible(this.footer, !viewModelHidden);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((VisibilityViewModel) variable);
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
                        onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener Utilities
     */
    private boolean onChangeViewModelIsVisible(MutableLiveData<Boolean> ViewModelIsVisible, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VisibilityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads isVisible from the new
            // view model and moves the observer to it.
            flags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
