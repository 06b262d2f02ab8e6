/*
 * A one-argument Kotlin function that takes a finished artist load and pushes it into an
 * ArtistListViewModel, setting the list first and then the flags.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Artist;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loaded artists and clears isLoading. An empty list sets isEmpty to
 * true.
 */
public final class ArtistsLoadedCallback extends Lambda<Unit> implements Function1<ArrayList<Artist>,Unit>
{
	public final ArtistListViewModel viewModel;

	/**
	 * Uses LiveData.setValue, so it must be called on the main thread. The artists are published
	 * before isLoading turns false, so an observer of the flag already sees the new list.
	 */
	@Override
	public Unit invoke(ArrayList<Artist> artists) {
		viewModel.artists.setValue(artists);
		viewModel.isLoading.setValue(false);
		viewModel.isEmpty.setValue(artists.isEmpty());
		return Unit.INSTANCE;
	}

	public ArtistsLoadedCallback(ArtistListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
