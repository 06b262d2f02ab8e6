/*
 * Drives the app's mirror screen as a premium user and follows what its buttons start: AppService
 * with a start action, a tutorial video, a QR scanner, or the system cast settings. One test plays
 * the system's part of screen capture. It grants a projection, draws red into the virtual
 * display's surface, reads one JPEG frame from the MJPEG stream on port 8899, and checks that
 * stopping closes the port. Robolectric does not run started services, so deliverStarts hands
 * their intents to the service. Another test points the app at a local relay and checks what the
 * web mode sends there.
 */
package com.smart.cast.chromecastapp.pellavik

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.EditorInfo
import app.cast.player.CastManager
import app.cast.player.PremiumStatus
import app.media.types.CastType
import app.network.NetworkUtils2
import app.stream.control.StateMachineRunner
import atv.ia.a.a.notify.ServiceAction
import com.smart.cast.chromecastapp.pellavik.sv.AppService
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment
import com.webmirror.relay.LocalMirrorRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.DataInputStream
import java.io.InputStream
import java.net.ConnectException
import java.net.Socket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MirrorTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPremiumUserPicksAModeStartsTheStreamAndGetsTheTutorialAndScanner() {
        val (main, binding) = openMirrorScreen()

        binding.radioWeb.performClick()
        assertEquals(CastType.WEB, CastManager.connectMode)
        assertEquals(View.VISIBLE, binding.layoutInput.visibility)
        binding.btnStart.performClick()
        // startedServices empties the queue of started services, and exactly one start must carry
        // the Start action.
        assertEquals(listOf(ServiceAction.Start), startedServices().mapNotNull { it.getParcelableExtra<ServiceAction>("EXTRA_PARCELABLE") })
        binding.btnTutorial.performClick()
        assertEquals("http://www.youtube.com/watch?v=03cCryE2JLE", shadowOf(main).nextStartedActivity.dataString)
        binding.btnScan.performClick()
        assertEquals(com.journeyapps.barcodescanner.CaptureActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Native graphics mode means the surface really holds pixels, so the JPEG decodes to real
     * colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startStreamsTheScreenAsMjpegOnPort8899UntilStop() {
        val (main, binding) = openMirrorScreen()
        val service = appService()
        // The bind returns the service that Host.startApp created, which is already in the
        // foreground with a notification icon.
        assertNotNull(shadowOf(service).lastForegroundNotification.smallIcon)
        binding.radioDirect.performClick()
        binding.btnStart.performClick()
        // This delivers the start so the service begins, and the capture request is then read from
        // the activity's queue.
        deliverStarts(service)
        // The system's part: the user grants the capture that the app asks for, with a projection
        // made here, and the system draws the screen into the capture's surface.
        val ask = shadowOf(main).nextStartedActivityForResult
        // A plain Binder under the projection extra is taken as the granted projection.
        val grant = Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, Binder()) })
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, grant)
        // A second delivery passes on any start the result made the app issue.
        deliverStarts(service)
        // virtualDisplay is set only once capture has begun, which these two deliveries bring
        // about.
        val surface = (service.stateMachine as StateMachineRunner).virtualDisplay!!.surface
        // One red frame is drawn and posted, which the stream then encodes.
        val canvas = surface.lockHardwareCanvas()
        canvas.drawColor(Color.RED)
        surface.unlockCanvasAndPost(canvas)

        // A 10 second read timeout makes a stream that never sends a frame fail instead of
        // hanging.
        val stream = URL("http://127.0.0.1:8899/").openConnection().apply { readTimeout = 10000 }
        assertEquals("multipart/x-mixed-replace; boundary=frame", stream.contentType)
        val jpeg = stream.getInputStream().use { readPart(it) }
        val frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        val pixel = frame.getPixel(frame.width / 2, frame.height / 2)
        // The centre pixel must be close to pure red, which allows for JPEG loss.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50)

        // The same button stops the stream while it is running.
        binding.btnStart.performClick()
        deliverStarts(service)
        // After the stop nothing listens on 8899, so the connect is refused.
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", 8899).close() }
    }

    @Test
    fun miracastModesStartOpensTheCastSettingsInsteadOfTheStream() {
        val (main, binding) = openMirrorScreen()
        binding.radioMiracast.performClick()
        binding.btnStart.performClick()
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(main).nextStartedActivity.action)
        // In this mode no start action reaches the service.
        assertTrue(startedServices().none { it.hasExtra("EXTRA_PARCELABLE") })
    }

    @Test
    fun theWebModesTypedCodeReachesTheRelayWithThePhonesStreamAddress() {
        // Port 0 lets the relay take a free port, and the app reads the relay's address from
        // cast.socket.url.
        val relay = LocalMirrorRelay(0)
        System.setProperty("cast.socket.url", "http://127.0.0.1:${relay.port}")
        try {
            val binding = openMirrorScreen().second
            binding.radioWeb.performClick()
            binding.edittextInput.setText("4821")
            // Pressing done on the keyboard sends the typed code, with no button press.
            binding.edittextInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // The send happens off the main thread, so the test waits until the relay records it.
            Host.idleUntil { relay.redirects.isNotEmpty() }
            assertEquals("4821", relay.redirects.single().getString("code"))
            // The message is the phone's address together with the stream port 8899.
            assertEquals("http://${NetworkUtils2.getIpAddress(true)}:8899", relay.redirects.single().getString("message"))
        } finally {
            System.clearProperty("cast.socket.url")
            relay.stop()
        }
    }

    private fun openMirrorScreen(): Pair<ATVMainActivity, atv.ga.a.a.binding.FragmentScreenMirrorBinding> {
        // This is set before the app starts, so the mirror screen opens for a premium user.
        PremiumStatus.Companion!!.getInstance().setUpgraded(true)
        val main = Host.startApp().get()
        main.onMirrorClicked()
        Host.idle()
        // The navigation must be at the expected destination before its binding is read.
        assertEquals(R.id.le, main.navController.currentDestination!!.id)
        return main to ScreenMirrorFragment.getBinding(Host.screen(main) as ScreenMirrorFragment)
    }

    /**
     * This takes started service intents until none are left, so each later call sees only newer
     * starts.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** The app's AppService, reached by a bind as the activity reaches it. */
    private fun appService(): AppService {
        var service: AppService? = null
        // The bind returns the LocalBinder that Host.startApp registered, which gives the running
        // service object.
        app.bindService(Intent(app, AppService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder) { service = (binder as AppService.LocalBinder).appService }
            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        // The connection callback runs on the main looper, so idling is needed before service is
        // set.
        Host.idle()
        return service!!
    }

    /** Android hands the running service each intent that the app started it with. */
    private fun deliverStarts(service: AppService) {
        // Robolectric records each startService but does not call onStartCommand itself, so it is
        // called here with zero flags and start id.
        startedServices().forEach { service.onStartCommand(it, 0, 0) }
        Host.idle()
    }

    /** One part of a multipart stream: its headers, then the bytes that its Content-Length counts. */
    private fun readPart(body: InputStream): ByteArray {
        val head = StringBuilder()
        // Headers are read one byte at a time up to the blank line, so no body byte is consumed.
        while (!head.endsWith("\r\n\r\n")) head.append(body.read().toChar())
        assertTrue(head.startsWith("--frame\r\nContent-Type: image/jpeg\r\n"))
        // The body's length comes from Content-Length, and readFully blocks until all of those
        // bytes arrive.
        val length = Regex("Content-Length: (\\d+)").find(head)!!.groupValues[1].toInt()
        return ByteArray(length).also { DataInputStream(body).readFully(it) }
    }
}
