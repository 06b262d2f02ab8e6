package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Title, cover path, bucket id and media count start with no value given; isPhoto alone is final
 * and starts true.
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
    public MutableLiveData<String> coverPath = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/String;
     * >;
     */
    public MutableLiveData<String> bucketId = new MutableLiveData<String>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Integer;
     * >;
     */
    public MutableLiveData<Integer> mediaCount = new MutableLiveData<Integer>();
    public final MutableLiveData<Boolean> isPhoto = new MutableLiveData<Boolean>(true);
}
