/*
 * Closes the dialog, trims the name and URL fields, and passes both strings to the optional save
 * callback. Trimming removes characters at or below ' ' from each end, as String.trim does, so
 * whitespace-only input arrives as an empty string.
 */
package app.cast.player;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText nameEditText;
    public final EditText urlEditText;
    public final Function2<String, String, Unit> callback;

    public SaveClickListener(AlertDialog dialog, EditText nameEditText, EditText urlEditText, Function2<String, String, Unit> callback) {
        this.dialog = dialog;
        this.nameEditText = nameEditText;
        this.urlEditText = urlEditText;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog closes even when no callback is set.
        this.dialog.dismiss();
        final EditText editText = this.nameEditText;
        String enteredName = editText.getText().toString();
        String enteredName2 = enteredName;
        int startIndex = 0;
        // For empty input endIndex is -1, so the loop is skipped and subSequence(0, 0) yields an
        // empty string.
        int endIndex = enteredName.length() - 1;
        boolean startFound = false;

        // strip characters up to ' ' from both ends
        while (startIndex <= endIndex) {
            // Example: "  my tv " moves startIndex to 2, then endIndex from 7 down to 6, which
            // keeps "my tv".
            boolean match = enteredName2.charAt(!startFound ? startIndex : endIndex) <= ' ';
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
                continue;
            }
            if (!match) {
                break;
            }
            --endIndex;
        }

        final String enteredName3 = enteredName2.subSequence(startIndex, endIndex + 1).toString();
        EditText urlText = this.urlEditText;
        String enteredUrl = urlText.getText().toString();
        String enteredUrl2 = enteredUrl;
        // The indices and flag are reset so that the URL is trimmed independently of the name.
        startIndex = 0;
        endIndex = enteredUrl.length() - 1;
        startFound = false;

        while (startIndex <= endIndex) {
            // An all-space URL such as "   " pushes startIndex to 3, past endIndex 2, so the
            // result is empty.
            boolean match = enteredUrl2.charAt(!startFound ? startIndex : endIndex) <= ' ';
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
                continue;
            }
            if (!match) {
                break;
            }
            --endIndex;
        }

        final String enteredUrl3 = enteredUrl2.subSequence(startIndex, endIndex + 1).toString();
        Function2<String, String, Unit> saveCallback = this.callback;
        // With no callback the trimmed values are discarded, but the dialog has still been closed.
        if (saveCallback != null) {
            saveCallback.invoke(enteredName3, enteredUrl3);
        }
    }
}
