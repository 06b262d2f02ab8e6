// Stand-in for ConnectSDK's Util (no registry serves ConnectSDK): runOnUI posts to the main looper.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        MAIN.post(runnable);
    }
}
