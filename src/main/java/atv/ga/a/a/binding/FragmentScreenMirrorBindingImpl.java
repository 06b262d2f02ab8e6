package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_screen_mirror (R.layout.b4). Dirty bits: 1 all.
 */
public class FragmentScreenMirrorBindingImpl extends FragmentScreenMirrorBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n0, 11);
        sViewsWithIds.put(R.id.n1, 12);
        sViewsWithIds.put(R.id.n2, 13);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentScreenMirrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentScreenMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RadioGroup) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (Button) bindings[6], (LinearLayout) bindings[7], (EditText) bindings[8], (Button) bindings[9], (Button) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioButton) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutSegmented.setTag(null);
        this.radioGroupMode.setTag(null);
        this.textviewAlert.setTag(null);
        this.layoutTutorial.setTag(null);
        this.textviewSteps.setTag(null);
        this.btnTutorial.setTag(null);
        this.layoutInput.setTag(null);
        this.edittextInput.setTag(null);
        this.btnScan.setTag(null);
        this.btnStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
