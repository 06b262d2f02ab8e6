/*
 * Holds two observable strings, first and second, both unset until a value is given.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StringPairViewModel extends ViewModel {
    public MutableLiveData<String> first = new MutableLiveData<String>();
    public MutableLiveData<String> second = new MutableLiveData<String>();
}
