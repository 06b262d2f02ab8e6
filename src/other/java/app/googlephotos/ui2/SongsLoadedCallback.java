package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Song;

import java.util.ArrayList;

/**
 * Sets the loaded songs and clears permissionDenied. An empty list sets permissionPending to true.
 */
public final class SongsLoadedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<Song>,p.j_2>
{
	public final SongListViewModel viewModel;

	@Override
	public p.j_2 invoke(ArrayList<Song> songs) {
		viewModel.songs.i(songs);
		viewModel.permissionDenied.i(false);
		viewModel.permissionPending.i(songs.isEmpty());
		return p.j_2.a;
	}

	public SongsLoadedCallback(SongListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
