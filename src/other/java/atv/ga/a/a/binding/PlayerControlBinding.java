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
import j.l.e;
import j.q.q_2;

/**
 * Binds PlayerViewModel2 to the player controls. Each observed LiveData field owns one dirty bit,
 * so a change rewrites only the views that depend on it.
 */
@SuppressWarnings("unchecked")
public class PlayerControlBinding extends PlayerControlBindingBase {

    /**
     * Maps R.id.cu, R.id.cz and R.id.gy to slots 8, 9 and 10 of the bindings array. The
     * constructor casts those slots to two ImageButtons and a LinearLayout.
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

    /**
     * Dirty bits: 0x1 durationLive, 0x2 playState, 0x4 mediaTitle, 0x8 ellapseMillisLive, 0x10
     * volumeProgressLive, 0x20 the viewModel variable, 0x40 the first pass. The bindings array has
     * 11 slots, 0 to 10.
     */
    public PlayerControlBinding(e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 11,
                null, sViewsWithIds));
    }

    private PlayerControlBinding(e bindingComponent, View root, Object[] bindings) {
        // Slot order must match the casts: 0 is the root, 3 the progress bar, and the rest go to
        // the base class in its parameter order. The count of 5 matches local field ids 0 to 4
        // handled in k.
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
        root.setTag(j.l.i.a.dataBinding, this);
        synchronized (this) {
            // 0x40 is set only here and is part of every group mask, so the first pass reads and
            // applies all five values.
            mDirtyFlags = 0x40L;
        }
        n();
    }

    @Override
    public void c() {
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData reference stays null, and the values keep their
        // defaults of 0 or null.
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

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = duration 0x1 + viewModel 0x20 + first pass 0x40. The other masks have the
            // same shape with their own bit: 0x62, 0x64, 0x68, 0x70.
            if ((dirtyFlags & 0x61L) != 0) {


                if (playerSource != null) {
                    // read viewModel.durationLive
                    viewModelDurationLiveLive = playerSource.durationLive;
                }
                s(0, viewModelDurationLiveLive);


                if (viewModelDurationLiveLive != null) {
                    // read viewModel.durationLive.value
                    viewModelDurationLiveValue = viewModelDurationLiveLive.d();
                }

                viewModelDuration = ViewDataBinding.p(viewModelDurationLiveValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (playerSource != null) {
                    // read viewModel.playState
                    viewModelPlayState = playerSource.playState;
                }
                s(1, viewModelPlayState);


                if (viewModelPlayState != null) {
                    // read viewModel.playState.value
                    viewModelPlayStateGetValue = viewModelPlayState.d();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (playerSource != null) {
                    // read viewModel.mediaTitle
                    viewModelMediaTitleLive = playerSource.mediaTitle;
                }
                s(2, viewModelMediaTitleLive);


                if (viewModelMediaTitleLive != null) {
                    // read viewModel.mediaTitle.value
                    viewModelMediaTitle = viewModelMediaTitleLive.d();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (playerSource != null) {
                    // read viewModel.ellapseMillisLive
                    viewModelEllapsedLive = playerSource.ellapseMillisLive;
                }
                s(3, viewModelEllapsedLive);


                if (viewModelEllapsedLive != null) {
                    // read viewModel.ellapseMillisLive.value
                    viewModelEllapsedLiveValue = viewModelEllapsedLive.d();
                }

                viewModelElapsedMillis = ViewDataBinding.p(viewModelEllapsedLiveValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (playerSource != null) {
                    // read viewModel.volumeProgressLive
                    viewModelVolumeProgressLive = playerSource.volumeProgressLive;
                }
                s(4, viewModelVolumeProgressLive);


                if (viewModelVolumeProgressLive != null) {
                    // read viewModel.volumeProgressLive.value
                    viewModelVolumeProgressLiveLive = viewModelVolumeProgressLive.d();
                }

                viewModelVolumeProgress = ViewDataBinding.o(viewModelVolumeProgressLiveLive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // icon and spinner follow the play state's position in PlayStateStatus
            switch (viewModelPlayStateGetValue.ordinal()) {
                // Ordinals 2 and 4 of PlayStateStatus show drawable kf and every other state shows
                // kh. Reordering the enum changes this mapping.
                case 2:
                case 4:
                    this.playPauseButton.setImageResource(R.drawable.kf);
                    break;
                default:
                    this.playPauseButton.setImageResource(R.drawable.kh);
                    break;
            }
            // The spinner is visible only at ordinal 4.
            this.progressBar.setVisibility(viewModelPlayStateGetValue.ordinal() != 4 ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            j.a0.y.j(this.titleText, viewModelMediaTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int cast keeps only the low 32 bits, so millisecond values above 2,147,483,647
            // (about 24.8 days) wrap.
            this.progressSlider.setProgress((int) viewModelElapsedMillis);
            j.a0.y.m(this.elapsedText, viewModelElapsedMillis);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressSlider.setMax((int) viewModelDuration);
            // The slider is disabled when the duration is 0 or negative.
            this.progressSlider.setEnabled(viewModelDuration > 0L);
            j.a0.y.m(this.durationText, viewModelDuration);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.volumeSlider.setProgress(viewModelVolumeProgress);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return
                        onChangeViewModelDurationLive((q_2<Long>) object, fieldId);
            case 1:
                return
                        onChangeViewModelPlayState((q_2<MediaControl.PlayStateStatus>) object, fieldId);
            case 2:
                return
                        onChangeViewModelMediaTitle((q_2<String>) object, fieldId);
            case 3:
                return
                        onChangeViewModelEllapseMillisLive((q_2<Long>) object, fieldId);
            case 4:
                return
                        onChangeViewModelVolumeProgressLive((q_2<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener Utilities
     */
    private boolean onChangeViewModelDurationLive(q_2<Long> ViewModelDurationLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayState(q_2<MediaControl.PlayStateStatus> ViewModelPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMediaTitle(q_2<String> ViewModelMediaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEllapseMillisLive(q_2<Long> ViewModelEllapseMillisLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVolumeProgressLive(q_2<Integer> ViewModelVolumeProgressLive, int fieldId) {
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
        // 0x20 is in every group mask, so all five LiveData fields are read again from the new
        // view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        a(2);
        super.n();
    }

}
