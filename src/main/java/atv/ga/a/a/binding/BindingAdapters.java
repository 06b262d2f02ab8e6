package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Locale;

/**
 * The app's own binding adapters, called by the bindings' executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the view when visible is true, else hides it (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows a duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static void setTime(TextView view, long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            view.setText(String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds));
        } else {
            view.setText(String.format(Locale.US, "%d:%02d", minutes, seconds));
        }
    }

    /** Sets the text of the view. */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** Loads the picture at the address (a thumbnail link or a file path) into the badge. */
    public static void setBadge(ImageView badge, String url) {
        Glide.with(badge).load(url).into(badge);
    }
}
