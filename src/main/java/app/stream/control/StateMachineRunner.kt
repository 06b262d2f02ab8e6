package app.stream.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.view.Display
import app.capture.network.NetworkMonitor
import app.capture.network.ScreenCapture
import app.network.NetworkUtils2
import atv.screencast.module.screenstream.data.model.AppError
import atv.screencast.module.screenstream.data.model.FixableError
import atv.screencast.module.screenstream.data.model.NetInterface
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The StreamController that AppService runs. Each event changes the stream's state (start asks for
 * the capture permission, the permission result starts the screen capture and the stream, stop ends
 * them) and the new PublicState goes to onEffect. The screen goes through the MediaProjection into a
 * VirtualDisplay on an ImageReader the size of the screen; each new frame is encoded as JPEG and
 * served on port 8899 as an MJPEG stream (multipart/x-mixed-replace) that a TV's web browser shows.
 */
class StateMachineRunner(
    private val context: Context,
    private val onEffect: suspend (StreamController.StreamState) -> Unit
) : StreamController {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // A capture stopped from outside (the system, another app) stops the stream too.
    private val screenCapture = ScreenCapture(context) { dispatch(StreamController.StreamEvent.StopEvent.STOP, 0) }

    // Tells when the network changes, so the phone's addresses are read again.
    private val networkMonitor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NetworkMonitor.NetworkCallbackMonitor(context) else NetworkMonitor.PreApi24Monitor()

    private var mediaProjection: MediaProjection? = null
    // Frames arrive and are encoded on this thread, off the main thread.
    private var captureThread: HandlerThread? = null
    private var imageReader: ImageReader? = null

    /** The display that the projection mirrors the screen into; its surface is the ImageReader's. */
    var virtualDisplay: VirtualDisplay? = null
        private set
    private var server: MjpegServer? = null
    private var netInterfaces: List<NetInterface>? = null
    private var isStreaming = false
    private var isBusy = false
    private var isWaitingForPermission = false
    private var appError: AppError? = null

    override fun dispatch(event: StreamController.StreamEvent, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            when (event) {
                is StreamController.StreamEvent.StartEvent -> if (!isStreaming) isWaitingForPermission = true
                is StreamController.StreamEvent.PermissionGrantedEvent,
                is StreamController.StreamEvent.PermissionDeniedEvent -> isWaitingForPermission = false
                is StreamController.StreamEvent.IntentEvent -> {
                    isWaitingForPermission = false
                    if (!isStreaming) try {
                        startStream(event.intent)
                    } catch (error: AppError) {
                        stopStream()
                        onError(error)
                    }
                }
                is StreamController.StreamEvent.StopEvent -> stopStream()
                is StreamController.StreamEvent.ErrorEvent -> appError = null
            }
            publish()
        }
    }

    fun onError(appError: AppError) {
        this.appError = appError
        scope.launch { publish() }
    }

    override fun destroy() {
        stopStream()
        scope.cancel()
    }

    private fun startStream(intent: Intent) {
        val projection = try {
            screenCapture.projectionManager.getMediaProjection(Activity.RESULT_OK, intent)
        } catch (e: SecurityException) {
            null
        } ?: throw FixableError.CaptureRefused
        mediaProjection = projection
        server = MjpegServer().also {
            try {
                it.start()
            } catch (e: IOException) {
                throw FixableError.AddressInUse
            }
        }
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics)
        val thread = HandlerThread("ScreenCapture").apply { start() }
        captureThread = thread
        val handler = Handler(thread.looper)
        projection.registerCallback(screenCapture.stopListener, handler)
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        reader.setOnImageAvailableListener({ encode(it) }, handler)
        virtualDisplay = try {
            projection.createVirtualDisplay("ScreenMirror", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler)
        } catch (e: SecurityException) {
            null
        } ?: throw FixableError.CaptureRefused
        networkMonitor.setCallback { scope.launch { netInterfaces = readNetInterfaces(); publish() } }
        isStreaming = true
    }

    // Each new frame has its own call here, on the capture thread.
    private fun encode(reader: ImageReader) {
        val jpeg = ByteArrayOutputStream()
        reader.acquireNextImage()?.use { image ->
            val plane = image.planes[0]
            val rows = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
            rows.copyPixelsFromBuffer(plane.buffer)
            Bitmap.createBitmap(rows, 0, 0, image.width, image.height).compress(Bitmap.CompressFormat.JPEG, 80, jpeg)
        } ?: return
        server?.frames?.value = jpeg.toByteArray()
    }

    private fun stopStream() {
        if (isStreaming) networkMonitor.unregister()
        server?.stop()
        server = null
        val display = virtualDisplay
        val reader = imageReader
        // Released on the capture thread, after the frame that it may be encoding.
        captureThread?.let { Handler(it.looper).post { display?.release(); reader?.close() }; it.quitSafely() }
        captureThread = null
        virtualDisplay = null
        imageReader = null
        mediaProjection?.unregisterCallback(screenCapture.stopListener)
        mediaProjection?.stop()
        mediaProjection = null
        netInterfaces = null
        isStreaming = false
    }

    // The phone's IPv4 address, where the TV finds the stream, with the name of its interface.
    private fun readNetInterfaces(): List<NetInterface> {
        val address = NetworkUtils2.getIpAddress(true).ifEmpty { return emptyList() }.let { InetAddress.getByName(it) }
        return listOf(NetInterface(NetworkInterface.getByInetAddress(address)?.displayName ?: "", address))
    }

    private suspend fun publish() {
        onEffect(StreamController.StreamState.PublicState(isStreaming, isBusy, isWaitingForPermission, netInterfaces, appError))
    }

    /** Serves each new frame to every client as one part of a multipart/x-mixed-replace stream. */
    private class MjpegServer : NanoHTTPD(8899) {
        // The latest JPEG frame; an empty one ends the clients' streams when the server stops.
        val frames = MutableStateFlow<ByteArray?>(null)

        override fun serve(session: IHTTPSession): Response =
            newChunkedResponse(Response.Status.OK, "multipart/x-mixed-replace; boundary=frame", FrameStream())

        override fun stop() {
            frames.value = ByteArray(0)
            super.stop()
        }

        // The response body: waits for a frame newer than the one sent last.
        inner class FrameStream : InputStream() {
            private var sent: ByteArray? = null
            private var part = ByteArrayInputStream(ByteArray(0))

            override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) < 0) -1 else it[0].toInt() and 0xff }

            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (part.available() == 0) {
                    val frame = runBlocking { frames.first { it != null && it !== sent } }!!
                    if (frame.isEmpty()) return -1
                    sent = frame
                    part = ByteArrayInputStream("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: ${frame.size}\r\n\r\n".toByteArray() + frame + "\r\n".toByteArray())
                }
                return part.read(b, off, len)
            }
        }
    }
}
