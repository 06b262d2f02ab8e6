/*
 * Holds a title and a subtitle as observable strings.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TitleViewModel extends ViewModel
{
	public MutableLiveData<String> title = new MutableLiveData<String>();
	public MutableLiveData<String> subtitle = new MutableLiveData<String>();
}
