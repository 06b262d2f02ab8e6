package app.googlephotos.ui2;

/**
 * Title, subtitle, description and icon start with no value given; visible alone is final and
 * starts true.
 */
public final class FormViewModel extends j.q.z {
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> title = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> subtitle = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> description = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/Integer;
     * >;
     */
    public j.q.q_2<Integer> iconRes = new j.q.q_2<Integer>();
    public final j.q.q_2<Boolean> visible = new j.q.q_2<Boolean>(true);
}
