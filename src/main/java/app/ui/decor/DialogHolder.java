/*
 * Mutable holder for a single Dialog reference, which stays null until a caller assigns it.
 */
package app.ui.decor;

import android.app.Dialog;

public final class DialogHolder {

    public Dialog dialog;
}
