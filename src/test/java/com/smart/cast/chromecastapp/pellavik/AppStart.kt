package com.smart.cast.chromecastapp.pellavik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start command (see README): `mvn -q test -Dtest=AppStart`. Starts the app as Android
 * does, lets the start run (the device list of a first open, the premium screen after 1.5 s for a
 * free user), prints the texts on each screen and writes each screen to target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val main = Host.startApp().get()
        show("main", main.window.decorView)
        val deviceList = main.supportFragmentManager.findFragmentByTag("Device_Fragment") as DialogFragment?
        deviceList?.dialog?.window?.decorView?.let { show("device-list", it) }
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        Host.startNext(main)?.let { show("premium", it.window.decorView) }
    }

    private fun show(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name ($file)")
        Host.texts(view).forEach { println("  $it") }
    }
}
