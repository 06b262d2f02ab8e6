/*
 * Turns a failed Google Play services task into an alert dialog. The title comes from the
 * error_dialog_title string, the body is the exception's localized message, and the only button is
 * OK. The options are fixed in local variables rather than passed in.
 */
package app.pellavik.viewmodel;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.smart.cast.chromecastapp.pellavik.R;
import app.cast.player.InvokeClickListener;
import app.cast.player.NoOpClickListener;

public final class ErrorDialogListener implements OnFailureListener {
    public final Context context;

    @Override
    public final void onFailure(Exception exception) {
        j.a0.c.j_2.e(exception, "exception");
        Context $this$createAlertDialog$default = this.context;
        String string = $this$createAlertDialog$default.getString(R.string.error_dialog_title);
        String localizedMessage = exception.getLocalizedMessage();
        String buttonTitle = $this$createAlertDialog$default.getString(R.string.ok);
        // These locals set the dialog options: cancelable true, so back dismisses it, and
        // showCancelButton false, so the negative-button branch below never runs.
        boolean cancelable = true;
        boolean showCancelButton = false;
        String title = string;
        String message = localizedMessage;
        boolean cancelable2 = cancelable;
        j.a0.c.j_2.e($this$createAlertDialog$default, "context");
        j.a0.c.j_2.e(buttonTitle, "buttonTitle");
        AlertDialog.Builder builder = new AlertDialog.Builder($this$createAlertDialog$default);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable2);
        builder.setPositiveButton(buttonTitle, new InvokeClickListener(null));
        if (showCancelButton) {
            builder.setNegativeButton($this$createAlertDialog$default.getString(R.string.cancel), NoOpClickListener.INSTANCE);
        }
        // show() needs a Context that can host a window, such as an Activity, and must run on the
        // main thread; Play services failure listeners added without an executor run there.
        builder.create().show();
    }

    public ErrorDialogListener(Context context) {
        this.context = context;
    }
}
