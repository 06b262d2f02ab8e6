/*
 * Casts each value passed to b to a List and hands it to the fragment's mediaAdapter, which is
 * read at each call rather than fixed at construction.
 */
package app.ui.gallery;

import com.smart.cast.chromecastapp.pellavik.ui.frags.gallery.AllMediaFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import t.r.s;
import t.y.e.z_2;

public final class MediaListObserver<T>
implements s {
    public final AllMediaFragment fragment;

    @Override
    public void b(Object object) {
        List list = (List) object;
        z_2 mediaAdapter = this.fragment.mediaAdapter;
        // Throws UninitializedPropertyAccessException if the fragment has not set mediaAdapter by
        // the time a value arrives.
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
            throw null;
        }
        mediaAdapter.c(list);
    }

    public MediaListObserver(AllMediaFragment allMediaFragment) {
        this.fragment = allMediaFragment;
    }
}
