package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_home (R.layout.az): the buttons of every screen and two native ad places.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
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

    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, Button btnMirror, Button btnPhoto, Button btnVideo, Button btnAudio, Button btnDrive, Button btnGooglePhotos, Button btnImageOnline, Button btnHome, Button btnIptv, LinearLayout layoutNativeAd1, TemplateView nativeAdTemplate1, LinearLayout layoutNativeAd2, TemplateView nativeAdTemplate2) {
        super(bindingComponent, root, localFieldCount);
        this.btnMirror = btnMirror;
        this.btnPhoto = btnPhoto;
        this.btnVideo = btnVideo;
        this.btnAudio = btnAudio;
        this.btnDrive = btnDrive;
        this.btnGooglePhotos = btnGooglePhotos;
        this.btnImageOnline = btnImageOnline;
        this.btnHome = btnHome;
        this.btnIptv = btnIptv;
        this.layoutNativeAd1 = layoutNativeAd1;
        this.nativeAdTemplate1 = nativeAdTemplate1;
        this.layoutNativeAd2 = layoutNativeAd2;
        this.nativeAdTemplate2 = nativeAdTemplate2;
    }

    /** Inflates R.layout.az (fragment_home). */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.az, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
