package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Artist;

import java.util.ArrayList;

/**
 * Sets the loaded artists and clears permissionDenied. An empty list sets permissionPending to
 * true.
 */
public final class ArtistsLoadedCallback extends p.atv.base.na.c.i implements p.atv.base.na.b.l<ArrayList<Artist>,p.j_2>
{
	public final ArtistListViewModel viewModel;

	@Override
	public p.j_2 invoke(ArrayList<Artist> artists) {
		viewModel.artists.i(artists);
		viewModel.permissionDenied.i(false);
		viewModel.permissionPending.i(artists.isEmpty());
		return p.j_2.a;
	}

	public ArtistsLoadedCallback(ArtistListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
