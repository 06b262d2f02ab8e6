package app.cast.player

import io.socket.client.IO
import io.socket.client.Socket

/**
 * The socket.io connection of web mirroring: the mirror screen sends a scanned or typed web id with
 * the phone's stream address ("redirect") through it. The server address is a placeholder; the system
 * property cast.socket.url points it at a server.
 */
class SocketClient private constructor() {

    @JvmField
    val socket: Socket = IO.socket(System.getProperty("cast.socket.url", SERVER_URL))

    companion object {
        const val SERVER_URL = "http://YOUR-SOCKET-SERVER.invalid"

        @JvmField
        var instance: SocketClient? = null

        fun getInstance(): SocketClient? {
            if (instance == null) instance = SocketClient()
            return instance
        }
    }
}
