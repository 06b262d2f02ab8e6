/*
 * Holds the view fields and the view model field for bindings of layout ax, which contains a
 * sign-in button, a recycler view and a title. SignInProgressBinding fills the final view fields
 * in its constructor and implements the setter that stores the view model and schedules a rebind.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.GoogleDriveViewModel;
import com.google.android.gms.common.SignInButton;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class SignInBinding extends ViewDataBinding {

    public GoogleDriveViewModel viewModel;
    public final SignInButton signInButton;
    public final RecyclerView recyclerView;
    public final TextView title;

    public SignInBinding(Object bindingComponent, View root, int localFieldCount
            , SignInButton signInButton
            , RecyclerView recyclerView
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Inflates layout ax with the default binding component; the cast holds only if that layout's
     * binding class extends SignInBinding.
     */
    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SignInBinding) inflateInternal(inflater, R.layout.ax, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(GoogleDriveViewModel ViewModel);

}
