/*
 * Starts Google Drive sign-in when the bound view is clicked, passing the fragment's host activity
 * to the view model's signIn.
 */
package app.googledrive.ui;

import android.view.View;

import app.googlephotos.ui2.GoogleDriveViewModel;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DriveSignInClickListener implements View.OnClickListener {
    public final GoogleDriveFragment fragment;

    public DriveSignInClickListener(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public final void onClick(View view) {
        GoogleDriveViewModel viewModel = GoogleDriveFragment.requireViewModel(this.fragment);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so a click handled while the fragment is detached fails here.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        viewModel.signIn(requireActivity);
    }
}
