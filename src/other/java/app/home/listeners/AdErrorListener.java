package app.home.listeners;

import com.google.android.gms.ads.AdListener;
import p.atv.base.na.c.h;

public final class AdErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        // The error code is only turned into text here; no retry follows.
        String valueOf = String.valueOf(i);
        h.e("Native Ad error", "tag");
        h.e(valueOf, "msg");
    }
}
