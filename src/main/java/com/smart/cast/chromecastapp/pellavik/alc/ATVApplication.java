/*
 * Sets up the process when it starts: it stores itself in a static field, installs MultiDex, syncs
 * ATVToolsApp, gets Firebase Analytics, starts DiscoveryManager, configures the default Realm
 * database and seeds sample playlists. Two process lifecycle observers are then registered. The
 * nested listener sets isInBackground to true on ON_STOP and never sets it back to false. The
 * constructor assigns the static instance, so getInstance works from construction on, before
 * attachBaseContext and onCreate run.
 */
package com.smart.cast.chromecastapp.pellavik.alc;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.cast.player.SamplePlaylistKt;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVToolsApp;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;

public final class ATVApplication extends Application implements LifecycleObserver {

    /**
     * Holds the single application object; it is assigned only in the constructor.
     */
    public static ATVApplication instance;
    public boolean isInBackground;
    public FirebaseAnalytics firebaseAnalytics;
    public static final class AppLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public final void onMoveToBackground() {
            // Reached through getInstance, which is safe here because the observer is registered
            // in onCreate, after the constructor has set instance.
            getInstance().isInBackground = true;
        }
    }
    public static final ATVApplication getInstance() {
        ATVApplication aTVApplication = instance;
        if (aTVApplication != null) return aTVApplication;
        // This call always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ATVToolsApp.getInstance(this).sync();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(this)");this.firebaseAnalytics = instance;
        DiscoveryManager.init(getApplicationContext());
        // The Realm setup comes after DiscoveryManager and before the observers are registered, so
        // playlist seeding finishes before any lifecycle callbacks arrive.
        initRealm();
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(processOwner, "ProcessLifecycleOwner.get()");
        processOwner.getLifecycle().addObserver(new AppLifecycleListener());
        LifecycleOwner processOwner1 = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(processOwner1, "ProcessLifecycleOwner.get()");
        // The ATVClientLifecycle instance is obtained through its companion, keyed on this
        // application, and is observed alongside the background listener.
        processOwner1.getLifecycle().addObserver(getClientLifecycle());
    }
    public ATVApplication() {
        super();
        instance = this;
    }
    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // MultiDex.install runs only after super has attached the base context.
        super.attachBaseContext(base);MultiDex.install(this);
    }
    public final ATVClientLifecycle getClientLifecycle() {
        return ATVClientLifecycle.companion.getInstance(this);
    }
    public final void initRealm() {
        // Realm.init must come before building the configuration, which sets the default database
        // file to chromecast.realm at schema version 0.
        Realm.init(this);RealmConfiguration.Builder builder = new RealmConfiguration.Builder();builder.name("chromecast.realm");builder.schemaVersion(0L);Realm.setDefaultConfiguration(builder.build());
        // Runs after setDefaultConfiguration, so any default Realm opened during seeding uses
        // chromecast.realm.
        SamplePlaylistKt.insertSamplePlaylists();
    }
}
