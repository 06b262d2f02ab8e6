/*
 * Binding for the title-and-list layout, with no variables: setVariable refuses every id and
 * executeBindings has no model to read. Each pass that has any dirty bit set gives the title and
 * the list fixed visibility values taken from a null source.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

public class TextListBindingImpl extends TextListBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public TextListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three tagged slots (0 root, 1 list, 2 title) and no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TextListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[2], (RecyclerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.title.setTag((Object) null);
        this.list.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is the full-rebind bit.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 sets bit 1, and only field id 0 counts as a change.
        MutableLiveData observable = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean showTitle;
        boolean showList;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 7 = 1+2+4, so any set bit leads to the same update.
        long changedFlags = flags & 7;
        if (changedFlags != 0) {
            // Registration 0 is set to null, so slot 0 observes nothing after the pass.
            updateLiveDataRegistration(0, (LiveData) null);
            // The null value unboxes to false, so showTitle is true and showList is false.
            boolean listValue = ViewDataBinding.safeUnbox((Boolean) null);
            showTitle = ViewDataBinding.safeUnbox(!listValue);
            showList = listValue;
        } else {
            showList = false;
            showTitle = false;
        }
        if (changedFlags != 0) {
            // Example: the first pass has flags 4, so the title gets false and the list true.
            // Every later pass gives the same values.
            BindingAdapters.setVisible(this.title, !showTitle);
            BindingAdapters.setVisible(this.list, !showList);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
}
