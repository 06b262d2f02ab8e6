package app.googlephotos.ui2;

import com.smart.cast.chromecastapp.pellavik.base.Song;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loaded songs and clears isLoading. An empty list sets isEmpty to true.
 */
public final class SongsLoadedCallback extends Lambda<Unit> implements Function1<ArrayList<Song>,Unit>
{
	public final SongListViewModel viewModel;

	@Override
	public Unit invoke(ArrayList<Song> songs) {
		viewModel.songs.setValue(songs);
		viewModel.isLoading.setValue(false);
		viewModel.isEmpty.setValue(songs.isEmpty());
		return Unit.INSTANCE;
	}

	public SongsLoadedCallback(SongListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
