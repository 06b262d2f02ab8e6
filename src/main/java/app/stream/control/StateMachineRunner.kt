package app.stream.control

import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjection
import app.capture.network.ScreenCapture
import atv.screencast.module.screenstream.data.model.AppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The StreamController that AppService runs. Each event changes the stream's state (start asks for
 * the capture permission, the permission result starts the screen capture, stop ends it) and the
 * new PublicState goes to onEffect.
 */
class StateMachineRunner(
    context: Context,
    private val onEffect: suspend (StreamController.StreamState) -> Unit
) : StreamController {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // A capture stopped from outside (the system, another app) stops the stream too.
    private val screenCapture = ScreenCapture(context) { dispatch(StreamController.StreamEvent.StopEvent.STOP, 0) }

    private var mediaProjection: MediaProjection? = null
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
                    isBusy = true
                    mediaProjection = screenCapture.projectionManager.getMediaProjection(Activity.RESULT_OK, event.intent)
                    mediaProjection?.registerCallback(screenCapture.stopListener, null)
                    isStreaming = mediaProjection != null
                    isBusy = false
                }
                is StreamController.StreamEvent.StopEvent -> stopCapture()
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
        stopCapture()
        scope.cancel()
    }

    private fun stopCapture() {
        mediaProjection?.unregisterCallback(screenCapture.stopListener)
        mediaProjection?.stop()
        mediaProjection = null
        isStreaming = false
    }

    private suspend fun publish() {
        onEffect(StreamController.StreamState.PublicState(isStreaming, isBusy, isWaitingForPermission, null, appError))
    }
}
