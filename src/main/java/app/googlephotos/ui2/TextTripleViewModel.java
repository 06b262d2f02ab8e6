/*
 * Holds three independent observable strings, firstText, secondText and thirdText, each starting
 * unset, so observers receive nothing until a value is set or posted.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TextTripleViewModel extends ViewModel {
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> firstText = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> secondText = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> thirdText = new MutableLiveData<String>();
}
