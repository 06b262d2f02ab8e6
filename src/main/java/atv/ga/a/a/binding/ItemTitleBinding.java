/*
 * Shows a StringPairViewModel as a title and subtitle row with a click handler on the root layout.
 * first sets the title text and decides whether the title is shown, and second sets the subtitle;
 * both LiveData are observed through slots 0 and 1. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings applies only the parts whose bits are set,
 * with bit 0x10 forcing everything.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.googlephotos.ui2.StringPairViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public class ItemTitleBinding  extends ItemActionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id gc in slot 3, which the superclass receives as its icon.
        sViewsWithIds.put(R.id.gc, 3);
    }
    // views
    public final RelativeLayout root;
    public final TextView title;
    public final TextView subtitle;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 4 views: root, title and subtitle from their tags at slots 0 to 2, and the gc
        // view at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are used, one for item.first and one for item.second.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        // This uses the root parameter, which shadows the field of the same name, so the binding
        // is stored on the inflated root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this bit alone redraws all
                // views.
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 1 and 2 go to setClickListener and setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((StringPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is read only through mask 0x14, so only the root's click handler is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(StringPairViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19 and 0x1a, so a new item re-reads both LiveData and the
            // title visibility but leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is item.first and slot 1 is item.second, as registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirst((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemSecond((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFirst(MutableLiveData ItemFirst, int fieldId) {
        // Only fieldId 0 marks the slot dirty and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecond(MutableLiveData ItemSecond, int fieldId) {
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
            // Taken and cleared under the lock, so bits set during this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirstGet = null;
        boolean itemNameIsEmpty = false;
        java.lang.String itemSecondGet = null;
        View.OnClickListener clickListener = mClickListener;
        StringPairViewModel item = mItem;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData itemFirst = null;
                    if (item != null) {
                        // read item.first
                        itemFirst = item.first;
                    }
                    // This is null when no item is set, which drops the observer on any earlier
                    // item's first.
                    updateLiveDataRegistration(0, itemFirst);
                    if (itemFirst != null) {
                        itemFirstGet = (java.lang.String) itemFirst.getValue();
                    }
            }
            // Mask 0x19 includes the bit for item.first, so this check runs again when first
            // changes, when the item is replaced or when everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // With no item the flag stays false, so the title's setVisible call below
                    // receives true while its text is set to null.
                    if (item != null) {
                        // read item.first
                        java.lang.String itemNameGet = item.first.getValue();
                        // A null name counts as empty. For example, first holding "" or null gives
                        // true here, and the title's setVisible call then receives false.
                        if (itemNameGet == null) {
                            itemNameIsEmpty = true;
                        } else {
                            // read item.first.isEmpty()
                            itemNameIsEmpty = itemNameGet.isEmpty();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData itemSecond = null;
                    if (item != null) {
                        // read item.second
                        itemSecond = item.second;
                    }
                    updateLiveDataRegistration(1, itemSecond);
                    if (itemSecond != null) {
                        itemSecondGet = (java.lang.String) itemSecond.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // itemFirstGet is null when there is no item or the LiveData holds no value.
            TextViewBindingAdapter.setText(this.title, itemFirstGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisible(this.title, !itemNameIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, itemSecondGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.first
        flag 1 (0x2L): item.second
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
