/*
 * Adds a plain, non-observable list of IPTV playlists to the permission, loading and empty-state
 * LiveData of PermissionViewModel.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;

import java.util.ArrayList;
import java.util.List;

public final class IptvPlaylistViewModel extends PermissionViewModel {
    /**
     * @type Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/IPTVPlaylist;
     * >;
     */
    public List<IPTVPlaylist> iptvPlaylists = new ArrayList();
}
