/*
 * Sets up process-wide libraries at startup: multidex in attachBaseContext, then analytics, device
 * discovery and a named Realm database in onCreate. The object exposes itself through a static
 * instance that an instance initializer assigns. Two observers are registered on the process
 * lifecycle. One marks the app as in the background on ON_STOP; the other comes from
 * ATVClientLifecycle.
 */
package com.smart.cast.chromecastapp.pellavik;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.cast.player.f0;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class ATVApplication extends Application implements LifecycleObserver {

    /**
     * AppLifecycleListener sets this to true on the process ON_STOP event.
     */
    public boolean inBackground;
    public FirebaseAnalytics analytics;


    public static ATVApplication instance;

    public static final ATVApplication getInstance() {
        return instance;
    }

    {
        // Runs during construction, before attachBaseContext and onCreate, so getInstance already
        // returns this object when those methods run.
        instance = this;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Multidex must be installed this early, before any class in a secondary dex file is
        // loaded.
        super.attachBaseContext(base);

        // multiDex
        MultiDex.install(this);

    }

    public final ATVClientLifecycle getClientLifecycle() {
        // Each call builds a new object through the companion factory; onCreate calls it once and
        // registers the result.
        return ATVClientLifecycle.Companion.create(this);
    }

    public final void initRealm() {
        // realm
        Realm.init(this);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.name("screenmirroring.realm");
        // Realm compares this number with the version stored in the existing file. Changing the
        // model classes requires a higher number and a migration.
        configBuilder.schemaVersion(0L);

        // Realm.init above must run before this configuration is built and set as the default.
        Realm.setDefaultConfiguration(configBuilder.build());

        f0.a();
    }

    @Override
    public void onCreate() {
        super.onCreate();


        analytics = FirebaseAnalytics.getInstance(this);

        // init libs
        DiscoveryManager.init(getApplicationContext());
        initRealm();

        // lifecycle
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        ProcessLifecycleOwner processLifecycle = (ProcessLifecycleOwner) lifecycleOwner;
        // ProcessLifecycleOwner sends ON_STOP for the whole app, shortly after its last activity
        // stops, not for each activity.
        processLifecycle.getLifecycle().addObserver((LifecycleObserver) (new ATVApplication.AppLifecycleListener()));
        lifecycleOwner = ProcessLifecycleOwner.get();
        processLifecycle = (ProcessLifecycleOwner) lifecycleOwner;
        processLifecycle.getLifecycle().addObserver(getClientLifecycle());

    }

    public static final class AppLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public final void onMoveToBackground() {
            // Depends on instance, which the initializer set when the application object was
            // constructed.
            ATVApplication.getInstance().inBackground = true;
        }
    }
}
