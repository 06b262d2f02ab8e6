package app.cast.player

import android.util.Base64
import java.net.URI

/**
 * Holds the one connection to a Samsung TV's remote-control socket (port 8001). Once it opens,
 * SamsungSocketClient posts AppConfig, which the mirror screen waits for.
 */
class RemoteSocketManager {

    var client: SamsungSocketClient? = null

    fun connect(host: String) {
        client?.close()
        val name = Base64.encodeToString("Screen Mirror".toByteArray(), Base64.NO_WRAP)
        client = SamsungSocketClient(URI("ws://$host:8001/api/v2/channels/samsung.remote.control?name=$name"))
        client?.connect()
    }

    companion object {
        private var instance: RemoteSocketManager? = null

        fun getInstance(): RemoteSocketManager? {
            if (instance == null) instance = RemoteSocketManager()
            return instance
        }
    }
}
