/*
 * Robolectric test that feeds M3uParser a playlist mixing well-formed and broken entries. It
 * checks which channels come out, in order, with their title, stream address and logo.
 */
package app.cast.player

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class M3uParserTest {
    @Test
    fun parsesChannelsAndSkipsMalformedEntries() {
        // Of the five EXTINF entries, two are expected to be dropped: one with neither a comma
        // title nor an address line, and one whose next line is not an address.
        val text = """
            #EXTM3U
            #EXTINF:-1 tvg-id="one" tvg-logo="http://127.0.0.1/one.png",News One
            http://127.0.0.1/one.m3u8
            #EXTINF:-1 no comma and no address
            #EXTINF:-1,Sport Two
            http://127.0.0.1/two.ts
            #EXTINF:-1,No Address
            rtmp-only-entry
            #EXTINF:-1 tvg-logo="http://127.0.0.1/three.png?w=64",News, Weather
            http://127.0.0.1/three.m3u8
        """.trimIndent()

        val items = M3uParser().parse(text.byteInputStream())

        assertEquals(3, items.size)
        assertEquals("News One", items[0].title)
        assertEquals("http://127.0.0.1/one.m3u8", items[0].url)
        assertEquals("http://127.0.0.1/one.png", items[0].logoUrl)
        assertEquals("Sport Two", items[1].title)
        assertEquals("http://127.0.0.1/two.ts", items[1].url)
        assertNull(items[1].logoUrl)
        // The title is everything after the comma that ends the attributes, so a comma inside the
        // title is kept.
        assertEquals("News, Weather", items[2].title)
        assertEquals("http://127.0.0.1/three.m3u8", items[2].url)
        assertEquals("http://127.0.0.1/three.png?w=64", items[2].logoUrl)
    }
}
