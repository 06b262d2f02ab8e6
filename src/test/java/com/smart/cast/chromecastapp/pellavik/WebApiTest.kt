package com.smart.cast.chromecastapp.pellavik

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.cast.player.CastManager
import app.cast.player.PremiumStatus
import com.connectsdk.service.CastService
import com.google.webapis.LocalGoogleApis
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import com.smart.cast.chromecastapp.pellavik.frags.imageonline.ImageOnlineFragment
import com.smart.cast.chromecastapp.pellavik.frags.youtube.YouTubeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

/** Image search and YouTube through the stand-in Google web APIs, serving a folder of media files. */
@RunWith(RobolectricTestRunner::class)
class WebApiTest : AppTest() {
    /**
     * JUnit builds a new test object for each test, so this folder and its files are written again
     * every time. Each file holds "bytes of" followed by its name, which the download check below
     * compares against.
     */
    private val folder = File(RuntimeEnvironment.getApplication().filesDir, "media").apply {
        mkdirs()
        for (name in listOf("beach-1.jpg", "beach-2.png", "city.jpg", "beach-walk.mp4", "city-night.mp4", "city-walk.mp4")) {
            File(this, name).writeText("bytes of $name")
        }
    }
    private val apis = LocalGoogleApis(folder, 0).apply { start() }
    private val base = "http://127.0.0.1:${apis.listeningPort}/"

    @Before
    fun pointTheAppHere() {
        System.setProperty("cast.api.base", base)
        // DiscoveryManager.start parses this as one TV named Living Room at 127.0.0.1. With no
        // #PAIRING part its pairing is NONE, so connect needs no key.
        System.setProperty("cast.devices", "Living Room@127.0.0.1")
    }

    @After
    fun stop() {
        apis.stop()
        System.clearProperty("cast.api.base")
        System.clearProperty("cast.devices")
        CastManager.currentSession?.stop()
    }

    /**
     * The TV's CastService, which is the first of the device's services that is an instance of
     * that class; !! fails if no device is connected.
     */
    private val tv get() = CastManager.connectedDevice!!.getCapability(CastService::class.java)!!

    private fun current(main: ATVMainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.k0)!!.childFragmentManager.primaryNavigationFragment!!

    private fun connectedPremiumApp(): ATVMainActivity {
        val main = Host.startConnected()
        PremiumStatus.Companion!!.getInstance().setUpgraded(true)
        return main
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // measure(0, 0) passes UNSPECIFIED specs. The layout at 1080 by 1920 then creates the
        // rows' view holders; without it, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    @Test
    fun anImageSearchListsTheMatchingImagesAndChoosingOneCastsIt() {
        val main = connectedPremiumApp()
        (current(main) as HomeFragment).binding.btnImageOnline.performClick()
        Host.idle()
        val screen = current(main) as ImageOnlineFragment

        (screen.searchMenuItem!!.actionView as SearchView).setQuery("Beach", true)
        Host.idleUntil { screen.viewModel.isLoading.value == false && screen.adapter.itemCount > 0 }
        val images = screen.viewModel.images.value!!
        // The query "Beach" is expected to match the two beach images regardless of case, and not
        // beach-walk.mp4.
        assertEquals(listOf("beach-1", "beach-2"), images.map { it.title })
        assertEquals("${base}files/beach-2.png", images[1].link)
        assertEquals("bytes of beach-2.png", URL(images[1].link).readText())

        tapRow(screen.binding.list, 1)
        Host.startNext(main)
        assertEquals(images[1].link, tv.currentMediaInfo!!.url)
    }

    @Test
    fun aYouTubeSearchListsVideosAndChoosingOneCastsItsStream() {
        val main = connectedPremiumApp()
        (current(main) as HomeFragment).binding.btnHome.performClick()
        Host.idle()
        val screen = current(main) as YouTubeFragment

        (screen.searchMenuItem!!.actionView as SearchView).setQuery("city", true)
        Host.idleUntil { screen.getViewModel.loading.value == false && screen.youtubeAdapter.itemCount > 0 }
        assertEquals(listOf("city-night", "city-walk"), screen.getViewModel.items.value!!.map { it.title })

        val before = tv.currentMediaInfo
        tapRow(screen.binding.recyclerView, 1)
        // Compared by identity, so any newly set MediaInfo ends the wait, even one equal to the
        // old one.
        Host.idleUntil { tv.currentMediaInfo !== before }
        assertEquals("${base}files/city-walk.mp4", tv.currentMediaInfo!!.url)
        assertEquals("city-walk", tv.currentMediaInfo!!.title)
        assertEquals(R.id.d4, main.navController.currentDestination!!.id)
    }
}
