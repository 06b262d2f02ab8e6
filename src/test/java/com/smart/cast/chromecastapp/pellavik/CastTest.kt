/*
 * Robolectric tests that cast from the app to a TV named by the system property cast.devices,
 * written as name@address with an optional #PIN_CODE or #FIRST_SCREEN tag. Each test starts the
 * app connected through Host, selects media or clicks controls, and lets queued work run with
 * Host.idle. It then checks what the TV's CastService capability reports, where navigation went,
 * and what the phone's media server answers. The property and the CastManager session outlive a
 * test, so they are set before and cleared after every test.
 */
package com.smart.cast.chromecastapp.pellavik

import app.media.types.MediaType
import com.smart.cast.chromecastapp.pellavik.base.MediaItem
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import app.cast.player.CastManager
import com.connectsdk.service.CastService
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.smart.cast.chromecastapp.pellavik.frags.castcontrol.CastControlFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CastTest : AppTest() {
    @Before
    fun tvOnThisMachine() {
        System.setProperty("cast.devices", "Living Room@127.0.0.1")
    }

    @After
    fun noTv() {
        System.clearProperty("cast.devices")
        // Stopping the session keeps one test's cast from carrying into the next through
        // CastManager.
        CastManager.currentSession?.stop()
    }

    /**
     * Evaluated on every use; it throws if no device is connected or the device lacks CastService.
     */
    private val tv get() = CastManager.connectedDevice!!.getCapability(CastService::class.java)!!

    private fun localFile(name: String, size: Int): File =
        File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    @Test
    fun choosingADiscoveredTvConnectsItAndChangesTheCastIcon() {
        val main = Host.startConnected()

        assertEquals("Living Room", CastManager.connectedDevice!!.friendlyName)
        assertTrue(CastManager.connectedDevice!!.isConnected)
        val icon = main.binding.toolbar.menu.findItem(R.id.hb).icon!!
        // R.drawable.j4 is the connected icon; after a cancelled pairing the same item shows j5.
        assertEquals(R.drawable.j4, shadowOf(icon).createdFromResId)
    }

    @Test
    fun aLocalPhotoIsServedToTheTvAndOpensThePhotoScreen() {
        val main = Host.startConnected()
        val photo = localFile("beach day.jpg", 1000)

        main.onMediaSelected(arrayListOf(MediaItem("beach day.jpg", photo.path, photo.path, MediaType.IMAGE)), 0)
        assertTrue(Host.startNext(main) is ATVPhotoActivity)

        val sent = tv.currentMediaInfo!!
        assertEquals("image/jpeg", sent.mimeType)
        val url = URI(sent.url)
        // 8892 is the same port MediaServerTest serves on, and the URL path is the file's own
        // path.
        assertEquals(8892, url.port)
        assertEquals(photo.path, url.path)
        // The phone's server answers a byte range of the file (asked on this machine's loopback).
        val range = URL("http://127.0.0.1:8892" + url.rawPath).openConnection() as HttpURLConnection
        range.setRequestProperty("Range", "bytes=10-19")
        assertEquals(206, range.responseCode)
        assertEquals("bytes 10-19/1000", range.getHeaderField("Content-Range"))
        // Bytes 10 to 19 of the file hold the values 10 to 19.
        assertEquals((10..19).map { it.toByte() }, range.inputStream.readBytes().toList())
    }

    @Test
    fun aLocalVideoPlaysOnTheTvAndOpensCastControl() {
        val main = Host.startConnected()
        val video = localFile("trip.mp4", 100)

        main.onMediaSelected(arrayListOf(MediaItem("trip.mp4", video.path, null, MediaType.VIDEO)), 0)
        Host.idle()

        assertEquals("video/mp4", tv.currentMediaInfo!!.mimeType)
        assertEquals("trip.mp4", tv.currentMediaInfo!!.title)
        assertEquals(R.id.d4, main.navController.currentDestination!!.id)
    }

    @Test
    fun castControlSteersTheTvAndStopCastingEndsTheSession() {
        val main = Host.startConnected()
        val video = localFile("trip.mp4", 100)
        main.onMediaSelected(arrayListOf(MediaItem("trip.mp4", video.path, null, MediaType.VIDEO)), 0)
        Host.idle()
        val control = Host.screen(main) as CastControlFragment
        assertEquals(PlayStateStatus.Playing, control.viewModel.playState.value)

        control.binding.playPauseButton.performClick()
        Host.idle()
        assertEquals(PlayStateStatus.Paused, tv.currentPlayState)
        assertEquals(PlayStateStatus.Paused, control.viewModel.playState.value)
        control.binding.forwardButton.performClick()
        Host.idle()
        // One forward from the start is expected to reach 10000, and one replay to return to 0.
        assertEquals(10000L, tv.currentPosition)
        control.binding.replayButton.performClick()
        Host.idle()
        assertEquals(0L, tv.currentPosition)
        val volume = control.binding.volumeSlider
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, 40, true)
        // Slider progress 40 is expected to set the TV's volume to 0.4.
        assertEquals(0.4f, tv.currentVolume, 0.001f)

        // R.id.ha stops casting: both sessions are expected to be cleared and navigation to return
        // to R.id.ft.
        shadowOf(main).clickMenuItem(R.id.ha)
        Host.idle()
        assertEquals(null, CastManager.launchSession)
        assertEquals(null, CastManager.currentSession)
        assertEquals(R.id.ft, main.navController.currentDestination!!.id)
    }

    @Test
    fun thePhotoScreenCastsTheNextAndPreviousPhotoAndRunsASlideshow() {
        val main = Host.startConnected()
        val photos = (1..3).map { localFile("photo$it.jpg", 10) }
        main.onMediaSelected(ArrayList(photos.map { MediaItem(it.name, it.path, it.path, MediaType.IMAGE) }), 0)
        val screen = Host.startNext(main) as ATVPhotoActivity
        fun shown() = URL(tv.currentMediaInfo!!.url).path
        assertEquals(photos[0].path, shown())

        screen.binding.forwardButton.performClick()
        Host.idle()
        assertEquals(photos[1].path, shown())
        screen.binding.rewindButton.performClick()
        Host.idle()
        assertEquals(photos[0].path, shown())

        screen.binding.playPauseButton.performClick()
        // Advancing the clock 7.5 s after play is expected to move the slideshow exactly one
        // photo, from the first to the second.
        ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS)
        assertEquals(photos[1].path, shown())
    }

    @Test
    fun aTvThatAsksForAPinGetsThePairingPrompt() {
        System.setProperty("cast.devices", "Bedroom@127.0.0.1#PIN_CODE")
        val main = Host.startConnected()
        val prompt = main.pairingDialog!!
        assertTrue(prompt.isShowing)
        assertTrue(!CastManager.connectedDevice!!.isConnected)

        // Depth-first search of the dialog's views for the first EditText, where the PIN is typed.
        fun keyField(view: android.view.View): android.widget.EditText? = view as? android.widget.EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { keyField(group.getChildAt(it)) } }
        // The spaces around the PIN are expected not to stop the pairing.
        keyField(prompt.window!!.decorView)!!.setText(" 1234 ")
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertTrue(CastManager.connectedDevice!!.isConnected)
    }

    @Test
    fun cancellingThePinPromptLeavesNoTvConnected() {
        System.setProperty("cast.devices", "Bedroom@127.0.0.1#PIN_CODE")
        val main = Host.startConnected()

        main.pairingDialog!!.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        // Cancelling drops the device entirely, not just its connection.
        assertEquals(null, CastManager.connectedDevice)
        val icon = main.binding.toolbar.menu.findItem(R.id.hb).icon!!
        assertEquals(R.drawable.j5, shadowOf(icon).createdFromResId)
    }

    @Test
    fun aTvThatAsksForConfirmationOnItsScreenClosesThePromptOnceReady() {
        System.setProperty("cast.devices", "Bedroom@127.0.0.1#FIRST_SCREEN")
        val main = Host.startConnected()

        // For a FIRST_SCREEN TV, the prompt is the dialog held in premiumDialog. It is the newest
        // alert dialog and is closed once the TV connects.
        assertEquals(main.premiumDialog, ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(CastManager.connectedDevice!!.isConnected)
        assertTrue(!main.premiumDialog!!.isShowing)
    }
}
