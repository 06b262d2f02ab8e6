/*
 * Holds a track's name and its duration in milliseconds, both initially unset.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TrackViewModel extends ViewModel
{
	public MutableLiveData<String> name = new MutableLiveData<String>();
	public MutableLiveData<Long> durationMs = new MutableLiveData<Long>();
}
