/*
 * When a Google task fails, shows a cancelable alert with the error's localized message and a
 * single OK button.
 */
package app.googlephotos.ui2;

import android.app.AlertDialog;
import android.content.Context;

import app.cast.player.CallbackClickListener;
import app.cast.player.NoOpClickListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.smart.cast.chromecastapp.pellavik.R;

public final class SignInErrorDialogListener implements OnFailureListener
{

	public final Context context;	

	/**
	 * AlertDialog needs a Context that can show windows, such as an Activity, to display.
	 */
	@Override
	public final void onFailure(Exception e) {
		String title = context.getResources().getString(R.string.error);
		String msg = e.getLocalizedMessage();
		
		String posButton = context.getString(R.string.ok);
		
		// this dialog is shown without a cancel button
		boolean showNegativeButton = false;

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(msg);

		// Back or a tap outside also dismisses the dialog.
		builder.setCancelable(true);

		builder.setPositiveButton(posButton, new CallbackClickListener(null));
		// showNegativeButton is false, so this branch is skipped and only the OK button appears.
		if(showNegativeButton) {
			builder.setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE);
		}

		AlertDialog dlg = builder.create();
		dlg.show();
		
		
		
	}
	
	public SignInErrorDialogListener(Context context) {
		super();
		this.context = context;
	}
}
