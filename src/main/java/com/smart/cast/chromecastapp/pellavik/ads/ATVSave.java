/*
 * Stores the ad config string and a flag that allows showing ads in a private SharedPreferences
 * file. It is reached through a lazily created shared instance. getInstance keeps the Context from
 * its first call and ignores any context passed later.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ATVSave {
    private static ATVSave atvSave;
    private Context context;
    private static String prefsName = "atv-newcontent";

    public static ATVSave getInstance(Context context) {
        if (atvSave == null) {
            atvSave = new ATVSave(context);
        }
        return atvSave;
    }

    public ATVSave(Context context) {
        this.context = context;
    }

    public String getConfig() {
        SharedPreferences settings = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns "" when nothing has been saved yet, and ATVConfig.parse turns that into null.
        String des = settings.getString("config", "");
        return des;

    }

    public void setConfig(String full) {
        SharedPreferences settings = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString("config", full);
        Log.d("ATVSave", "setConfig :" + full);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getConfig call right after this already sees the new value.
        edit.apply();
    }

    public boolean getStatusADShow() {
        SharedPreferences settings = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Defaults to false, so showAD in ATVControl shows nothing until onResume stores true.
        boolean des = settings.getBoolean("ads_status", false);
        return des;
    }

    public void setStatusADShow(boolean b) {
        SharedPreferences settings = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putBoolean("ads_status", b);
        Log.d("ATVSave", "setStatusADShow :" + b);
        edit.apply();
    }

}
