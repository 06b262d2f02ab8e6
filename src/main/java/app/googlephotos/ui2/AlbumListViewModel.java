/*
 * Holds state for an album list screen: albums is filled by AlbumsLoadedCallback, and the loading
 * and empty flags come from PermissionViewModel.
 */
package app.googlephotos.ui2;

import atv.ga.a.a.loader.AlbumLoadTask;
import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class AlbumListViewModel extends PermissionViewModel
{
	public MutableLiveData<List<Album>> albums = new MutableLiveData<List<Album>> ();
	public AlbumLoadTask albumRepository;
}
