/*
 * On a failed Google task, only isSigningIn on the linked GoogleDriveViewModel is reset, and the
 * exception itself is dropped.
 */
package app.googlephotos.ui2;

import com.google.android.gms.tasks.OnFailureListener;

public final class DriveFailureListener implements OnFailureListener
{
	public final GoogleDriveViewModel viewModel;
	
	@Override
	public final void onFailure(Exception e) {
		viewModel.isSigningIn.setValue(false);
	}
	
	public DriveFailureListener(GoogleDriveViewModel viewModel) {
		super();
		this.viewModel = viewModel;
	}
}
