/*
 * Parses M3U playlist text into M3UItem entries of name, stream URL and optional logo URL. The
 * whole stream is read into one string and cut at each "#EXTINF:" marker. Each piece is split at
 * its first comma into attributes and a name-plus-URL part. Pieces that fail to parse are logged
 * and skipped.
 */
package app.cast.player

import com.smart.cast.chromecastapp.pellavik.base.M3UItem

import java.io.FileNotFoundException
import java.io.InputStream
import java.util.NoSuchElementException
import java.util.Scanner

class M3uParser {
    @Throws(FileNotFoundException::class)
    fun parse(inputStream: InputStream): ArrayList<M3UItem> {
        val s = try {
            // The "\A" delimiter makes next() return the whole input at once; an empty stream
            // throws NoSuchElementException, which yields "" and so an empty result.
            Scanner(inputStream).useDelimiter("\\A").next()
        } catch (e: NoSuchElementException) {
            ""
        }
        // Any text before the first marker, such as the "#EXTM3U" header, becomes a segment that
        // the check below drops.
        val array = s.split("#EXTINF:")
        val result = ArrayList<M3UItem>()

        for (segment in array) {

            if (!segment.contains("#EXTM3U")) {
                val fields = segment.split(",", limit = 2)
                if (fields.size >= 2) {

                    var imageUrl: String? = null
                    if (fields[0].contains("tvg-logo")) {
                        for (part in fields[0].split(" ")) {
                            if (part.contains("tvg-logo")) {
                                // Takes the text after the 8 letters of "tvg-logo", so
                                // tvg-logo="a.png" gives a.png; if several parts match, the last
                                // one wins.
                                imageUrl = part
                                    .substring(part.indexOf("tvg-logo") + 8)
                                    .removePrefix("=")
                                    .replace("\"", "")
                                    .replace("\n", "")
                            }
                        }
                    }

                    try {
                        val url = fields[1].substring(fields[1].indexOf("http"))
                            .replace("\n", "").replace("\r", "")

                        val name = fields[1].substring(0, fields[1].indexOf("http"))
                        val item = M3UItem(name.replace("\n", ""), url, imageUrl)

                        result.add(item)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return result
    }
}
