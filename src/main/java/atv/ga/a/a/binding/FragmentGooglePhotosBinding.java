package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.googlephotos.ui2.GooglePhotosViewModel;
import com.google.android.gms.common.SignInButton;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_google_photos (R.layout.ay): the photo grid and the sign-in button.
 */
public abstract class FragmentGooglePhotosBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SignInButton actionButton;
    public GooglePhotosViewModel viewModel;

    public FragmentGooglePhotosBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SignInButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(GooglePhotosViewModel viewModel);

    /** Inflates R.layout.ay (fragment_google_photos). */
    public static FragmentGooglePhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentGooglePhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ay, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
