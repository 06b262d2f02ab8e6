package app.googlephotos.ui2;

public final class BucketViewModelFactory implements j.q.b0 {

	public final String bucketId;
	public final boolean albumsOnly;
	
	public BucketViewModelFactory(String bucketId, boolean albumsOnly) {
		super();
		this.bucketId = bucketId;
		this.albumsOnly = albumsOnly;
	}
	
	/**
	 * Builds a MediaDeviceViewModel from bucketId and albumsOnly, whatever modelClass names. The
	 * cast to T is unchecked.
	 */
	@Override public <T extends j.q.z> T a(Class<T> modelClass) {
		return (T)new MediaDeviceViewModel(bucketId,albumsOnly);
	}
}
