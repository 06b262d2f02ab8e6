package app.googlephotos.ui;

import android.view.View;

import app.googlephotos.ui2.GooglePhotosViewModel;

import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment;

import j.atv.base.na.d.d;

import p.atv.base.na.c.h;

/**
 * Starts the view model's sign-in with the fragment's activity. requireActivity() means the click
 * must arrive while the fragment is attached.
 */
public final class PhotosClickListener implements View.OnClickListener {
    public final GooglePhotosFragment fragment;

    public PhotosClickListener(GooglePhotosFragment googlePhotosFragment) {
        this.fragment = googlePhotosFragment;
    }

    @Override
    public final void onClick(View view) {
        GooglePhotosViewModel viewModel = GooglePhotosFragment.requireViewModel(this.fragment);
        d requireActivity = this.fragment.requireActivity();
        h.d(requireActivity, "requireActivity()");
        viewModel.startSignIn(requireActivity);
    }
}
