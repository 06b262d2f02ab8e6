/*
 * Drives the app from its home screen into the Google Drive screen, against a local HTTP server
 * that serves a folder on disk, with an account already signed in. The test waits for the screen's
 * view model to finish loading and checks the root listing and the token. It then taps a
 * subfolder's row, taps a video in it, and checks the URL the connected TV was given and that the
 * server answers that URL with the file's bytes. System properties point the app at the server and
 * at one TV, and stop() clears them and the sign-in.
 */
package com.smart.cast.chromecastapp.pellavik

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.cast.player.CastManager
import app.cast.player.PremiumStatus
import com.connectsdk.service.CastService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.webapis.LocalGoogleApis
import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Google Drive through the stand-in Google web APIs: the folder's media and subfolders, casting a file. */
@RunWith(RobolectricTestRunner::class)
class GoogleDriveTest : AppTest() {
    /**
     * The folder is rebuilt for each test instance: deleting first drops files from an earlier
     * run, and a name with a slash creates its subfolder. The text files let the listing show
     * which entries are left out.
     */
    private val folder = File(RuntimeEnvironment.getApplication().filesDir, "drive").apply {
        deleteRecursively()
        for (name in listOf("intro.mp4", "song.mp3", "cover.png", "readme.txt", "holiday/waves.mp4", "holiday/sea.jpg", "empty/notes.txt")) {
            File(this, name).apply { parentFile!!.mkdirs() }.writeText("bytes of $name")
        }
    }
    /**
     * Port 0 lets the server take any free port, and base is built from the port it actually got.
     */
    private val apis = LocalGoogleApis(folder, 0).apply { start() }
    private val base = "http://127.0.0.1:${apis.listeningPort}/"

    @Before
    fun pointTheAppHere() {
        System.setProperty("cast.api.base", base)
        System.setProperty("cast.devices", "Living Room@127.0.0.1")
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("viewer@example.com", "code-4711"))
    }

    @After
    fun stop() {
        apis.stop()
        System.clearProperty("cast.api.base")
        System.clearProperty("cast.devices")
        GoogleSignIn.setSignedInAccount(null)
        CastManager.currentSession?.stop()
    }

    /**
     * This is a getter, not a stored value, because the connected device exists only after
     * startConnected and is cleared between tests.
     */
    private val tv get() = CastManager.connectedDevice!!.getCapability(CastService::class.java)!!

    private fun tapRow(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        // Until the list has been measured and laid out it has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    @Test
    fun theDriveListsFoldersAndMediaAndChoosingAVideoCastsIt() {
        val main = Host.startConnected()
        PremiumStatus.Companion!!.getInstance().setUpgraded(true)

        (Host.screen(main) as HomeFragment).binding.btnDrive.performClick()
        Host.idle()
        val screen = Host.screen(main) as GoogleDriveFragment
        val model = screen.viewModel.value
        // The folder is asked for shortly after signing in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The listing arrives from another thread. idleUntil gives up after ten seconds without
        // failing, so a timeout shows up as a failed assertion below.
        Host.idleUntil { model.isLoading.value == false && !model.driveItems.value.isNullOrEmpty() && model.accessToken != "" }
        // Folders come first, then media files by name. readme.txt is absent, while the folder
        // named empty is still listed although it holds only a text file.
        assertEquals(listOf("empty", "holiday", "cover.png", "intro.mp4", "song.mp3"), model.driveItems.value!!.map { it.name })
        assertEquals("application/vnd.google-apps.folder", model.driveItems.value!![1].mimeType)
        assertEquals("local-token-viewer@example.com", model.accessToken)

        // Row 1 is holiday in the order above, and tapping a folder replaces the list with that
        // folder's contents.
        tapRow(screen.binding.recyclerView, 1)
        Host.idleUntil { model.isLoading.value == false && !model.driveItems.value.isNullOrEmpty() }
        val holiday = model.driveItems.value!!
        assertEquals(listOf("sea.jpg", "waves.mp4"), holiday.map { it.name })
        assertEquals(listOf("image/jpeg", "video/mp4"), holiday.map { it.mimeType })

        val before = tv.currentMediaInfo
        // Row 1 is now waves.mp4, the second entry of the holiday listing.
        tapRow(screen.binding.recyclerView, 1)
        // The comparison is by identity, so any newly set media info ends the wait.
        Host.idleUntil { tv.currentMediaInfo !== before }
        // The expected URL combines the server base, the file's id and the token checked above as
        // a query parameter.
        assertEquals("${base}drive/v3/files/${holiday[1].id}?alt=media&access_token=local-token-viewer@example.com", tv.currentMediaInfo!!.url)
        assertEquals("bytes of holiday/waves.mp4", URL(tv.currentMediaInfo!!.url).readText())
    }
}
