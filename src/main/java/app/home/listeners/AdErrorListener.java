/*
 * Handles native ad load failures: the integer error code becomes a string, which is null-checked
 * along with a fixed tag.
 */
package app.home.listeners;

import com.google.android.gms.ads.AdListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        String valueOf = String.valueOf(i);
        Intrinsics.checkNotNullParameter("Native Ad error", "tag");
        Intrinsics.checkNotNullParameter(valueOf, "msg");
    }
}
