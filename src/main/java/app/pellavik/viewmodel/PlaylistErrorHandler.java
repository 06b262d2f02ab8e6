/*
 * Handles a failed playlist request that arrives as a Throwable. It clears the view model's
 * loading flag and marks the result as empty. Unless the activity is finishing, it then shows a
 * cancelable alert with the error's localized message and one positive button.
 */
package app.pellavik.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;

import app.cast.player.CallbackClickListener;
import app.googlephotos.ui2.PlaylistViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

import io.reactivex.functions.Consumer;

public final class PlaylistErrorHandler<T> implements Consumer {
    public final Activity activity;
    public final PlaylistViewModel viewModel;

    public PlaylistErrorHandler(PlaylistViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.isEmpty.setValue(Boolean.TRUE);
        // A finishing activity gets no dialog, but the two view model flags above are still
        // updated in either case.
        if (!this.activity.isFinishing()) {
            Activity dialogContext = this.activity;
            String title = dialogContext.getString(R.string.c0);
            String localizedMessage = error.getLocalizedMessage();
            String buttonTitle = this.activity.getString(R.string.f9);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setTitle(title);
            builder.setMessage(localizedMessage);
            builder.setCancelable(true);
            builder.setPositiveButton(buttonTitle, new CallbackClickListener(null));
            builder.create().show();
        }
    }
}
