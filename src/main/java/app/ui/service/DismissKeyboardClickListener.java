/*
 * Dialog button handler that cancels pairing through the activity's view model, then hides the
 * soft keyboard that belongs to the given text field.
 */
package app.ui.service;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;

public final class DismissKeyboardClickListener implements DialogInterface.OnClickListener {
    public final ATVMainActivity activity;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public DismissKeyboardClickListener(ATVMainActivity activity, InputMethodManager inputMethodManager, EditText editText) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.getViewModel().cancelPairing();
        // The edit text's window token tells the input method manager which window's keyboard to
        // hide; flags 0 adds no extra hide conditions.
        this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }
}
