/*
 * Shows a TextTripleViewModel's firstText and secondText LiveData in two TextViews and sets the
 * click listener on the root layout. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings reads and clears those bits under the lock and updates
 * only the views whose bits are set. Bits: 1 secondText, 2 firstText, 4 click listener, 8 view
 * model, 16 full rebind.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.googlephotos.ui2.TextTripleViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

public class ImageItemBindingImpl extends ImageItemBinding {

    /**
     * Only the image (id gd) is found by id lookup, into slot 3. The other slots come from binding
     * tags.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public final TextView firstTextView;

    public final TextView secondTextView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gd, 3);
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 the root, 1 and 2 the TextViews, 3 the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ImageView) bindings[3]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.firstTextView = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[2];
        this.secondTextView = textView2;
        textView2.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 is part of every branch test, so the first pass updates all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String primary;
        String secondary;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the flags in one step means a change made during the pass sets
            // a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        TextTripleViewModel textTripleViewModel = this.viewModel;
        // 27 = 1+2+8+16, the bits that require reading the model's LiveData.
        long observedFlags = flags & 27;
        String pending = null;
        if (observedFlags != 0) {
            // 25 = 1+8+16: secondText is re-read and observed in slot 0 when it changed, when the
            // model was replaced, or on a full rebind. A null model gives null text.
            if ((flags & 25) != 0) {
                LiveData<String> liveData = textTripleViewModel != null ? textTripleViewModel.secondText : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    secondary = (String) liveData.getValue();
                } else {
                    secondary = null;
                }
            } else {
                secondary = null;
            }
            // 26 = 2+8+16 applies the same rule to firstText in slot 1. Example: after
            // setViewModel the flags are 8, so both texts are read, while 8 & 20 is zero and the
            // listener is left as it is.
            if ((flags & 26) != 0) {
                LiveData<String> liveData2 = textTripleViewModel != null ? textTripleViewModel.firstText : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    pending = (String) liveData2.getValue();
                }
            }
            // pending holds firstText up to here and secondText from here on, matching the two
            // setText calls below.
            primary = pending;
            pending = secondary;
        } else {
            primary = null;
        }
        // 20 = 4+16: the listener is set only when it changed or on a full rebind.
        if ((flags & 20) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, primary);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, pending);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is secondText (bit 1) and local field 1 is firstText (bit 2), the same
        // slots registered in executeBindings. Only field id 0 counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData observable = (MutableLiveData) object;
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener and id 2 the view model. Any other id returns false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((TextTripleViewModel) variable);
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
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TextTripleViewModel textTripleViewModel) {
        this.viewModel = textTripleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
