package app.googlephotos.ui2;

import atv.ga.a.a.loader.AlbumLoadTask;
import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.List;

/**
 * Holds the loaded albums. Its permission flags are set by AlbumsLoadedCallback.
 */
public final class AlbumListViewModel extends PermissionViewModel
{
	public j.q.q_2<List<Album>> albums = new j.q.q_2<List<Album>> ();
	public AlbumLoadTask albumRepository;
}
