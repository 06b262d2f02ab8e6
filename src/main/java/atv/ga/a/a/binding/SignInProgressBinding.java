/*
 * Binds the isSigningIn, isLoading and isEmpty LiveData of a GoogleDriveViewModel to a sign-in
 * button, a progress bar, a recycler view and a title. Bits 0x1, 0x2 and 0x4 mark changes in those
 * LiveData, 0x8 a new view model and 0x10 a full refresh; executeBindings takes and clears them
 * under the lock. Two more bits, 0x20 and 0x40, are set only on the local copy during a pass, to
 * choose whether the recycler view's value depends on isEmpty. Each view is updated through
 * BindingAdapters.setVisible only when a bit it depends on is set.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.googlephotos.ui2.GoogleDriveViewModel;
import com.google.android.gms.common.SignInButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class SignInProgressBinding extends SignInBinding {

    public final ConstraintLayout root;

    // views
    public final ProgressBar progressBar;
    // variables
    public long flags = -1L;

    public SignInProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots filled from tags: root, recycler view, sign-in button, title and progress bar
        // at 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private SignInProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for isSigningIn, 1 for isLoading and 2 for isEmpty.
        super(bindingComponent, root, 3
                , (SignInButton) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        this.signInButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit 0x10 is set, so the first pass fills all views.
            flags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Taking and clearing the bits together keeps changes made during the update for the next
        // pass.
        synchronized (this) {
            flags = this.flags;
            this.flags = 0;
        }
        final GoogleDriveViewModel googleDriveViewModel = viewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelIsSigningIn = null;
        boolean viewModelIsSigningInHidden = false;
        LiveData<Boolean> viewModelIsEmpty = null;
        boolean viewModelIsLoadingHidden = false;
        boolean viewModelIsEmptyShown = false;
        boolean viewModelIsEmptyHidden = false;
        Boolean ViewModelIsLoadingGetValue = null;
        boolean ViewModelIsSigningInShown = false;
        Boolean ViewModelIsEmptyGetValue = null;
        boolean ViewModelSignInButtonShownViewModelRecyclerViewVisible = false;
        Boolean ViewModelIsSigningInGetValue = null;

        if ((flags & 0x1fL) != 0) {


            // 0x1d joins the isSigningIn bit with the isEmpty, view model and refresh bits,
            // because the recycler view below depends on both values.
            if ((flags & 0x1dL) != 0) {


                if (googleDriveViewModel != null) {
                    // read viewModel.isSigningIn
                    viewModelIsSigningIn = googleDriveViewModel.isSigningIn;
                }
                updateLiveDataRegistration(0, viewModelIsSigningIn);


                if (viewModelIsSigningIn != null) {
                    // read viewModel.isSigningIn.value
                    ViewModelIsSigningInGetValue = viewModelIsSigningIn.getValue();
                }

                // A null view model or an unset value counts as not signing in.
                ViewModelIsSigningInShown = safeUnbox(ViewModelIsSigningInGetValue);
                viewModelIsSigningInHidden = !ViewModelIsSigningInShown;
                // Records which branch of the recycler view choice applies: 0x40 when not signing
                // in, 0x20 when signing in. These bits exist only in the local flags and never
                // reach this.flags or hasPendingBindings.
                if ((flags & 0x1dL) != 0) {
                    if (viewModelIsSigningInHidden) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
            }
            if ((flags & 0x1aL) != 0) {


                if (googleDriveViewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = googleDriveViewModel.isLoading;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    ViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // This is true when isLoading is false or null, so the progress bar below receives
                // the isLoading value itself.
                viewModelIsLoadingHidden = safeUnbox(!safeUnbox(ViewModelIsLoadingGetValue));
            }
            if ((flags & 0x1cL) != 0) {


                if (googleDriveViewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = googleDriveViewModel.isEmpty;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.value
                    ViewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }

                // isEmpty true gives the title true; a null value gives it false.
                viewModelIsEmptyShown = safeUnbox(ViewModelIsEmptyGetValue);
                viewModelIsEmptyHidden = safeUnbox(!viewModelIsEmptyShown);
            }
        }

        // while signing in, the recycler view also depends on isEmpty
        if ((flags & 0x20L) != 0) {
            // 0x20 is set whenever 0x1d runs the isSigningIn block, even when 0x1c is clear, for
            // example when only bit 0x1 changed; reading isEmpty here gives the choice below a
            // current value.
            if (googleDriveViewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = googleDriveViewModel.isEmpty;
            }
            updateLiveDataRegistration(2, viewModelIsEmpty);


            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.value
                ViewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
            }

            viewModelIsEmptyShown = safeUnbox(ViewModelIsEmptyGetValue);
        }

        if ((flags & 0x1dL) != 0) {
            // Example: signing in with isEmpty false gives false, so the recycler view receives
            // true; when not signing in the result is true and the recycler view receives false,
            // whatever isEmpty holds.
            ViewModelSignInButtonShownViewModelRecyclerViewVisible = viewModelIsSigningInHidden ? true : viewModelIsEmptyShown;
        }

        // batch finished
        if ((flags & 0x19L) != 0) {
            // 0x19 leaves out the isEmpty bit because the button depends on isSigningIn alone; it
            // receives true when not signing in.
            BindingAdapters.setVisible(this.signInButton, !ViewModelIsSigningInShown);
        }
        if ((flags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.progressBar, !viewModelIsLoadingHidden);
        }
        if ((flags & 0x1dL) != 0) {
            BindingAdapters.setVisible(this.recyclerView, !ViewModelSignInButtonShownViewModelRecyclerViewVisible);
        }
        if ((flags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.title, !viewModelIsEmptyHidden);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((GoogleDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return
                        onChangeViewModelIsSigningIn((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return
                        onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return
                        onChangeViewModelIsEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener Utilities
     */
    private boolean onChangeViewModelIsSigningIn(MutableLiveData<Boolean> ViewModelIsSigningIn, int fieldId) {
        // Field id 0 marks bit 0x1; any other id is ignored and returns false. The other two
        // handlers use bits 0x2 and 0x4 in the same way.
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GoogleDriveViewModel ViewModel) {
        // Bit 0x8 falls in every mask above, so the next pass re-reads all three LiveData from the
        // new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            flags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
