package app.googlephotos.ui2;

public final class VisibilityViewModel extends j.q.z {
	/**
	 * isVisible starts true until something sets it false.
	 */
	public j.q.q_2<Boolean> isVisible = new j.q.q_2<Boolean>(Boolean.TRUE);	
}
