/*
 * A ViewModel factory that carries a bucket id and an albums-only switch into each
 * MediaDeviceViewModel it creates.
 */
package app.googlephotos.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BucketViewModelFactory implements ViewModelProvider.Factory {

	public final String bucketId;
	public final boolean albumsOnly;
	
	public BucketViewModelFactory(String bucketId, boolean albumsOnly) {
		super();
		this.bucketId = bucketId;
		this.albumsOnly = albumsOnly;
	}
	
	/**
	 * modelClass is ignored. Every call builds a new MediaDeviceViewModel and casts it to T, so
	 * ask this factory only for that type, or the caller hits a ClassCastException.
	 */
	@Override public <T extends ViewModel> T create(Class<T> modelClass) {
		return (T)new MediaDeviceViewModel(bucketId,albumsOnly);
	}
}
