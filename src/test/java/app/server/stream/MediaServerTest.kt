/*
 * Starts a MediaServer on port 8892 for a 1000-byte temporary file and checks its HTTP answers.
 * The cases are a whole-file GET, open, suffix and clipped byte ranges, a range past the end, an
 * ETag revalidation, and a missing file.
 */
package app.server.stream

import app.media.types.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class MediaServerTest {
    /**
     * Byte i holds i cut to a byte, so a range's body can be compared with its offsets.
     */
    private val file = File.createTempFile("song", ".mp3").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
    private val server = MediaServer().apply { filePath = file.path; mediaType = MediaType.AUDIO; start() }

    @After
    fun stop() {
        server.stop()
        file.delete()
    }

    /**
     * The request path is the file's own path, on the fixed port.
     */
    private fun get(vararg headers: Pair<String, String>) = (URL("http://127.0.0.1:8892" + file.path).openConnection() as HttpURLConnection)
        .apply { headers.forEach { (k, v) -> setRequestProperty(k, v) } }

    @Test
    fun servesTheWholeFileRangesAndCacheAnswers() {
        val whole = get()
        assertEquals(200, whole.responseCode)
        assertEquals("audio/mp3", whole.contentType)
        assertEquals(1000, whole.inputStream.readBytes().size)

        val openEnded = get("Range" to "bytes=990-")
        assertEquals(206, openEnded.responseCode)
        assertEquals("bytes 990-999/1000", openEnded.getHeaderField("Content-Range"))
        assertEquals((990 until 1000).map { it.toByte() }, openEnded.inputStream.readBytes().toList())

        val lastTen = get("Range" to "bytes=-10")
        // A suffix range of 10 on 1000 bytes covers the same span, 990 to 999, as the open range
        // above.
        assertEquals("bytes 990-999/1000", lastTen.getHeaderField("Content-Range"))
        assertEquals((990 until 1000).map { it.toByte() }, lastTen.inputStream.readBytes().toList())

        val endPastTheFile = get("Range" to "bytes=995-2000")
        // The end is cut to the last byte, 999, so 995 to 999 is five bytes.
        assertEquals("bytes 995-999/1000", endPastTheFile.getHeaderField("Content-Range"))
        assertEquals(5, endPastTheFile.inputStream.readBytes().size)

        val pastTheEnd = get("Range" to "bytes=1000-1010")
        // A start equal to the file size, 1000, is past the last byte and gets 416.
        assertEquals(416, pastTheEnd.responseCode)
        assertEquals("bytes 0-0/1000", pastTheEnd.getHeaderField("Content-Range"))

        assertEquals(304, get("If-None-Match" to whole.getHeaderField("ETag")).responseCode)
    }

    @Test
    fun aMissingFileIsForbidden() {
        server.filePath = file.path + ".gone"
        assertEquals(403, (URL("http://127.0.0.1:8892/x").openConnection() as HttpURLConnection).responseCode)
    }
}
