/*
 * Binds to AppService while the activity is started and forwards each item from the service's
 * effectQueue to handleServiceMessage. onStart installs the LiveData observer and binds. On
 * connection, a lifecycle-scoped coroutine copies queue items into messageLiveData. onStop cancels
 * that coroutine and unbinds. The default handler closes the task on ServiceState.Finish.
 */
package app.ui.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import app.service.ServiceState
import app.ui.activity.BannerAdActivity
import atv.ia.a.a.notify.ServiceAction
import com.smart.cast.chromecastapp.pellavik.sv.AppService
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class ServiceActivity : BannerAdActivity() {

    /**
     * Holds the result of bindService, and later guards unbinding in onStop.
     */
    var isBound: Boolean = false
    val serviceConnection = AppServiceConnection()
    val messageLiveData = MutableLiveData<ServiceState>()
    var coroutineJob: Job? = null

    inner class AppServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // Forward the bound service's messages to the UI
            coroutineJob = lifecycle.coroutineScope.launch {
                val binder = service as AppService.LocalBinder
                binder.appService.effectQueue.asFlow().collect {
                    // Ends collection promptly once the job is cancelled.
                    currentCoroutineContext().ensureActive()
                    try {
                        messageLiveData.value = it
                    } catch (e: Throwable) {
                    }
                }
            }
            isBound = true
            ServiceAction.Registry.register(this@ServiceActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            coroutineJob?.cancel()
            coroutineJob = null
        }
    }


    override fun onStart() {
        super.onStart()

        // Removing first keeps a stop/start cycle from adding a second observer and handling each
        // message twice.
        messageLiveData.removeObservers(this)
        messageLiveData.observe(this) { serviceMessage ->
            serviceMessage?.let {
                handleServiceMessage(it)
            }
        }
        val intent = Intent(applicationContext, AppService::class.java)
        isBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        ServiceAction.Registry.register(this)
    }

    override fun onStop() {
        if (isBound) {
            // Cancelled here because onServiceDisconnected is not called on a normal unbind.
            coroutineJob?.cancel()
            coroutineJob = null

            unbindService(serviceConnection)
            isBound = false
        }
        super.onStop()
    }

    open fun handleServiceMessage(serviceMessage: ServiceState) {
        // finishAndRemoveTask exists only from API 21, hence the version check.
        if (serviceMessage == ServiceState.Finish && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
        }
    }
}
