package com.smart.cast.chromecastapp.pellavik

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.fragment.app.Fragment
import app.gallery.list.AlbumsFragment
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

/** The device's media store: image rows with their bucket, name and file. */
class MediaStoreRows : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("bucket_id", "bucket_display_name", "_display_name", "_data")
        val matching = if (uri.toString().contains("images")) rows.filter { selection == null || it["bucket_id"] == args!![0] } else emptyList()
        return MatrixCursor(columns).apply { matching.forEach { row -> addRow(columns.map { row[it] }) } }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        var rows = listOf<Map<String, String>>()
    }
}

@RunWith(RobolectricTestRunner::class)
class GalleryTest : AppTest() {
    private fun photo(bucket: String, album: String, name: String): Map<String, String> {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(10)) }
        return mapOf("bucket_id" to bucket, "bucket_display_name" to album, "_display_name" to name, "_data" to file.path)
    }

    private fun current(main: ATVMainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.k0)!!.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : Fragment> page(parent: Fragment) = parent.childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun photosListAllAndAlbumsAndAnAlbumOpensItsPhotos() {
        MediaStoreRows.rows = listOf(photo("1", "Holidays", "beach.jpg"), photo("1", "Holidays", "sea.jpg"), photo("2", "Town", "city.jpg"))
        Robolectric.setupContentProvider(MediaStoreRows::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Host.startApp().get()

        (current(main) as HomeFragment).binding.btnPhoto.performClick()
        Host.idle()
        val photos = current(main) as PhotosFragment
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
        assertEquals(R.id.bo, main.navController.currentDestination!!.id)
        val album = current(main) as AllMediaFragment
        Host.idleUntil { album.mediaAdapter.itemCount > 0 }
        // Newest first: the last stored photo's album, Town, heads the list.
        assertEquals(listOf("city.jpg"), album.getViewModel().devices.value!!.map { it.name })
    }
}
