/*
 * Ties one discovery row to a TitleViewModel and a click listener. Each setter stores its
 * variable, ORs in a dirty bit and requests a rebind; executeBindings then takes and clears the
 * bits under the lock and updates only the branches those bits reach. The title and subtitle
 * LiveData are watched through local fields 0 and 1, so their changes come back through
 * onFieldChange as their own bits. The listener goes on the root LinearLayout, so a tap anywhere
 * on the row reaches it.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.TitleViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.String;

/**
 * Binds recycler_item_device (R.layout.cy): a TV found by discovery. Dirty bits: 1 viewModel.title, 2 viewModel.subtitle, 4 clickListener, 8 viewModel, 16 all.
 */
public class RecyclerItemDeviceBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public View.OnClickListener clickListener;
    public TitleViewModel viewModel;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclerItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the three mapped views: 0 the root, 1 title, 2 subtitle, cast in
        // that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots that executeBindings fills.
        super(bindingComponent, root, 2);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Setting only the all bit and requesting a rebind makes the first pass run every branch
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // The ids match those passed to notifyPropertyChanged; an unknown id leaves everything
        // untouched and returns false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(TitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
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
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a bit set after the snapshot stays for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        TitleViewModel viewModel = this.viewModel;
        // Mask 0x19 joins all (0x10), viewModel (0x8) and title (0x1): a new view model
        // re-registers and rebinds the title, while a subtitle change alone (0x2) skips this
        // branch.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            // With a null view model this registers null, which drops the observer on the previous
            // title LiveData.
            updateLiveDataRegistration(0, viewModelTitle);
            String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            BindingAdapters.setText(this.title, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            updateLiveDataRegistration(1, viewModelSubtitle);
            String viewModelSubtitleValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            BindingAdapters.setText(this.subtitle, viewModelSubtitleValue);
        }
        // Mask 0x14 is all plus the listener bit 0x4; a null listener is set too, which removes
        // the old one from the row.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    /** Inflates R.layout.cy (recycler_item_device). */
    public static RecyclerItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RecyclerItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cy, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
