/*
 * Holds an empty static logd hook and a private method calling it.
 */
package com.smart.cast.chromecastapp.pellavik.log;

public class Utils {

    public static void logd() {
    }

    private void test2() {
        logd();
    }
}
