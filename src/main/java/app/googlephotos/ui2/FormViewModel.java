package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Title, subtitle, description and icon start with no value given; visible alone is final and
 * starts true.
 */
public final class FormViewModel extends ViewModel {
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> title = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> subtitle = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> description = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Integer;
     * >;
     */
    public MutableLiveData<Integer> iconRes = new MutableLiveData<Integer>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<Boolean>(true);
}
