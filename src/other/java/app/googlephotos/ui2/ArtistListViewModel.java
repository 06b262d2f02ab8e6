package app.googlephotos.ui2;

import atv.ga.a.a.loader.ArtistLoadTask;
import com.smart.cast.chromecastapp.pellavik.base.Artist;

import java.util.List;

/**
 * Holds the loaded artists. Its permission flags are set by ArtistsLoadedCallback.
 */
public final class ArtistListViewModel extends PermissionViewModel
{
	public j.q.q_2<List<Artist>> artists = new j.q.q_2<List<Artist>> ();
	public ArtistLoadTask artistRepository;
}
