/*
 * Starts Google Photos sign-in when the bound view is clicked, passing the fragment's host
 * activity to the view model's startSignIn.
 */
package app.googlephotos.ui;

import android.view.View;

import app.googlephotos.ui2.GooglePhotosViewModel;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosClickListener implements View.OnClickListener {
    public final GooglePhotosFragment fragment;

    public PhotosClickListener(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public final void onClick(View view) {
        GooglePhotosViewModel viewModel = GooglePhotosFragment.requireViewModel(this.fragment);
        // requireActivity throws IllegalStateException when the fragment is detached, so a click
        // handled while it is detached fails here.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        viewModel.startSignIn(requireActivity);
    }
}
