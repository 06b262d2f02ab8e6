package app.googlephotos.ui2;

/**
 * Title and subtitle both start without a value.
 */
public final class TitleViewModel extends j.q.z
{
	public j.q.q_2<String> title = new j.q.q_2<String>();
	public j.q.q_2<String> subtitle = new j.q.q_2<String>();
}
