/*
 * Forwards each list emitted by the observed LiveData to the AllMediaFragment's mediaAdapter. The
 * adapter is read from the fragment on every change rather than captured, so it must be assigned
 * before the first emission or an uninitialized-property error is thrown.
 */
package app.gallery.list;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaObserver<T> implements Observer {
    public final AllMediaFragment fragment;

    public MediaObserver(AllMediaFragment allMediaFragment) {
        this.fragment = allMediaFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        ListAdapter zVar = this.fragment.mediaAdapter;
        if (zVar != null) {
            zVar.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
            throw null;
        }
    }
}
