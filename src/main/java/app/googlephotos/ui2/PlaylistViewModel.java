/*
 * Adds a LiveData list of M3UItem entries, starting unset, to the permission, loading and empty
 * flags inherited from PermissionViewModel.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.M3UItem;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class PlaylistViewModel extends PermissionViewModel {
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/M3UItem;
     * >;
     */
    public MutableLiveData<List<M3UItem>> playlists = new MutableLiveData<List<M3UItem>>();
}
