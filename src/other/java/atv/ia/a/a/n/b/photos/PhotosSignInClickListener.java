/*
 * Click handler that starts Google Photos sign-in by passing the fragment's host activity to the
 * view model's startSignIn.
 */
package atv.ia.a.a.n.b.photos;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.pellavik.viewmodel.GooglePhotosViewModel;

import com.smart.cast.chromecastapp.casttv.ui.frags.googlephotos.GooglePhotosFragment;

import j.a0.c.j_2;

public final class PhotosSignInClickListener implements View.OnClickListener {
    public final GooglePhotosFragment fragment;

    public PhotosSignInClickListener(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public final void onClick(View view) {
        GooglePhotosViewModel viewModelOf = GooglePhotosFragment.getViewModelOf(this.fragment);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // startSignIn is never reached without an activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        j_2.d(requireActivity, "requireActivity()");
        viewModelOf.startSignIn(requireActivity);
    }
}
