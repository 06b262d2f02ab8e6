/*
 * Maps the home screen's views into public final fields, giving the fragment its nine buttons and
 * two native ad templates to wire; nothing is bound from data, and variable handling is left to
 * NoVariableBinding. The public constructor maps fourteen slots, root first. The private one casts
 * each slot to its view type, clears the binding tags and registers the binding on the root.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binds fragment_home (R.layout.az): the buttons of every screen and two native ad places. See NoVariableBinding.
 */
public class FragmentHomeBinding extends NoVariableBinding {
    public final Button btnMirror;
    public final Button btnPhoto;
    public final Button btnVideo;
    public final Button btnAudio;
    public final Button btnDrive;
    public final Button btnGooglePhotos;
    public final Button btnImageOnline;
    public final Button btnHome;
    public final Button btnIptv;
    public final LinearLayout layoutNativeAd1;
    public final TemplateView nativeAdTemplate1;
    public final LinearLayout layoutNativeAd2;
    public final TemplateView nativeAdTemplate2;
    private final NestedScrollView mboundView0;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots with no included layouts and no id-only views: index 0 is the
        // NestedScrollView root and 1 to 13 are the tagged views in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast assumes the slot holds that view type; if the tagged views in the layout
        // change order or type, this throws ClassCastException.
        this.btnMirror = (Button) bindings[1];
        this.btnPhoto = (Button) bindings[2];
        this.btnVideo = (Button) bindings[3];
        this.btnAudio = (Button) bindings[4];
        this.btnDrive = (Button) bindings[5];
        this.btnGooglePhotos = (Button) bindings[6];
        this.btnImageOnline = (Button) bindings[7];
        this.btnHome = (Button) bindings[8];
        this.btnIptv = (Button) bindings[9];
        this.layoutNativeAd1 = (LinearLayout) bindings[10];
        this.nativeAdTemplate1 = (TemplateView) bindings[11];
        this.layoutNativeAd2 = (LinearLayout) bindings[12];
        this.nativeAdTemplate2 = (TemplateView) bindings[13];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the binding library used to find each view; all fourteen were found by
        // tag, since no id table is passed.
        this.mboundView0.setTag(null);
        this.btnMirror.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnVideo.setTag(null);
        this.btnAudio.setTag(null);
        this.btnDrive.setTag(null);
        this.btnGooglePhotos.setTag(null);
        this.btnImageOnline.setTag(null);
        this.btnHome.setTag(null);
        this.btnIptv.setTag(null);
        this.layoutNativeAd1.setTag(null);
        this.nativeAdTemplate1.setTag(null);
        this.layoutNativeAd2.setTag(null);
        this.nativeAdTemplate2.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later;
        // this and invalidateAll come after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates R.layout.az (fragment_home). */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.az, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
