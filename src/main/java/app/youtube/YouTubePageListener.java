/*
 * Takes a clicked video position as a one-argument Kotlin function and passes it to the fragment's
 * onVideoClicked.
 */
package app.youtube;

import com.smart.cast.chromecastapp.pellavik.frags.youtube.YouTubeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YouTubePageListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final YouTubeFragment fragment;

    @Override
    public Unit invoke(Integer value) {
        // Unboxing throws if a null Integer is passed in.
        int intValue = value.intValue();
        YouTubeFragment.onVideoClicked(fragment, intValue);
        return Unit.INSTANCE;
    }

    public YouTubePageListener(YouTubeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
