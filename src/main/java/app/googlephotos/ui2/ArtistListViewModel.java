/*
 * Holds state for an artist list screen: artists is filled by ArtistsLoadedCallback, and the
 * loading and empty flags come from PermissionViewModel.
 */
package app.googlephotos.ui2;

import atv.ga.a.a.loader.ArtistLoadTask;
import com.smart.cast.chromecastapp.pellavik.base.Artist;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class ArtistListViewModel extends PermissionViewModel
{
	public MutableLiveData<List<Artist>> artists = new MutableLiveData<List<Artist>> ();
	public ArtistLoadTask artistRepository;
}
