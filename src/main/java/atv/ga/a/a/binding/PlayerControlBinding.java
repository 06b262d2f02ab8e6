/*
 * Binds five LiveData values of a PlayerViewModel2 (duration, play state, thumbnail, position and
 * volume) to the cast control views of FragmentCastControlBinding and to a progress bar. Each
 * LiveData has its own local slot, 0 to 4, and its own dirty bit, 0x1 to 0x10; bit 0x20 marks a
 * new view model and 0x40 a full refresh. executeBindings takes and clears the bits under the lock
 * and re-reads only the LiveData whose own bit, or 0x20 or 0x40, is set. It then updates only the
 * views tied to those values.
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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.googlephotos.ui2.PlayerViewModel2;
import com.connectsdk.service.capability.MediaControl;
import com.smart.cast.chromecastapp.pellavik.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class PlayerControlBinding extends FragmentCastControlBinding {

    /**
     * Three views without binding tags are found by id and placed in slots 8, 9 and 10 of the
     * bindings array, and the constructor hands them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cu, 8);
        sViewsWithIds.put(R.id.cz, 9);
        sViewsWithIds.put(R.id.gy, 10);
    }

    // views
    public final ProgressBar progressBar;
    public final RelativeLayout root;
    // variables
    public long mDirtyFlags = -1L;

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 7 are filled from binding tags and 8 to 10 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, sViewsWithIds));
    }

    private PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observed LiveData.
        super(bindingComponent, root, 5
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (SeekBar) bindings[4]
                , (SeekBar) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.playPauseButton.setTag(null);
        this.titleText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.progressSlider.setTag(null);
        this.volumeSlider.setTag(null);
        this.durationText.setTag(null);
        this.elapsedText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit 0x40 is set, so the first pass fills every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps bits set by LiveData callbacks
        // during the update for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PlayerViewModel2 playerSource = viewModel;
        int viewModelVolumeProgress = 0;
        long viewModelElapsedMillis = 0;
        String viewModelMediaTitle = null;
        LiveData<MediaControl.PlayStateStatus> viewModelPlayState = null;
        LiveData<Long> viewModelEllapsedLive = null;
        Long viewModelEllapsedLiveValue = null;
        long viewModelDuration = 0;
        LiveData<Long> viewModelDurationLiveLive = null;
        Long viewModelDurationLiveValue = null;
        Integer viewModelVolumeProgressLiveLive = null;
        LiveData<String> viewModelMediaTitleLive = null;
        MediaControl.PlayStateStatus viewModelPlayStateGetValue = null;
        LiveData<Integer> viewModelVolumeProgressLive = null;

        // 0x7f covers all seven bits. Each inner mask is one LiveData bit combined with 0x20 and
        // 0x40, for example 0x61 for duration, so a new view model or a full refresh re-reads
        // every value.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                if (playerSource != null) {
                    // read viewModel.durationLive
                    viewModelDurationLiveLive = playerSource.duration;
                }
                // Moves the slot 0 observer to the current duration LiveData, or removes it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelDurationLiveLive);


                if (viewModelDurationLiveLive != null) {
                    // read viewModel.durationLive.value
                    viewModelDurationLiveValue = viewModelDurationLiveLive.getValue();
                }

                // A null view model or an unset duration becomes 0.
                viewModelDuration = ViewDataBinding.safeUnbox(viewModelDurationLiveValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (playerSource != null) {
                    // read viewModel.playState
                    viewModelPlayState = playerSource.playState;
                }
                updateLiveDataRegistration(1, viewModelPlayState);


                if (viewModelPlayState != null) {
                    // read viewModel.playState.value
                    viewModelPlayStateGetValue = viewModelPlayState.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (playerSource != null) {
                    // read viewModel.mediaTitle
                    viewModelMediaTitleLive = playerSource.thumbnail;
                }
                updateLiveDataRegistration(2, viewModelMediaTitleLive);


                if (viewModelMediaTitleLive != null) {
                    // read viewModel.mediaTitle.value
                    viewModelMediaTitle = viewModelMediaTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (playerSource != null) {
                    // read viewModel.ellapseMillisLive
                    viewModelEllapsedLive = playerSource.position;
                }
                updateLiveDataRegistration(3, viewModelEllapsedLive);


                if (viewModelEllapsedLive != null) {
                    // read viewModel.ellapseMillisLive.value
                    viewModelEllapsedLiveValue = viewModelEllapsedLive.getValue();
                }

                // Example: if only the position changed, dirtyFlags is 0x8. Then 0x8 & 0x61 is 0,
                // so the duration block is skipped both here and below, and only the progress
                // slider and elapsed text are set.
                viewModelElapsedMillis = ViewDataBinding.safeUnbox(viewModelEllapsedLiveValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (playerSource != null) {
                    // read viewModel.volumeProgressLive
                    viewModelVolumeProgressLive = playerSource.volume;
                }
                updateLiveDataRegistration(4, viewModelVolumeProgressLive);


                if (viewModelVolumeProgressLive != null) {
                    // read viewModel.volumeProgressLive.value
                    viewModelVolumeProgressLiveLive = viewModelVolumeProgressLive.getValue();
                }

                // A null view model or an unset volume becomes 0.
                viewModelVolumeProgress = ViewDataBinding.safeUnbox(viewModelVolumeProgressLiveLive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // icon and spinner follow the play state's position in PlayStateStatus
            switch (viewModelPlayStateGetValue.ordinal()) {
                // Ordinals 2 and 4 get drawable kf; every other state gets kh.
                case 2:
                case 4:
                    this.playPauseButton.setImageResource(R.drawable.kf);
                    break;
                default:
                    this.playPauseButton.setImageResource(R.drawable.kh);
                    break;
            }
            // The progress bar is visible only at ordinal 4 and gone for every other state.
            this.progressBar.setVisibility(viewModelPlayStateGetValue.ordinal() != 4 ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setBadge(this.titleText, viewModelMediaTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The position in milliseconds is cast to int for the SeekBar, as the duration is
            // below, so progress and maximum share one millisecond scale.
            this.progressSlider.setProgress((int) viewModelElapsedMillis);
            BindingAdapters.setTime(this.elapsedText, viewModelElapsedMillis);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressSlider.setMax((int) viewModelDuration);
            // With no duration known, the default of 0 disables seeking; any positive duration
            // enables the slider and becomes its maximum.
            this.progressSlider.setEnabled(viewModelDuration > 0L);
            BindingAdapters.setTime(this.durationText, viewModelDuration);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.volumeSlider.setProgress(viewModelVolumeProgress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 sets the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((PlayerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field slot leads to the handler for the LiveData registered at that slot in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return
                        onChangeViewModelDurationLive((MutableLiveData<Long>) object, fieldId);
            case 1:
                return
                        onChangeViewModelPlayState((MutableLiveData<MediaControl.PlayStateStatus>) object, fieldId);
            case 2:
                return
                        onChangeViewModelMediaTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return
                        onChangeViewModelEllapseMillisLive((MutableLiveData<Long>) object, fieldId);
            case 4:
                return
                        onChangeViewModelVolumeProgressLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener Utilities
     */
    private boolean onChangeViewModelDurationLive(MutableLiveData<Long> ViewModelDurationLive, int fieldId) {
        // Only field id 0 counts as a change; each handler sets its own bit and returns true, and
        // any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayState(MutableLiveData<MediaControl.PlayStateStatus> ViewModelPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMediaTitle(MutableLiveData<String> ViewModelMediaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEllapseMillisLive(MutableLiveData<Long> ViewModelEllapseMillisLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVolumeProgressLive(MutableLiveData<Integer> ViewModelVolumeProgressLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlayerViewModel2 ViewModel) {
        // Bit 0x20 falls in every inner mask, so the next pass re-reads all five values from the
        // new view model and moves every observer to it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
