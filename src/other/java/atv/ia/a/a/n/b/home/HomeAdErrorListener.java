/*
 * Ad listener whose load-failure callback turns the numeric error code into text and passes it,
 * with the tag "Native Ad error", to j_2.e.
 */
package atv.ia.a.a.n.b.home;

import com.google.android.gms.ads.AdListener;

import j.a0.c.j_2;

public final class HomeAdErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        String valueOf = String.valueOf(i);
        j_2.e("Native Ad error", "tag");
        j_2.e(valueOf, "msg");
    }
}
