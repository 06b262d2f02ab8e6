/*
 * Click handler that starts Google Drive sign-in by passing the fragment's host activity to the
 * Drive view model's signIn.
 */
package atv.ia.a.a.n.b.drive;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.pellavik.viewmodel.DriveViewModel;

import com.smart.cast.chromecastapp.casttv.ui.frags.googledrive.GoogleDriveFragment;

import j.a0.c.j_2;

public final class DriveSignInClickListener implements View.OnClickListener {
    public final GoogleDriveFragment fragment;

    public DriveSignInClickListener(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public final void onClick(View view) {
        DriveViewModel viewModelOf = GoogleDriveFragment.getViewModelOf(this.fragment);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity. A click that arrives after detach therefore fails here, before signIn is
        // reached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        j_2.d(requireActivity, "requireActivity()");
        viewModelOf.signIn(requireActivity);
    }
}
