/*
 * Holds the title, subtitle and loading flag for a folder browse row or screen. type starts as
 * "folder" and isLoading starts as false.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FolderBrowseViewModel extends ViewModel
{
	public MutableLiveData<String> title = new MutableLiveData<String>();
	public MutableLiveData<String> subtitle = new MutableLiveData<String>();
	public MutableLiveData<String> type = new MutableLiveData<String>("folder");
	public MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);
}
