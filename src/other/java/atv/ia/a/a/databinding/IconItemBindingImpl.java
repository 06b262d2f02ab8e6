/*
 * Binds an ItemViewModel's name and description LiveData and a click listener onto a
 * RelativeLayout and two TextViews. Setters and LiveData change events each set a bit in
 * mDirtyFlags. c() takes and clears those bits and redraws only the views whose inputs changed,
 * and f() reports whether any bit is pending. The constructor fills the views from four slots,
 * tags the root with this binding and calls h() so the first c() binds everything.
 */
package atv.ia.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pellavik.viewmodel.ItemViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public class IconItemBindingImpl extends IconItemBinding  {
    public static final SparseIntArray viewsWithIds;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descriptionText;

    /**
     * Bit 0x1 marks a name change, 0x2 a description change, 0x4 a new click listener, 0x8 a new
     * view model and 0x10 a full rebind; -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the icon has an id entry, mapped to slot 3; slots 0 to 2 hold the root layout, name
        // and description views that the constructor reads by index.
        viewsWithIds = new SparseIntArray();  viewsWithIds.put(R.id.ha, 3);
    }
    public IconItemBindingImpl(t.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, viewsWithIds));
    }
    private IconItemBindingImpl(t.l.e_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed LiveData fields, name at 0 and
        // description at 1, as dispatched in l().
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        root.setTag(t.l.i.a.dataBinding, this);
        // h() overwrites the initial -1 with 0x10, which lies in every mask tested in c(), so the
        // first binding still updates every view.
        h();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGetValue = null;
        String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        boolean viewModelNameIsEmpty = false;
        ItemViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;

        // 0x1b covers name, description, a new view model and a full rebind; for example
        // setViewModel sets 0x8, which passes 0x1b, 0x19 and 0x1a but not 0x14, so both texts are
        // redrawn and the click listener is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // The current name LiveData, or null without a view model, is handed to
                        // local field 0 so its later changes come back through l() as field 0.
                        t(0, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.d();
                        }
                }
                // Recomputed for a name change, a new view model or a full rebind (0x19), and with a
                // null view model the flag stays false. For example, a name of "" or null gives true,
                // and "TV" gives false.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                        // a missing name counts as empty
                        String name = viewModel.name.d();
                        if (name != null) {
                            viewModelNameIsEmpty = name.length() == 0;
                        } else {
                            viewModelNameIsEmpty = true;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        t(1, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.d();
                        }
                }
        }
        // 0x14 is a new listener or a full rebind; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            t.b.k.o.i.R0(this.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            t.d0.y_2.r(this.nameText, viewModelNameIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            t.b.k.o.i.R0(this.descriptionText, viewModelDescriptionGetValue);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            // Replaces any pending bits with 0x10 instead of adding to them; 0x10 is in each mask,
            // so no view is skipped.
            mDirtyFlags = 0x10L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((t.r.r) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((t.r.r) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(t.r.r ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(t.r.r ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(1);
        super.o();
    }
    @Override
    public void setViewModel(ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        a(2);
        super.o();
    }
}
