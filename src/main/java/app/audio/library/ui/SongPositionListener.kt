/*
 * Forwards a tapped song position, along with the view model's current song list, to the
 * fragment's listener, and does nothing while no listener is set.
 */
package app.audio.library.ui

import com.smart.cast.chromecastapp.pellavik.base.MediaItem
import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment

class SongPositionListener(val context: SongsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val listener = context.listener
        listener?.let {
            val mediaItems = context.viewModel.songs.value as ArrayList<MediaItem>
            listener.onMediaSelected(mediaItems, position)
        }
    }
}
