/*
 * Checks the app's Google Photos screen against a local server that serves one flat folder as a
 * photo library, with an account already signed in. openGooglePhotos waits first for the stored
 * access token and then for the delayed library request, so each test begins with the first page
 * shown. One test checks the token, the account and paging, then scrolls to fetch the rest of the
 * library. The other two tap a video or a photo and check the URL sent to the TV and that the
 * server returns the file's bytes.
 */
package com.smart.cast.chromecastapp.pellavik

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.cast.player.CastManager
import app.cast.player.PrefsStore
import app.cast.player.PremiumStatus
import com.connectsdk.service.CastService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.webapis.LocalGoogleApis
import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment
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

/** Google Photos through the stand-in Google web APIs: sign in, token, the library in pages, casting. */
@RunWith(RobolectricTestRunner::class)
class GooglePhotosTest : AppTest() {
    /**
     * Two videos, 26 photos and one text file make 28 media items. That needs a second page after
     * the first 25, and the text file is expected to be left out.
     */
    private val names = listOf("clip-1.mp4", "clip-2.mp4") + (1..26).map { "photo-%02d.jpg".format(it) } + listOf("notes.txt")
    private val folder = File(RuntimeEnvironment.getApplication().filesDir, "photos").apply {
        deleteRecursively()
        mkdirs()
        for (name in names) {
            File(this, name).writeText("bytes of $name")
        }
    }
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
     * This is a getter because the connected device appears only after startConnected and is
     * cleared after each test.
     */
    private val tv get() = CastManager.connectedDevice!!.getCapability(CastService::class.java)!!

    private fun connectedPremiumApp(): ATVMainActivity {
        val main = Host.startConnected()
        // This sets the flag on the instance the started app already holds, and endProcess clears
        // it when the test ends.
        PremiumStatus.Companion!!.getInstance().setUpgraded(true)
        return main
    }

    private fun openGooglePhotos(main: ATVMainActivity): GooglePhotosFragment {
        (Host.screen(main) as HomeFragment).binding.btnGooglePhotos.performClick()
        Host.idle()
        val screen = Host.screen(main) as GooglePhotosFragment
        // The token comes first; the library is asked for a second after signing in.
        Host.idleUntil { PrefsStore.instance!!.getGoogleAccessToken() != "" }
        // A full second on the looper clock lets the delayed library request run before the wait
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The wait needs adapter items, not just a finished load, so that the first page is on
        // screen.
        Host.idleUntil { screen.viewModel.value.isLoading.value == false && screen.adapter.itemCount > 0 }
        return screen
    }

    private fun layOut(list: RecyclerView) {
        list.measure(0, 0)
        // A height of 600 leaves most rows off screen so the list can scroll. Layout also creates
        // the view holders that the taps need.
        list.layout(0, 0, 1080, 600)
    }

    @Test
    fun signingInListsTheLibraryPageByPage() {
        val main = connectedPremiumApp()
        val screen = openGooglePhotos(main)
        val model = screen.viewModel.value
        // The expected token embeds the second value given to the signed-in account, while the
        // email comes from the account itself.
        assertEquals("local-photos-token-code-4711", PrefsStore.instance!!.getGoogleAccessToken())
        assertEquals(true, model.signedIn.value)
        assertEquals("viewer@example.com", model.email.value)

        val media = names.filter { !it.endsWith(".txt") }
        val firstPage = model.mediaItems.value!!
        // The first page holds 25 items in file name order, with notes.txt left out.
        assertEquals(media.take(25), firstPage.map { it.filename })
        // baseUrl is the server's files path plus the name. The casting tests show a suffix added
        // to it.
        assertEquals("${base}files/clip-2.mp4", firstPage[1].baseUrl)
        assertEquals(listOf("video/mp4", "image/jpeg"), listOf(firstPage[0].mimeType, firstPage[2].mimeType))
        // The next page token is the count already returned, 25, as a string.
        assertEquals("25", model.nextPageToken)

        // Scrolling to the end of the list asks for the next page.
        val list = screen.binding.recyclerView
        layOut(list)
        // Scrolling far past the end brings the last row into view, which is expected to request
        // the next page.
        list.scrollBy(0, 100000)
        Host.idleUntil { model.mediaItems.value!!.size == media.size }
        assertEquals(media, model.mediaItems.value!!.map { it.filename })
        // A null token after the last page means no further request is made.
        assertEquals(null, model.nextPageToken)
        assertEquals(media.size, screen.adapter.itemCount)
    }

    @Test
    fun choosingAVideoCastsIt() {
        val main = connectedPremiumApp()
        val screen = openGooglePhotos(main)
        val list = screen.binding.recyclerView
        layOut(list)

        val before = tv.currentMediaInfo
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idleUntil { tv.currentMediaInfo !== before }
        // A video is cast as its base URL with =dv appended.
        assertEquals("${base}files/clip-2.mp4=dv", tv.currentMediaInfo!!.url)
        assertEquals("bytes of clip-2.mp4", URL(tv.currentMediaInfo!!.url).readText())
    }

    @Test
    fun choosingAPhotoCastsIt() {
        val main = connectedPremiumApp()
        val screen = openGooglePhotos(main)
        val list = screen.binding.recyclerView
        layOut(list)

        // Position 3 is photo-02.jpg, after the two clips and photo-01.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Host.idle()
        // The tap asks Android to start another activity, and the cast only happens once startNext
        // has started it.
        Host.startNext(main)
        Host.idleUntil { tv.currentMediaInfo?.url?.contains("photo-") == true }
        // A photo gets a width and height suffix instead of the video's =dv.
        assertEquals("${base}files/photo-02.jpg=w2048-h1024", tv.currentMediaInfo!!.url)
        assertEquals("bytes of photo-02.jpg", URL(tv.currentMediaInfo!!.url).readText())
    }
}
