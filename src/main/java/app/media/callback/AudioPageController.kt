package app.media.callback

import com.connectsdk.device.ConnectableDevice
import com.smart.cast.chromecastapp.pellavik.base.MediaItem
import java.util.ArrayList

/**
 * What the screens ask of their host activity: cast, connect, open a source, set the title.
 */
interface AudioPageController {
    fun onDeviceSelected(device: ConnectableDevice)
    fun onMirrorClicked()
    fun onFragmentShown()
    fun onImageOnlineClicked()
    fun onYoutubeClicked()
    fun onMiracastClicked()
    fun onMediaSelected(items: ArrayList<MediaItem>, selectedIndex: Int)
    fun setSignOutVisible(visible: Boolean)
    fun onConnectRequired()
    fun onPremiumClicked()
    fun updateTitle(title: String)
}
