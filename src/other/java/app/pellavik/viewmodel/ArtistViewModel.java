/*
 * Holds the artist list for a list screen, plus the task currently loading it.
 */
package app.pellavik.viewmodel;

import com.smart.cast.chromecastapp.pellavik.user.Artist;
import atv.casttv.app.core.data.ArtistsTask;

import java.util.List;

public final class ArtistViewModel extends BaseListViewModel {
    public ArtistsTask currentTask;
    public t.r.r<List<Artist>> artists = new t.r.r<>();
}
