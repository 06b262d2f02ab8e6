/*
 * Ad listener whose only work on a failed load is turning the error code into text and
 * null-checking it along with a fixed tag.
 */
package app.cast.player;

import com.google.android.gms.ads.AdListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String msg = String.valueOf(errorCode);
        Intrinsics.checkNotNullParameter("Native Ad error", "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

}
