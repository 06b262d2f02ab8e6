/*
 * Dialog button handler that reads the pairing key typed into a text field, trims blanks from both
 * ends, sends the key to the connected cast device and hides the keyboard. When no device is
 * connected, nothing happens, and the keyboard stays open.
 */
package app.ui.service;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;

import app.cast.player.CastManager;
import kotlin.jvm.internal.Intrinsics;

public final class PairingKeyDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (CastManager.connectedDevice != null) {
            CharSequence text = this.editText.getText().toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;

            // Trim leading and trailing characters <= ' '
            while (start <= end) {
                // startFound switches which end is tested: start first moves right over blank
                // characters, then end moves left until a non-blank is found. An all-blank entry
                // leaves start past end, so an empty key is still sent.
                boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }

                    ++start;
                    continue;
                }

                if (!isBlank) {
                    break;
                }

                --end;
            }

            // For "  12 34 ", start stops at 2 and end at 6, giving the key "12 34"; inner spaces
            // are kept.
            String key = text.subSequence(start, end + 1).toString();
            ConnectableDevice device = CastManager.connectedDevice;
            if (device != null) {
                device.sendPairingKey(key);
            }

            this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }

    }

    public PairingKeyDialogListener(EditText editText, InputMethodManager inputMethodManager) {
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }
}
