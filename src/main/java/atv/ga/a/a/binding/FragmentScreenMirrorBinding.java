package atv.ga.a.a.binding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_screen_mirror (R.layout.b4): the mirroring modes, steps, address input and Start.
 */
public abstract class FragmentScreenMirrorBinding extends ViewDataBinding {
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

    public FragmentScreenMirrorBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutSegmented, RadioGroup radioGroupMode, TextView textviewAlert, RelativeLayout layoutTutorial, TextView textviewSteps, Button btnTutorial, LinearLayout layoutInput, EditText edittextInput, Button btnScan, Button btnStart, RadioButton radioDirect, RadioButton radioMiracast, RadioButton radioWeb) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSegmented = layoutSegmented;
        this.radioGroupMode = radioGroupMode;
        this.textviewAlert = textviewAlert;
        this.layoutTutorial = layoutTutorial;
        this.textviewSteps = textviewSteps;
        this.btnTutorial = btnTutorial;
        this.layoutInput = layoutInput;
        this.edittextInput = edittextInput;
        this.btnScan = btnScan;
        this.btnStart = btnStart;
        this.radioDirect = radioDirect;
        this.radioMiracast = radioMiracast;
        this.radioWeb = radioWeb;
    }

    /** Inflates R.layout.b4 (fragment_screen_mirror). */
    public static FragmentScreenMirrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentScreenMirrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b4, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
