package app.googlephotos.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RangeViewModelFactory implements ViewModelProvider.Factory {

	public final long albumId;
	public final long artistId;

	public RangeViewModelFactory(long albumId, long artistId) {
		super();
		this.albumId = albumId;
		this.artistId = artistId;
	}

	/**
	 * Builds a SongListViewModel from albumId and artistId, whatever modelClass names. The cast to
	 * T is unchecked.
	 */
	@Override public <T extends ViewModel> T create(Class<T> modelClass) {
		return (T)new SongListViewModel(albumId,artistId);
	}
}
