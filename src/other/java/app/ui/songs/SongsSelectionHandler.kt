/*
 * Turns a tapped index into a selection event: sends the view model's mediaItems, cast to
 * ArrayList, and the index to the fragment's listener, if set.
 */
package app.ui.songs

import com.smart.cast.chromecastapp.pellavik.ui.frags.audio.SongsFragment
import com.smart.cast.chromecastapp.pellavik.user.MediaItem

class SongsSelectionHandler(private val fragment: SongsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.listener?.onItemSelected(items = fragment.getViewModel().mediaItems.value as ArrayList<MediaItem>, index = index)
    }
}
