/*
 * Holds three separate LiveData strings, each empty of value until a caller sets it, so views can
 * observe the row's text and image.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Texts and thumbnail of one YouTube result row.
 */
public final class PhotoTitlesViewModel extends ViewModel {
    public MutableLiveData<String> title = new MutableLiveData<String>();
    public MutableLiveData<String> channelTitle = new MutableLiveData<String>();
    public MutableLiveData<String> thumbnailUrl = new MutableLiveData<String>();
}
