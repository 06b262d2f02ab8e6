package app.googlephotos.ui2;

public final class FolderBrowseViewModel extends j.q.z
{
	public j.q.q_2<String> title = new j.q.q_2<String>();
	public j.q.q_2<String> subtitle = new j.q.q_2<String>();
	/**
	 * type starts as "folder" and isLoading starts false.
	 */
	public j.q.q_2<String> type = new j.q.q_2<String>("folder");
	public j.q.q_2<Boolean> isLoading = new j.q.q_2<Boolean>(false);
}
