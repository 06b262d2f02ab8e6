/*
 * Mirrors the playback state of the cast device through LiveData: the thumbnail, play state,
 * position, duration and volume. A one-second poll loop on the main Looper reads the position,
 * reads the duration while cachedDuration is negative, and subscribes once to play-state updates.
 * Updates from that subscription start or stop the loop, and seekTo restarts it once the device
 * answers. onCleared stops the loop and cancels the subscription.
 */
package app.googlephotos.ui2;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.cast.player.CastManager;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;
import com.smart.cast.chromecastapp.pellavik.base.Song;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PlayerViewModel2 extends ViewModel
{
	public MutableLiveData<String> thumbnail = new MutableLiveData<String>();
	public MutableLiveData<MediaControl.PlayStateStatus> playState = new MutableLiveData<MediaControl.PlayStateStatus>(MediaControl.PlayStateStatus.Buffering);
	public MutableLiveData<Long> position = new MutableLiveData<Long>(0l);
	public MutableLiveData<Long> duration = new MutableLiveData<Long>(0l);
	public MutableLiveData<Integer> volume = new MutableLiveData<Integer>(0);
	/**
	 * While true, volume reports from the device are ignored, so a slider being dragged does not
	 * jump back.
	 */
	public boolean isVolumeDragging;
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * The loop keeps rescheduling itself only while this is true, and stopPolling clears it.
	 */
	public boolean isPolling;
	/**
	 * One tick of the poll loop. The listeners it passes are fields set during construction, and
	 * this code only reads them when it runs later on the handler.
	 */
	public Runnable pollRunnable = new Runnable()
	{
		@Override
		public final void run()
		{
			var mediaControl = CastManager.mediaControl;
			if(mediaControl != null) mediaControl.getPosition(positionListener);

			// While cachedDuration is negative, every tick also asks the device for the duration.
			if(cachedDuration < 0) {
				var mediaControl2 = CastManager.mediaControl;
				if(mediaControl2 != null) mediaControl2.getDuration(durationListener);
			}


			var _mediaControl = CastManager.mediaControl;
			if(_mediaControl != null) {
				// Subscribes at most once, and only after a MediaControl exists. Later ticks skip
				// this step because isSubscribed stays true.
				if (!isSubscribed) {
					if(_mediaControl != null) playStateSubscription = _mediaControl.subscribePlayState(playStateListener);
					isSubscribed = true;
				}
			}

			// Re-posting through startPolling keeps exactly one tick pending, one second ahead.
			if(isPolling) startPolling();
		}
	};
	/**
	 * Stays -1 until something sets it, and any negative value keeps the duration request in every
	 * tick.
	 */
	public long cachedDuration = -1;
	public boolean isSubscribed;
	private ServiceSubscription<MediaControl.PlayStateListener> playStateSubscription;

	{
		// Chooses the thumbnail once, at construction. A video uses its thumbnail path, a Song
		// uses its album id appended to the media store album-art URI, and any other audio uses a
		// fixed web image. With no current item, thumbnail stays unset.
		var currentMedia = CastManager.currentItem;
		if(currentMedia != null) {
			if(CastManager.currentItem.isVideo()) {
				thumbnail.setValue(CastManager.currentItem.getThumbnailPath());
			} else {
				MediaItem media = CastManager.currentItem;
				var song = media instanceof Song ? (Song)media : null;
				if(song != null) {
					Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.getAlbumId());
					thumbnail.setValue(uri.toString());
				} else {
					thumbnail.setValue("http://pluspng.com/img-png/music-png-1920.png");
				}
			}
		}
	}

	public final void seekTo(long seconds)
	{
		var mediaControl = CastManager.mediaControl;
		if(mediaControl != null) {
			// The position is updated right away so the UI moves before the device confirms.
			// Either reply from the device restarts polling.
			position.setValue(seconds);
			mediaControl.seek(seconds, new ResponseListener<Object>() {
				@Override
				public void onError(ServiceCommandError psObject) {
					PlayerViewModel2.this.startPolling();
				}
				@Override
				public void onSuccess(Object psObject) {
					PlayerViewModel2.this.startPolling();
				}
			});
		}
	}

	/**
	 * Must be called on the handler's main Looper thread, like the LiveData setters that the ticks
	 * trigger.
	 */
	public final void startPolling() {
		isPolling = true;
		// keep a single pending poll so repeated starts do not stack up
		handler.removeCallbacks(pollRunnable);
		handler.postDelayed(pollRunnable,TimeUnit.SECONDS.toMillis(1));
	}
	
	public final void stopPolling() {
		isPolling = false;
		handler.removeCallbacks(pollRunnable);
	}

	/**
	 * Stops the loop so no callbacks stay posted after the ViewModel is gone, then releases the
	 * play-state subscription.
	 */
	@Override
	protected void onCleared() {
		stopPolling();
		if(playStateSubscription != null) {
			playStateSubscription.unsubscribe();
			playStateSubscription = null;
		}
		super.onCleared();
	}

	public final MediaControl.PositionListener positionListener = new MediaControl.PositionListener()
	{
		@Override public void onSuccess(Object object)
		{
			// The device reports a Number, which is stored as a long with no unit conversion.
			final long pos = (long)((Number)object).longValue();
			position.setValue(pos);
		}
		@Override public void onError(ServiceCommandError error)
		{
		}
	};

	public final MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {
		@Override public void onSuccess(Object object)
		{
			Number number = (Number)object;
			final long dur = (long)number.longValue();
			duration.setValue(dur);
		}
		@Override public void onError(ServiceCommandError error)
		{
		}
	};

	public final MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener()
	{
		@Override public void onError(ServiceCommandError error)
		{
		}
		@Override public void onSuccess(Object object)
		{
			var status = (MediaControl.PlayStateStatus)object;
			playState.setValue(status);

			// states are told apart by their ordinal in MediaControl.PlayStateStatus
			switch(status.ordinal())
			{
				// Ordinal 2 keeps the poll loop running and refreshes the duration straight away.
				case 2 :
				{
					startPolling();
					var mediaControl = CastManager.mediaControl;
					if(mediaControl != null) mediaControl.getDuration(durationListener);
					break;
				}
				// Ordinal 5 resets the position to 0 and leaves polling as it is.
				case 5: {
					position.setValue(0l);
					break;
				}
				// Any other state stops the poll loop until a later update restarts it.
				default :
				{
					stopPolling();
					break;
				}
			}
		}
	};
	
	public final VolumeControl.VolumeListener volumeListener = new VolumeControl.VolumeListener() {

		@Override public void onSuccess(Object value) {
			final float vol = (float)((Number)value).floatValue();
			if(!isVolumeDragging) {
				// Scales the 0 to 1 device volume to a whole number, truncating the fraction: 0.35
				// becomes 35 and 0.999 becomes 99. The result is also stored in
				// CastManager.savedValue.
				var v = (int)(vol*100);
				volume.setValue(v);
				CastManager.savedValue = v;
			}
		}

		@Override
		public void onError(ServiceCommandError error) {
		}
	};
}
