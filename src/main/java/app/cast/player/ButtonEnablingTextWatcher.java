/*
 * Enables the OK button only while the URL field holds something other than leading and trailing
 * whitespace or control characters, and re-checks after every edit. A disabled button is also
 * dimmed to half opacity.
 */
package app.cast.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public final class ButtonEnablingTextWatcher implements TextWatcher {
    public final EditText urlEditText;
    public final Button okButton;

    public ButtonEnablingTextWatcher(EditText urlEditText, Button okButton) {
        this.urlEditText = urlEditText;
        this.okButton = okButton;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean btnEnable;
        final EditText editText = this.urlEditText;
        String enteredUrl = editText.getText().toString();
        String enteredUrl2 = enteredUrl;
        int startIndex = 0;
        // endIndex starts at the last character. For empty text it is -1, so the loop never runs
        // and the trimmed string is empty.
        int endIndex = enteredUrl.length() - 1;
        boolean startFound = false;

        // strip characters up to ' ' from both ends
        while (startIndex <= endIndex) {
            // The start index first moves right past characters at or below ' '. Once a visible
            // character is found, the end index moves left instead. For example, "  ab " ends with
            // start 2 and end 3, which gives "ab".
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

        String trimmedUrl = enteredUrl2.subSequence(startIndex, endIndex + 1).toString();
        // A whitespace-only URL leaves the button disabled at alpha 0.5, and any visible character
        // gives full alpha 1.0.
        btnEnable = trimmedUrl.length() > 0;
        float btnAlpha = (btnEnable ? 1.0F : 0.5F);
        Button button = this.okButton;
        button.setEnabled(btnEnable);
        button = this.okButton;
        button.setAlpha(btnAlpha);
    }
}
