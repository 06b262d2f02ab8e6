/*
 * Posts a Service's foreground notification, using each NotificationType's code as the
 * notification id. On API 26 and later the notification copies its sound, importance and vibration
 * pattern from an existing channel. currentType stores the last type posted, so a repeated request
 * for the same type is skipped. cancelErrorNotification removes only the ERROR id.
 */
package atv.ia.a.a.notify

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.smart.cast.chromecastapp.pellavik.R

class NotificationHelper(context: Context) {

    /**
     * Each code is used as a notification id, so the START, STOP and ERROR notifications each have
     * their own slot; ERROR's 50 is the id that cancelErrorNotification cancels.
     */
    enum class NotificationType(val code: Int) {
        START(10),
        STOP(11),
        ERROR(50)
    }

    /**
     * Only the application context is kept, so the helper holds no reference to the Context passed
     * in.
     */
    private val context = context.applicationContext

    init {
        // the package name is read but not kept
        this.context.packageName
    }

    val notificationManager =
        this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    internal var currentType: NotificationType? = null

    /**
     * This leaves currentType unchanged.
     */
    fun cancelErrorNotification() {
        notificationManager.cancel(NotificationHelper.NotificationType.ERROR.code)
    }

    fun showForegroundNotification(service: Service, notificationType: NotificationType) {
        // Calling START twice posts once. Calling START and then STOP posts under id 10 and then
        // id 11.
        if (currentType != notificationType) {
            val id = notificationType.code
            val builder = NotificationCompat.Builder(
                context,
                "evolly.app.screenmirror.NOTIFICATION_CHANNEL_START_STOP"
            )
            builder.setVisibility(1)
            builder.setCategory("service")
            builder.setPriority(0)
            builder.setSmallIcon(R.drawable.j4)

            // The channel must already be registered, because its settings are read back here.
            // Below API 26 the builder keeps the priority set above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val channel = notificationManager.getNotificationChannel(
                    "evolly.app.screenmirror.NOTIFICATION_CHANNEL_START_STOP"
                )

                val sound = channel.sound

                // Also sets the default stream type and, from API 21, the notification audio
                // attributes.
                builder.setSound(sound)

                val builderImportance = notificationManager.getNotificationChannel(
                    "evolly.app.screenmirror.NOTIFICATION_CHANNEL_START_STOP"
                ).importance


                builder.setPriority(builderImportance)

                val vibrationPattern = notificationManager.getNotificationChannel(
                    "evolly.app.screenmirror.NOTIFICATION_CHANNEL_START_STOP"
                ).vibrationPattern

                builder.setVibrate(vibrationPattern)

            }

            val notification = builder.build()


            // currentType is updated only after startForeground returns, so a call that throws
            // leaves it as it was.
            service.startForeground(id, notification)
            currentType = notificationType
        }
    }
}
