/*
 * Declares the binding for a player screen with previous, play and next image buttons, a controls
 * layout, a ConstraintLayout root, a seek bar, an artwork image and a ViewPager2. It also holds a
 * PhotoShowViewModel set through an abstract setter. The constructor stores each view in its
 * field; no inflate method is declared.
 */
package atv.ia.a.a.databinding;

import androidx.databinding.ViewDataBinding;

import app.pellavik.viewmodel.PhotoShowViewModel;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * The subclass must pass the views in this parameter order, since each argument lands in the
     * field at the same position.
     */
    public PlayerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton previousButton, android.widget.ImageButton playButton, android.widget.ImageButton nextButton
        , android.widget.LinearLayout controlsLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.SeekBar seekBar, android.widget.ImageView artwork, androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.artwork = artwork;
        this.pager = pager;
    }
    public final android.widget.ImageButton previousButton;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton nextButton;
    public final android.widget.LinearLayout controlsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.SeekBar seekBar;
    public final android.widget.ImageView artwork;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PhotoShowViewModel viewModel;

    public abstract void setViewModel(PhotoShowViewModel viewModel);

}
