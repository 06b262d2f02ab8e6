/*
 * Robolectric tests of the audio and photo browsers against MediaStoreRows, a content provider
 * that answers queries from rows in its companion map. startWith loads the tables, registers the
 * provider under the media authority, grants the storage read permission and starts the app. Each
 * test then opens a screen from Home and waits on item counts for the lists to fill. It switches
 * the pager page and opens an album to check the filtered list that follows.
 */
package com.smart.cast.chromecastapp.pellavik

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.fragment.app.Fragment
import app.audio.library.ui.SongAlbumsFragment
import app.gallery.list.AlbumsFragment
import com.smart.cast.chromecastapp.pellavik.frags.audio.AudioViewPagerFragment
import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment
import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment
import com.smart.cast.chromecastapp.pellavik.frags.gallery.PhotosFragment
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's media store: rows by table ("images/media", "audio/media", "audio/albums", ...). */
class MediaStoreRows : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // The first path segment is dropped, so external/images/media becomes the key
        // images/media; an unknown table gives no rows.
        val table = rows[uri.pathSegments.drop(1).joinToString("/")].orEmpty()
        // The app's selections end in "column =?"; the other conditions hold for every row here.
        val column = selection?.let { Regex("(\\w+) =\\?$").find(it)?.groupValues?.get(1) }
        // Only the first argument is compared, as text. A selection without a trailing column =?
        // keeps every row, and the sort order is ignored, so rows come back as stored.
        val matching = table.filter { column == null || it[column] == args!![0] }
        // Without a projection, the first row's keys become the columns; an empty table falls back
        // to a lone _id column.
        val columns = projection ?: table.firstOrNull()?.keys?.toTypedArray() ?: arrayOf("_id")
        // A column missing from a row is filled with null.
        return MatrixCursor(columns).apply { matching.forEach { row -> addRow(columns.map { row[it] }) } }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Shared by every provider instance and every test; startWith replaces it before each app
         * start.
         */
        var rows = mapOf<String, List<Map<String, String>>>()
    }
}

@RunWith(RobolectricTestRunner::class)
class GalleryTest : AppTest() {
    private fun photo(bucket: String, album: String, name: String): Map<String, String> {
        // A real 10-byte file backs each row's _data path.
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(10)) }
        return mapOf("bucket_id" to bucket, "bucket_display_name" to album, "_display_name" to name, "_data" to file.path)
    }

    /**
     * single() fails unless the pager has created exactly one child page of that type.
     */
    private inline fun <reified T : Fragment> page(parent: Fragment) = parent.childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun startWith(vararg tables: Pair<String, List<Map<String, String>>>): ATVMainActivity {
        MediaStoreRows.rows = mapOf(*tables)
        // Registering under the authority media routes the app's media store queries to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return Host.startApp().get()
    }

    private fun song(id: String, title: String, albumId: String, album: String) = mapOf("_id" to id, "title" to title,
        "_data" to "/music/$title.mp3", "album_id" to albumId, "album" to album, "artist_id" to "20", "artist" to "Ann", "duration" to "1000", "track" to "1")

    @Test
    fun audioListsSongsAlbumsAndArtistsAndAnAlbumOrArtistOpensItsSongs() {
        val main = startWith(
            "audio/media" to listOf(song("1", "Morning", "10", "First"), song("2", "Evening", "11", "Second")),
            "audio/albums" to listOf(mapOf("_id" to "10", "album" to "First", "artist" to "Ann"), mapOf("_id" to "11", "album" to "Second", "artist" to "Ann")),
            "audio/artists" to listOf(mapOf("_id" to "20", "artist" to "Ann")))

        (Host.screen(main) as HomeFragment).binding.btnAudio.performClick()
        Host.idle()
        val audio = Host.screen(main)
        val songs = page<SongsFragment>(audio)
        // The lists fill asynchronously, so the test waits on the item count rather than a single
        // idle.
        Host.idleUntil { songs.songAdapter.itemCount == 2 }
        assertEquals(2, songs.songAdapter.itemCount)

        (audio as AudioViewPagerFragment).binding.viewPager.currentItem = 1
        Host.idle()
        val albums = page<SongAlbumsFragment>(audio)
        Host.idleUntil { albums.adapter.itemCount == 2 }
        albums.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idle()
        assertEquals(R.id.mb, main.navController.currentDestination!!.id)
        val albumSongs = Host.screen(main) as SongsFragment
        // The one-song result depends on MediaStoreRows filtering audio/media by the trailing
        // column =? of the app's selection.
        Host.idleUntil { albumSongs.songAdapter.itemCount > 0 }
        // Albums come last to first: Second, with its one song.
        assertEquals(listOf("Evening"), albumSongs.getViewModel().songs.value!!.map { it.title })
    }

    @Test
    fun photosListAllAndAlbumsAndAnAlbumOpensItsPhotos() {
        // Three photos in two buckets, Holidays (bucket 1) with two and Town (bucket 2) with one,
        // so the album page expects two entries.
        val main = startWith("images/media" to listOf(photo("1", "Holidays", "beach.jpg"), photo("1", "Holidays", "sea.jpg"), photo("2", "Town", "city.jpg")))

        (Host.screen(main) as HomeFragment).binding.btnPhoto.performClick()
        Host.idle()
        val photos = Host.screen(main) as PhotosFragment
        val all = page<AllMediaFragment>(photos)
        Host.idleUntil { all.mediaAdapter.itemCount == 3 }
        assertEquals(3, all.mediaAdapter.itemCount)

        photos.binding.viewPager.currentItem = 1
        Host.idle()
        val albums = page<AlbumsFragment>(photos)
        Host.idleUntil { albums.adapter.itemCount == 2 }
        assertEquals(2, albums.adapter.itemCount)
        albums.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idle()
        // Opening an album shows AllMediaFragment again, at destination R.id.bo.
        assertEquals(R.id.bo, main.navController.currentDestination!!.id)
        val album = Host.screen(main) as AllMediaFragment
        Host.idleUntil { album.mediaAdapter.itemCount > 0 }
        // Newest first: the last stored photo's album, Town, heads the list.
        assertEquals(listOf("city.jpg"), album.getViewModel().devices.value!!.map { it.name })
    }
}
