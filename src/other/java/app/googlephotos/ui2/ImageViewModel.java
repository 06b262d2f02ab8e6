package app.googlephotos.ui2;

import android.net.Uri;

/**
 * Title, subtitle and artwork all start without a value.
 */
public final class ImageViewModel extends j.q.z
{
	public j.q.q_2<String> title = new j.q.q_2<String>();
	public j.q.q_2<String> subtitle = new j.q.q_2<String>();
	public j.q.q_2<Uri> artwork = new j.q.q_2<Uri>();
}
