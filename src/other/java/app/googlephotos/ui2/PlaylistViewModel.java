package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.M3UItem;

import java.util.List;

/**
 * Holds M3U playlist items alongside the permission state inherited from PermissionViewModel.
 */
public final class PlaylistViewModel extends PermissionViewModel {
    /**
     * @type Lj/q/q_2<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/M3UItem;
     * >;
     */
    public j.q.q_2<List<M3UItem>> playlists = new j.q.q_2<List<M3UItem>>();
}
