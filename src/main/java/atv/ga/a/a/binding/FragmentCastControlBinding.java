/*
 * Holds the views of the cast control screen as public final fields along with the current
 * PlayerViewModel2, leaving setViewModel and all binding logic to a concrete subclass. The
 * subclass passes each view to the constructor, which stores them as given with no casting or tag
 * handling, and inflate returns whatever binding the library's mapper creates for R.layout.av.
 */
package atv.ga.a.a.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.googlephotos.ui2.PlayerViewModel2;
import com.smart.cast.chromecastapp.pellavik.R;

/**
 * Binding of fragment_cast_control (R.layout.av): back and forward 10 s, play/pause, the media
 * title, the volume row, the seek bar, the volume bar and the two times. PlayerControlBinding binds
 * them to PlayerViewModel2.
 */
public abstract class FragmentCastControlBinding extends ViewDataBinding {
    public final ImageButton replayButton;
    public final ImageButton playPauseButton;
    public final ImageButton forwardButton;
    /**
     * Typed as an ImageView, not a TextView, so code using it cannot set text on it directly.
     */
    public final ImageView titleText;
    public final LinearLayout volumeLayout;
    public final SeekBar progressSlider;
    public final SeekBar volumeSlider;
    public final TextView durationText;
    public final TextView elapsedText;
    /**
     * Public and never assigned in this class, so it stays null until something outside sets it.
     */
    public PlayerViewModel2 viewModel;

    public FragmentCastControlBinding(Object bindingComponent, View root, int localFieldCount, ImageButton replayButton, ImageButton playPauseButton, ImageButton forwardButton, ImageView titleText, LinearLayout volumeLayout, SeekBar progressSlider, SeekBar volumeSlider, TextView durationText, TextView elapsedText) {
        super(bindingComponent, root, localFieldCount);
        this.replayButton = replayButton;
        this.playPauseButton = playPauseButton;
        this.forwardButton = forwardButton;
        this.titleText = titleText;
        this.volumeLayout = volumeLayout;
        this.progressSlider = progressSlider;
        this.volumeSlider = volumeSlider;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
    }

    public abstract void setViewModel(PlayerViewModel2 viewModel);

    /** Inflates R.layout.av (fragment_cast_control); the mapper makes it a PlayerControlBinding. */
    public static FragmentCastControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the abstract type, so callers get the concrete subclass the mapper builds for
        // R.layout.av without casting to it.
        return (FragmentCastControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.av, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
