package app.googlephotos.ui2;

import android.net.Uri;

public final class MediaInfoViewModel extends j.q.z
{
	public j.q.q_2<String> title = new j.q.q_2<String>();
	public j.q.q_2<String> artist = new j.q.q_2<String>();
	public j.q.q_2<Uri> artwork = new j.q.q_2<Uri>();
	/**
	 * durationMs starts at -1, while the other fields start without a value.
	 */
	public j.q.q_2<Long> durationMs = new j.q.q_2<Long>(-1l);

}
