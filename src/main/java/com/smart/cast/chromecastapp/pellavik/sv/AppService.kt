/*
 * Runs a foreground Android service that drives a stream state machine from intents and passes its
 * states to clients that bind to it. onCreate creates the notification channels on API 26+, shows
 * the start notification and, on API 21+ only, builds a StateMachineRunner with onEffect as its
 * callback. onStartCommand reads a ServiceAction and turns it into a dispatch on the state
 * machine, or into a full stop for Stop. Effects come back through onEffect as ServiceState values
 * on effectQueue. Uncaught coroutine failures in serviceScope reach setAppError through
 * ErrorHandler, and onDestroy tears the state machine down before cancelling the scope.
 */
package com.smart.cast.chromecastapp.pellavik.sv

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.service.ServiceState
import atv.ia.a.a.notify.NotificationHelper
import atv.ia.a.a.notify.ServiceAction
import atv.screencast.module.screenstream.data.model.AppError
import app.stream.control.StreamController
import app.stream.control.StateMachineRunner
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class AppService : Service() {

    /**
     * Gives in-process clients the service instance itself; onBind returns the one shared binder.
     */
    inner class LocalBinder : Binder() {
        val appService: AppService get() = this@AppService
    }

    val binder = LocalBinder()

    /**
     * Conflated, so a new value replaces any unread one and a subscriber sees only the latest
     * state; onEffect and the Stop action are the senders here.
     */
    val effectQueue = ConflatedBroadcastChannel<ServiceState>()

    val started = AtomicBoolean(false)
    /**
     * Latest error passed to setAppError; null means no error.
     */
    val appError = AtomicReference<AppError?>(null)

    /**
     * SupervisorJob keeps one failing child from cancelling the others, Main.immediate runs
     * launched code at once when already on the main thread, and ErrorHandler records uncaught
     * failures.
     */
    val serviceScope = CoroutineScope(
        SupervisorJob() +
        Dispatchers.Main.immediate +
        ErrorHandler(this)
    )

    val notificationHelper = NotificationHelper(ATVApplication.getInstance())

    var stateMachine: StreamController? = null

    /**
     * Swaps the error atomically and cancels the error notification only when a set error is
     * cleared: X to null cancels, null to null and X to Y do nothing.
     */
    internal fun setAppError(throwable: AppError?) {
        val prev = appError.getAndSet(throwable)

        if (prev != throwable && throwable == null) {
            notificationHelper.cancelErrorNotification()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Drop the legacy channel and (re)create the start/stop and error channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.notificationManager.deleteNotificationChannel("evolly.app.screenmirror.service.NOTIFICATION_CHANNEL_01")
            notificationHelper.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "evolly.app.screenmirror.NOTIFICATION_CHANNEL_START_STOP",
                    "Start/Stop notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // Both channels are silent, with no sound, lights, vibration or badge; they
                    // differ only in importance, default versus high.
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                }
            )
            notificationHelper.notificationManager.createNotificationChannel(
                NotificationChannel(
                    "evolly.app.screenmirror.NOTIFICATION_CHANNEL_ERROR",
                    "Error notifications",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                }
            )
        }

        // Goes foreground with the START notification before any command is handled.
        notificationHelper.showForegroundNotification(this, NotificationHelper.NotificationType.START)

        // Below API 21 stateMachine stays null, so actions that need it return early or are
        // skipped by the safe calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateMachine = StateMachineRunner(this, ::onEffect)
        }
    }

    // Runs each state machine effect on the service scope and waits for it to finish: the new
    // stream state goes to the bound activity as a ServiceState.
    private suspend fun onEffect(effect: StreamController.StreamState) {
        serviceScope.launch {
            if (effect is StreamController.StreamState.PublicState) {
                // The second value is true when streaming, busy or waiting for permission:
                // isStreaming=false, isBusy=true, waiting=false gives (false, true, false).
                // Effects that are not PublicState send nothing.
                effectQueue.trySend(ServiceState(effect.isStreaming, effect.isStreaming || effect.isBusy || effect.isWaitingForPermission, effect.isWaitingForPermission))
            }
        }.join()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or one without a ServiceAction under this key is ignored; every path
        // returns START_NOT_STICKY, so the system does not recreate the service after killing it.
        val action = intent?.getParcelableExtra<ServiceAction>("EXTRA_PARCELABLE") ?: return START_NOT_STICKY

        when (action) {
            ServiceAction.PermissionDenied -> {
                // PermissionDenied, Start, PermissionGranted and Error return early without a
                // state machine, while StopEvent, IntentAction and Timeout skip the dispatch
                // through a safe call.
                val m = stateMachine ?: return START_NOT_STICKY
                // The second argument is the delay; 0 dispatches without one.
                m.dispatch(StreamController.StreamEvent.PermissionDeniedEvent.PERMISSION_DENIED, 0)
            }
            ServiceAction.Start -> {
                // Closes open system dialogs, such as the notification shade, before acting.
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                val m = stateMachine ?: return START_NOT_STICKY
                m.dispatch(StreamController.StreamEvent.StartEvent.START, 0)
            }
            ServiceAction.PermissionGranted -> {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                val m = stateMachine ?: return START_NOT_STICKY
                m.dispatch(StreamController.StreamEvent.PermissionGrantedEvent.PERMISSION_GRANTED, 0)
            }
            ServiceAction.Error -> {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                notificationHelper.cancelErrorNotification()
                val m = stateMachine ?: return START_NOT_STICKY
                m.dispatch(StreamController.StreamEvent.ErrorEvent.ERROR, 0)
            }
            ServiceAction.Stop -> {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                notificationHelper.cancelErrorNotification()
                // Skips sending once the channel is closed, and any exception from the send is
                // swallowed so the stop still goes ahead.
                if (!effectQueue.isClosedForSend) {
                    try {
                        effectQueue.trySend(ServiceState.Stop)
                    } catch (ignore: Throwable) {
                    }
                }
                // Removes the notification, then stopSelf ends the service, which leads to
                // onDestroy.
                this@AppService.stopForeground(true)
                stopSelf()
            }
            ServiceAction.StopEvent -> {
                stateMachine?.dispatch(StreamController.StreamEvent.StopEvent.STOP, 0)
            }
            is ServiceAction.IntentAction ->  {
                stateMachine?.dispatch(StreamController.StreamEvent.IntentEvent(action.payload), 0)
            }
            ServiceAction.Timeout -> {
                // Retries the start after a timeout, 4500 ms later.
                stateMachine?.dispatch(StreamController.StreamEvent.StartEvent.START, 4500)
            }
        }
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        // Blocks until the state machine's destroy finishes, so its teardown runs before
        // serviceScope is cancelled below.
        runBlocking(serviceScope.coroutineContext) {
            stateMachine?.destroy()
        }
        stateMachine = null

        // Also cancels any effect coroutines still running from onEffect.
        serviceScope.cancel(CancellationException("AppService.destroy"))
        this.stopForeground(true)

        super.onDestroy()

        // Ends the whole process after teardown.
        System.exit(0)
    }
}
