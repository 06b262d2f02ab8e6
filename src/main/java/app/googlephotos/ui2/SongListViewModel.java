/*
 * Holds a song list and two ids for a song list screen. The loading and empty flags come from
 * PermissionViewModel and are set by SongsLoadedCallback.
 */
package app.googlephotos.ui2;

import atv.ga.a.a.loader.SongLoader;
import com.smart.cast.chromecastapp.pellavik.base.Song;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class SongListViewModel extends PermissionViewModel
{
	public MutableLiveData<List<Song>> songs;
	public SongLoader songRepository;
	public final long albumId;
	public final long artistId;
	
	public SongListViewModel(long albumId, long artistId) {
		this.albumId = albumId;
		this.artistId = artistId;
		songs = new MutableLiveData<List<Song>>();
	}
	
	/**
	 * With no ids given, both albumId and artistId are set to -1.
	 */
	public SongListViewModel() {
		this.artistId = -1;
		this.albumId = -1;
		songs = new MutableLiveData<List<Song>>();
	}
}
