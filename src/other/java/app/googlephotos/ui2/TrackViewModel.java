package app.googlephotos.ui2;

public final class TrackViewModel extends j.q.z
{
	public j.q.q_2<String> name = new j.q.q_2<String>();
	/**
	 * Unlike the other duration fields here, durationMs starts without a value.
	 */
	public j.q.q_2<Long> durationMs = new j.q.q_2<Long>();
}
