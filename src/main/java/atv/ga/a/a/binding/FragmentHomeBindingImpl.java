package atv.ga.a.a.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds fragment_home (R.layout.az). Dirty bits: 1 all.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (LinearLayout) bindings[10], (TemplateView) bindings[11], (LinearLayout) bindings[12], (TemplateView) bindings[13]);
        this.mboundView0 = (NestedScrollView) bindings[0];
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
