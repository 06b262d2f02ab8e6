/*
 * Holds a single visibility flag, which starts as true.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class VisibilityViewModel extends ViewModel {
	public MutableLiveData<Boolean> isVisible = new MutableLiveData<Boolean>(Boolean.TRUE);	
}
