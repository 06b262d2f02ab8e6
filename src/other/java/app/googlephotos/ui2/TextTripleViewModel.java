package app.googlephotos.ui2;

public final class TextTripleViewModel extends j.q.z {
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> firstText = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> secondText = new j.q.q_2<String>();
    /**
     * @type Lj/q/q_2<Ljava/lang/String;
     * >;
     */
    public j.q.q_2<String> thirdText = new j.q.q_2<String>();
}
