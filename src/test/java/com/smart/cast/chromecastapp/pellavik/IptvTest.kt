/*
 * Checks the IPTV screens: a stored list of playlists kept in Realm, and a playlist's channels
 * downloaded from a local NanoHTTPD server that answers every request with the same M3U text.
 * addPlaylist goes through the options menu and the add dialog, so both tests pass through the
 * app's own input checks. The first test checks the samples present at start, the refusal of a bad
 * address, adding a playlist and swipe to delete, against both Realm and the adapter. The second
 * opens a downloaded playlist and casts a channel to the connected TV as a premium user.
 */
package com.smart.cast.chromecastapp.pellavik

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cast.player.CastManager
import app.cast.player.PremiumStatus
import com.connectsdk.service.CastService
import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVChannelsFragment
import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment
import fi.iki.elonen.NanoHTTPD
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IptvTest : AppTest() {
    /** A playlist server on this machine's loopback: two channels and one entry with no address. */
    private val playlistServer = object : NanoHTTPD("127.0.0.1", 0) {
        // Every path gets the same body. The entry whose address line is plain text is expected to
        // be dropped, which leaves two channels, and the channel addresses are only compared as
        // strings.
        override fun serve(session: IHTTPSession): Response = newFixedLengthResponse(Response.Status.OK, "audio/x-mpegurl",
            "#EXTM3U\n#EXTINF:-1,News\nhttp://127.0.0.1:9/news.m3u8\n#EXTINF:-1,Broken\nnothing\n#EXTINF:-1,Sport\nhttp://127.0.0.1:9/sport.ts\n")
    }.apply { start() }

    @After
    fun stop() {
        // cast.devices is cleared here because the second test sets it.
        playlistServer.stop()
        System.clearProperty("cast.devices")
    }

    private fun iptvScreen(main: ATVMainActivity): IPTVFragment {
        (Host.screen(main) as HomeFragment).binding.btnIptv.performClick()
        Host.idle()
        return Host.screen(main) as IPTVFragment
    }

    /**
     * This reads straight from Realm, sorted by creation time, so what was saved is checked apart
     * from what the adapter shows.
     */
    private fun stored() = Realm.getDefaultInstance().where(IPTVPlaylist::class.java).sort("created").findAll().map { it.name }

    private fun addPlaylist(main: ATVMainActivity, screen: IPTVFragment, name: String, url: String) {
        // The click goes through the activity's options menu, and the dialog it opens is then read
        // as the latest dialog.
        shadowOf(main).clickMenuItem(R.id.action_add_playlist)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name_edit_text).setText(name)
        dialog.findViewById<EditText>(R.id.url_edit_text).setText(url)
        dialog.findViewById<Button>(R.id.save_button).performClick()
        Host.idle()
    }

    @Test
    fun theStoredListHoldsTheSamplesAndAddsDeletesAndRefusesBadAddresses() {
        val main = Host.startApp().get()
        val screen = iptvScreen(main)
        // Three sample playlists are present on a first start, before anything is added.
        assertEquals(listOf("Sample1", "Sample2", "Sample3"), screen.iptvAdapter.playlists.map { it.name })

        addPlaylist(main, screen, "Bad", "not an address")
        assertEquals(main.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast())
        // The refused address shows a toast and stores nothing.
        assertEquals(3, stored().size)
        addPlaylist(main, screen, "Mine", "http://127.0.0.1:${playlistServer.listeningPort}/list.m3u")
        // The created sort puts the new playlist after the samples.
        assertEquals(listOf("Sample1", "Sample2", "Sample3", "Mine"), stored())

        val list = screen.binding.list
        // There is no touch input here, so the swipe is driven through the touch helper's
        // callback. The helper is found among the list's item decorations, and its callback is
        // read by reflection from the field mCallback.
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        // Position 1 is Sample2, and a left swipe must remove it from Realm and from the adapter
        // alike.
        callback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        assertEquals(listOf("Sample1", "Sample3", "Mine"), stored())
        assertEquals(listOf("Sample1", "Sample3", "Mine"), screen.iptvAdapter.playlists.map { it.name })
    }

    @Test
    fun aPlaylistDownloadsItsChannelsAndAPremiumUserCastsOne() {
        System.setProperty("cast.devices", "Living Room@127.0.0.1")
        val main = Host.startConnected()
        // Saving a valid playlist is expected to open its channels screen, which then downloads
        // the list.
        addPlaylist(main, iptvScreen(main), "Mine", "http://127.0.0.1:${playlistServer.listeningPort}/list.m3u")
        val channels = Host.screen(main) as IPTVChannelsFragment
        // The download runs off the main thread, so the test waits until rows appear.
        Host.idleUntil { channels.channelsAdapter.itemCount > 0 }
        // Broken is absent because its address line is not an address.
        assertEquals(listOf("News", "Sport"), channels.getViewModel().playlists.value!!.map { it.title })

        PremiumStatus.Companion!!.getInstance().setUpgraded(true)
        // Index 1 is Sport in the list without Broken, and the TV must receive its address
        // unchanged.
        IPTVChannelsFragment.openChannel(channels, 1)
        Host.idle()
        val tv = CastManager.connectedDevice!!.getCapability(CastService::class.java)!!
        assertEquals("http://127.0.0.1:9/sport.ts", tv.currentMediaInfo!!.url)
    }
}
