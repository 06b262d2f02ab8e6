/*
 * Abstract binding for the player controls layout. It holds rewind, play/pause and forward
 * buttons, a seek bar, a thumbnail, a ViewPager2, container views, a top shadow, and a
 * PlayerViewModel variable that the subclass reads.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.googlephotos.ui2.PlayerViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final LinearLayout controlsContainer;
    public final ConstraintLayout controlsRoot;
    public final ImageButton forwardButton;
    public final ViewPager2 viewPager;
    public final ImageButton playPauseButton;
    public final SeekBar progressSlider;
    public final ImageButton rewindButton;
    public final ImageView thumbnail;
    public final View topShadow;
    /**
     * Replaced only through setViewModel in the subclass, which marks it dirty. executeBindings
     * reads it again on each pass.
     */
    public PlayerViewModel viewModel;

    /**
     * Parameter order is rewind, play/pause, forward, container, root, slider, thumbnail, pager,
     * top shadow; the subclass passes slot indexes in this exact order.
     */
    public PlayerControlsBinding(Object bindingComponent, View view, int localFieldCount, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, LinearLayout linearLayout, ConstraintLayout constraintLayout, SeekBar seekBar, ImageView imageView, ViewPager2 viewPager2, View topShadow) {
        super(bindingComponent, view, localFieldCount);
        this.rewindButton = imageButton;
        this.playPauseButton = imageButton2;
        this.forwardButton = imageButton3;
        this.controlsContainer = linearLayout;
        this.controlsRoot = constraintLayout;
        this.progressSlider = seekBar;
        this.thumbnail = imageView;
        this.viewPager = viewPager2;
        this.topShadow = topShadow;
    }

    /**
     * PlayerControlsBindingImpl stores the model and schedules a rebind so that its LiveData are
     * read and observed.
     */
    public abstract void setViewModel(PlayerViewModel playerViewModel);
}
