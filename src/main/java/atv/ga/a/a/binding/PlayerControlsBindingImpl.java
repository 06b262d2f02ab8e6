/*
 * Binds a PlayerViewModel to the player controls. isVisible drives the visibility of the position
 * text, secondary text, progress bar and seek bar. countTime drives the time text and the seek
 * position, and thumbnailRes sets the play/pause icon. Updates are batched through dirtyFlags
 * bits: 1 isVisible, 2 countTime, 4 thumbnailRes, 8 view model, 16 full rebind.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.googlephotos.ui2.PlayerViewModel;

import com.smart.cast.chromecastapp.pellavik.R;

import kotlin.jvm.internal.Intrinsics;

public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Every access is made under synchronized(this). The constructor sets it to 16 before the
     * first rebind.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public final TextView positionText;

    public final TextView secondaryText;

    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 6 to 12 are filled by id lookup; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sparseIntArray.put(R.id.or, 6);
        sparseIntArray.put(R.id.o9, 7);
        sparseIntArray.put(R.id.gr, 8);
        sparseIntArray.put(R.id.cw, 9);
        sparseIntArray.put(R.id.cy, 10);
        sparseIntArray.put(R.id.gp, 11);
        sparseIntArray.put(R.id.top_shadow, 12);
    }

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot map: 9 rewind, 4 play/pause, 10 forward, 11 container, 8 root, 3 slider, 7
        // thumbnail, 6 pager, 12 top shadow.
        super(bindingComponent, view, 3, (ImageButton) bindings[9], (ImageButton) bindings[4], (ImageButton) bindings[10], (LinearLayout) bindings[11], (ConstraintLayout) bindings[8], (SeekBar) bindings[3], (ImageView) bindings[7], (ViewPager2) bindings[6], (View) bindings[12]);
        // The play/pause button and the seek bar are tagged views stored by the superclass, so
        // their tags are cleared through its fields.
        this.playPauseButton.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.positionText = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[2];
        this.secondaryText = textView2;
        textView2.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[5];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        this.progressSlider.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing in one step means a change made during the pass sets a bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        PlayerViewModel playerViewModel = this.viewModel;
        boolean showProgress = false;
        int iconRes = 0;
        long position = 0;
        if ((31 & flags) != 0) {
            // 25 = 1+8+16: isVisible is re-read and observed in slot 0 when it changed, when the
            // model was replaced, or on a full rebind.
            if ((flags & 25) != 0) {
                LiveData<Boolean> liveData = playerViewModel != null ? playerViewModel.isVisible : null;
                updateLiveDataRegistration(0, liveData);
                Boolean bool = null;
                // A null model or null value unboxes to false, which makes showProgress true.
                showProgress = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : bool);
            }
            // 26 = 2+8+16 applies the same rule to countTime in slot 1. A null value gives
            // position 0.
            if ((flags & 26) != 0) {
                LiveData<Long> liveData2 = playerViewModel != null ? playerViewModel.countTime : null;
                updateLiveDataRegistration(1, liveData2);
                position = ViewDataBinding.safeUnbox(liveData2 != null ? (Long) liveData2.getValue() : null);
            }
            if ((flags & 28) != 0) {
                // thumbnailRes holds the slideshow's play or pause icon, set by SlideShowToggleListener.
                LiveData<Integer> liveData3 = playerViewModel != null ? playerViewModel.thumbnailRes : null;
                updateLiveDataRegistration(2, liveData3);
                // A null model or null value gives icon id 0.
                iconRes = ViewDataBinding.safeUnbox(liveData3 != null ? (Integer) liveData3.getValue() : null);
            }
        }
        // 28 = 4+8+16 controls whether the icon is updated.
        if ((flags & 28) != 0) {
            ImageButton imageButton = this.playPauseButton;
            Intrinsics.checkNotNullParameter(imageButton, "view");
            imageButton.setImageResource(iconRes);
        }
        if ((flags & 25) != 0) {
            // The two negations cancel, so each view receives the isVisible value itself. For
            // example, a null model passes false to all four views.
            BindingAdapters.setVisible(this.positionText, !showProgress);
            BindingAdapters.setVisible(this.secondaryText, !showProgress);
            BindingAdapters.setVisible(this.progressBar, !showProgress);
            BindingAdapters.setVisible(this.progressSlider, !showProgress);
        }
        if ((flags & 26) != 0) {
            BindingAdapters.setTime(this.positionText, position);
            SeekBar seekBar = this.progressSlider;
            Intrinsics.checkNotNullParameter(seekBar, "view");
            // The long is narrowed to int, keeping its low 32 bits. The slider matches position
            // only while position fits in an int.
            seekBar.setProgress((int) position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are isVisible, countTime and thumbnailRes, setting bits 1, 2 and
        // 4. Only field id 0 counts as a change.
        if (localFieldId == 0) {
            MutableLiveData observable = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            MutableLiveData observable2 = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            MutableLiveData observable3 = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every branch test includes.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted.
        if (2 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData. Example: with flags 8, the
            // tests 8 & 25, 8 & 26 and 8 & 28 are all nonzero.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
