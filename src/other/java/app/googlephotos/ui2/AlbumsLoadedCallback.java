package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.ArrayList;

/**
 * Sets the loaded albums and clears permissionDenied. An empty list sets permissionPending to
 * true.
 */
public final class AlbumsLoadedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<Album>,p.j_2>
{
	public final AlbumListViewModel viewModel;

	@Override
	public p.j_2 invoke(ArrayList<Album> albums) {
		viewModel.albums.i(albums);
		viewModel.permissionDenied.i(false);
		viewModel.permissionPending.i(albums.isEmpty());
		return p.j_2.a;
	}
	
	public AlbumsLoadedCallback(AlbumListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
