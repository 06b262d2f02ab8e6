/*
 * Concrete main-layout binding with no variables of its own. Its job is to keep the included
 * ContentMainBaseBinding in step with it. Invalidation, execution, the pending check and the
 * lifecycle owner are each passed on to contentMain, so a rebind here also runs the include's
 * pending bindings. Bit 1 marks a change reported by the include and bit 2 a full rebind.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.smart.cast.chromecastapp.pellavik.R;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public final CoordinatorLayout coordinatorLayout;

    static {
        // Six slots. For the layout in slot 1, the include named content_main, inflated from
        // layout a8, is mapped into slot 2 and bound as a ContentMainBaseBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.layouts[1] = new String[]{"content_main"};
        includedLayouts.indexes[1] = new int[]{2};
        includedLayouts.layoutIds[1] = new int[]{R.layout.a8};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views found by id: bs goes to slot 3 (app bar), o6 to slot 4 (toolbar) and gp to slot 5
        // (container), matching the casts in the constructor.
        sparseIntArray.put(R.id.bs, 3);
        sparseIntArray.put(R.id.o6, 4);
        sparseIntArray.put(R.id.gp, 5);
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    // Views are mapped once and shared by the superclass and this class.
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[3], (LinearLayout) bindings[5], (ContentMainBaseBinding) bindings[2], (Toolbar) bindings[4]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requires contentMain to be present, because invalidateAll calls it directly.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the included contentMain binding runs.
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(this.contentMain);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Its whole-object change (field id 0) sets bit 1,
        // and any other report is ignored.
        if (localFieldId != 0) {
            return false;
        }
        object = (ContentMainBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The include is invalidated too, so a full rebind of this layout also refreshes its
        // content.
        this.contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the include's bindings are pending.
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The same owner is passed on to the included binding after super.setLifecycleOwner.
        super.setLifecycleOwner(owner);
        this.contentMain.setLifecycleOwner(owner);
    }
}
