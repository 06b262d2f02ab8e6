package atv.ga.a.a.adapter;

import com.smart.cast.chromecastapp.pellavik.base.M3UItem;

/**
 * Diff callback for M3U entries. b sees only the URLs, so two entries with the same URL and
 * different other fields look alike to b.
 */
public final class M3UItemDiffCallback extends j.w.e.q_2.d {
    @Override
    public boolean a(Object oldValue, Object newValue) {
        M3UItem oldItem = (M3UItem) oldValue;
        M3UItem newItem = (M3UItem) newValue;
        return p.atv.base.na.c.h.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        M3UItem oldItem = (M3UItem) oldValue;
        M3UItem newItem = (M3UItem) newValue;
        return p.atv.base.na.c.h.a(oldItem.getUrl(), newItem.getUrl());
    }
}
