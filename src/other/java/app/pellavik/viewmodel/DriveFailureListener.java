/*
 * On any failure of the Google Play services task it is attached to, passes false to the view
 * model's signedIn holder.
 */
package app.pellavik.viewmodel;

import com.google.android.gms.tasks.OnFailureListener;

public final class DriveFailureListener implements OnFailureListener {
    public final DriveViewModel viewModel;

    @Override
    public final void onFailure(Exception exception) {
        viewModel.signedIn.i(false);
    }

    public DriveFailureListener(DriveViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
