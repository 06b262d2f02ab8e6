package app.googlephotos.ui2;

/**
 * Two strings with no initial value given, unlike the Boolean fields elsewhere that pass a
 * default.
 */
public final class StringPairViewModel extends j.q.z {
    public j.q.q_2<String> first = new j.q.q_2<String>();
    public j.q.q_2<String> second = new j.q.q_2<String>();
}
