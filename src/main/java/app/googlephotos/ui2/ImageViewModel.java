/*
 * Holds the title, subtitle and artwork URI for an image item.
 */
package app.googlephotos.ui2;

import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ImageViewModel extends ViewModel
{
	public MutableLiveData<String> title = new MutableLiveData<String>();
	public MutableLiveData<String> subtitle = new MutableLiveData<String>();
	public MutableLiveData<Uri> artwork = new MutableLiveData<Uri>();
}
