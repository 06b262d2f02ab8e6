/*
 * Maps the screen-mirroring layout into public final fields for the mode selector, alert, tutorial
 * steps, address input and the scan and start buttons, with no data binding beyond
 * NoVariableBinding. Ten views plus the root are found by binding tag, and three radio buttons are
 * found by view id through a static id-to-slot table. The private constructor casts each of the
 * fourteen slots and clears the tags of the ones found by tag.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_screen_mirror (R.layout.b4): the mirroring modes, steps, address input and Start. See NoVariableBinding.
 */
public class FragmentScreenMirrorBinding extends NoVariableBinding {
    /**
     * Maps view ids R.id.n0, n1 and n2 to slots 11, 12 and 13, which mapBindings fills by id for
     * views that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n0, 11);
        sViewsWithIds.put(R.id.n1, 12);
        sViewsWithIds.put(R.id.n2, 13);
    }

    public final RelativeLayout layoutSegmented;
    public final RadioGroup radioGroupMode;
    public final TextView textviewAlert;
    public final RelativeLayout layoutTutorial;
    public final TextView textviewSteps;
    public final Button btnTutorial;
    public final LinearLayout layoutInput;
    public final EditText edittextInput;
    public final Button btnScan;
    public final Button btnStart;
    public final RadioButton radioDirect;
    public final RadioButton radioMiracast;
    public final RadioButton radioWeb;
    private final LinearLayout mboundView0;

    public FragmentScreenMirrorBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 10 come from binding tags and 11 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentScreenMirrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.layoutSegmented = (RelativeLayout) bindings[1];
        this.radioGroupMode = (RadioGroup) bindings[2];
        this.textviewAlert = (TextView) bindings[3];
        this.layoutTutorial = (RelativeLayout) bindings[4];
        this.textviewSteps = (TextView) bindings[5];
        this.btnTutorial = (Button) bindings[6];
        this.layoutInput = (LinearLayout) bindings[7];
        this.edittextInput = (EditText) bindings[8];
        this.btnScan = (Button) bindings[9];
        this.btnStart = (Button) bindings[10];
        // Slots 11 to 13 were found by id, so unlike the views above they get no setTag(null)
        // below.
        this.radioDirect = (RadioButton) bindings[11];
        this.radioMiracast = (RadioButton) bindings[12];
        this.radioWeb = (RadioButton) bindings[13];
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
        // Registers the binding on the root only after every field is assigned, then requests the
        // first bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates R.layout.b4 (fragment_screen_mirror). */
    public static FragmentScreenMirrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentScreenMirrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
