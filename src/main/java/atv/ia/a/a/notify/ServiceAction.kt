/*
 * Parcelable commands for AppService. sendToAppService puts one in a start intent, and CREATOR
 * rebuilds it on the receiving side. writeToParcel writes the class's simple name, followed by the
 * wrapped Intent for IntentAction alone. createFromParcel reads the name back and returns the
 * matching object, so a received Start, Stop and so on is the same singleton and compares by
 * identity.
 */
package atv.ia.a.a.notify

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.smart.cast.chromecastapp.pellavik.sv.AppService

/**
 * An action for AppService, sent in its start intent under "EXTRA_PARCELABLE". Only IntentAction
 * carries data: the screen capture permission result.
 */
sealed class ServiceAction : Parcelable {
    object Start : ServiceAction()
    object Stop : ServiceAction()
    object StopEvent : ServiceAction()
    object Error : ServiceAction()
    object PermissionGranted : ServiceAction()
    object PermissionDenied : ServiceAction()
    object Timeout : ServiceAction()
    class IntentAction(val payload: Intent) : ServiceAction()

    /**
     * Starts AppService (or hands it this action when it runs).
     */
    fun sendToAppService(context: Context) {
        /**
         * startService hands the intent to the system, so the action travels as a parcel written
         * by writeToParcel.
         */
        context.startService(Intent(context, AppService::class.java).putExtra("EXTRA_PARCELABLE", this))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The simple name is the key CREATOR matches on. Renaming an object without changing its
        // string there sends it to the else branch, which then reads an Intent that was never
        // written.
        dest.writeString(javaClass.simpleName)
        if (this is IntentAction) dest.writeParcelable(payload, flags)
    }

    /**
     * Keeps the application context of the activity that last bound the service.
     */
    object Registry {
        var context: Context? = null

        fun register(context: Context) {
            // Keeping the application context instead of the given one avoids holding on to the
            // activity that bound the service.
            this.context = context.applicationContext
        }
    }

    companion object {
        @JvmStatic
        fun stopService(context: Context) = Stop.sendToAppService(context)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceAction> {
            override fun createFromParcel(source: Parcel): ServiceAction =
                when (source.readString()) {
                    "Start" -> Start
                    "Stop" -> Stop
                    "StopEvent" -> StopEvent
                    "Error" -> Error
                    "PermissionGranted" -> PermissionGranted
                    "PermissionDenied" -> PermissionDenied
                    "Timeout" -> Timeout
                    else -> IntentAction(source.readParcelable(Intent::class.java.classLoader)!!)
                }

            override fun newArray(size: Int): Array<ServiceAction?> = arrayOfNulls(size)
        }
    }
}
