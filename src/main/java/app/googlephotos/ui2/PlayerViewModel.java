/*
 * Holds playback state for a list of media items: the current index, visibility and thumbnail
 * LiveData, and a timeout that fires 7500 ms after startCountdown. The handler posts that timeout
 * into timedOut, while progressTimer, when canShow is true, advances countTime in 50 ms steps for
 * observers to follow; onCleared cancels both.
 */
package app.googlephotos.ui2;

import android.os.CountDownTimer;
import android.os.Handler;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {
    public ArrayList<MediaItem> mediaList;
    /** access flags 0x1 */
    public int currentIndex;
    public MutableLiveData<Boolean> isVisible = new MutableLiveData<Boolean>(false);
    public MutableLiveData<Integer> thumbnailRes = new MutableLiveData<Integer>(R.drawable.ki);
    public MutableLiveData<Long> countTime = new MutableLiveData<Long>(0L);
    public MutableLiveData<Boolean> canShow = new MutableLiveData<Boolean>(false);
    public MutableLiveData<Boolean> timedOut = new MutableLiveData<Boolean>(false);

    /** access flags 0x1 */
    public Handler handler;

    /**
     * Runs for 7500 ms with a tick every 50 ms; each tick adds 50, so 10 ticks give 500, and a
     * value past 8000 resets to 0.
     */
    public final CountDownTimer progressTimer = new CountDownTimer(7500, 50) {
        public void onTick(long millisUntilFinished) {
            Long value = countTime.getValue();
            if (null == value) value = 0L;
            long curTime=value + 50;
            countTime.setValue( (curTime > 8000) ? 0L : curTime );
        }

        public void onFinish() {
        }
    };

    public PlayerViewModel() {
        // The no-argument Handler binds to the Looper of the creating thread, so this view model
        // must be created on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.handler.removeCallbacksAndMessages(null);
        progressTimer.cancel();
    }

    public final void startCountdown() {
        // Dropping earlier posts first keeps only the latest timeout pending; the timeout moves a
        // running slideshow on or, with none running, hides the controls. When canShow is false
        // the progress timer is not started.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                timedOut.setValue(true);
            }
        },7500);
        // canShow starts false; a null value here would throw when unboxed.
        if (this.canShow.getValue()) {
            progressTimer.cancel();
            countTime.setValue(0L);
            progressTimer.start();
        }
    }

    public final MediaItem getCurrentItem() {
        // mediaList must be set before this call; an index at or past its end gives null.
        if (this.currentIndex < this.mediaList.size()) {
            return this.mediaList.get(this.currentIndex);
        } else {
            return null;
        }
    }

    public final boolean hasNext() {
        // Example: with 3 items, index 1 has a next item and index 2 does not; an empty list
        // always gives false.
        if (this.currentIndex < this.mediaList.size() - 1) {
            return true;
        } else {
            return false;
        }
    }
}
