package com.smart.cast.chromecastapp.pellavik

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cast.player.AdManager
import app.cast.player.CastManager
import app.cast.player.PrefsStore
import app.cast.player.PremiumStatus
import app.cast.player.RemoteConfigManager
import app.cast.player.ReviewHelper
import app.cast.player.SocketClient
import atv.base.data.db.AppDatabase
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle
import com.smart.cast.chromecastapp.pellavik.sv.AppService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What Android does at the start, with Robolectric as host: the manifest's application is created
 * by Robolectric, the manifest's content providers are created, the launcher activity named by
 * the manifest is started, and the app's own service answers the activity's bind as it would on
 * a device.
 */
object Host {
    /**
     * Each test is a new device, but Robolectric keeps one JVM: when a test ends, the app's
     * process-wide singletons are emptied, so the next start begins as a new process does.
     */
    fun endProcess() {
        PrefsStore.instance = null
        PremiumStatus.instance = null
        AdManager.instance = null
        RemoteConfigManager.instance = null
        ATVClientLifecycle.instance = null
        AppDatabase.instance = null
        CastManager.connectedDevice = null
        CastManager.launchSession = null
        CastManager.mediaControl = null
        CastManager.currentSession = null
        ReviewHelper.requestCount = 0
        ATVToolsApp.pay = false
        ATVToolsApp::class.java.getDeclaredField("toolsApp").apply { isAccessible = true }.set(null, null)
        SocketClient.instance?.socket?.close()
        SocketClient.instance = null
    }

    fun startApp(): ActivityController<ATVMainActivity> {
        val app = RuntimeEnvironment.getApplication()
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
        val service = Robolectric.buildService(AppService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppService::class.java), service.onBind(null))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<ATVMainActivity>
        val controller = Robolectric.buildActivity(activityClass, launcher).setup()
        idle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app and chooses the first TV in the device list of the first open. */
    fun startConnected(): ATVMainActivity {
        val main = startApp().get()
        val deviceList = main.supportFragmentManager.findFragmentByTag("Device_Fragment") as app.cast.devicelist.DeviceListDialog
        deviceList.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return main
    }

    /** The screen that the main activity's navigation shows. */
    fun screen(main: ATVMainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.k0)!!.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until work on other threads has brought about the condition (10 s at most). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
    }

    /** The activity that the given one asked Android to start next, started the way Android would. */
    fun startNext(from: android.app.Activity): android.app.Activity? {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        val activityClass = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get().also { idle() }
    }

    /** The texts that a window shows, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The app's tests: each one ends the app's process (see Host.endProcess). */
abstract class AppTest {
    @org.junit.After
    fun endProcess() = Host.endProcess()
}
