package app.gallery.list;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment;

import j.q.r_2;
import j.w.e.z;

import java.util.List;

import p.atv.base.na.c.h;

public final class MediaObserver<T> implements r_2 {
    public final AllMediaFragment fragment;

    public MediaObserver(AllMediaFragment allMediaFragment) {
        this.fragment = allMediaFragment;
    }

    @Override // j.q.r_2
    public void b(Object obj) {
        List list = (List) obj;
        z zVar = this.fragment.mediaAdapter;
        if (zVar != null) {
            zVar.c(list);
        } else {
            h.m("mediaAdapter");
            throw null;
        }
    }
}
