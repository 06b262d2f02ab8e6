/*
 * A one-argument Kotlin function that takes a finished album load and pushes it into an
 * AlbumListViewModel, setting the list first and then the flags.
 */
package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Album;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loaded albums and clears isLoading. An empty list sets isEmpty to
 * true.
 */
public final class AlbumsLoadedCallback extends Lambda<Unit> implements Function1<ArrayList<Album>,Unit>
{
	public final AlbumListViewModel viewModel;

	/**
	 * Uses LiveData.setValue, so it must be called on the main thread. The albums are published
	 * before isLoading turns false, so an observer of the flag already sees the new list.
	 */
	@Override
	public Unit invoke(ArrayList<Album> albums) {
		viewModel.albums.setValue(albums);
		viewModel.isLoading.setValue(false);
		viewModel.isEmpty.setValue(albums.isEmpty());
		return Unit.INSTANCE;
	}
	
	public AlbumsLoadedCallback(AlbumListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
