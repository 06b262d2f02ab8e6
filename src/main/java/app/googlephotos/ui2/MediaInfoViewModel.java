/*
 * Holds the title, artist, artwork and duration for a media item.
 */
package app.googlephotos.ui2;

import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MediaInfoViewModel extends ViewModel
{
	public MutableLiveData<String> title = new MutableLiveData<String>();
	public MutableLiveData<String> artist = new MutableLiveData<String>();
	public MutableLiveData<Uri> artwork = new MutableLiveData<Uri>();
	/**
	 * Starts at -1 until a real duration is set.
	 */
	public MutableLiveData<Long> durationMs = new MutableLiveData<Long>(-1l);

}
