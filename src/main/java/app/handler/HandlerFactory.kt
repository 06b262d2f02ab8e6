/*
 * Builds Handler instances bound to a given looper, either ordinary or asynchronous, and reaches
 * the asynchronous variants through reflection chosen by SDK level; the object's initializer calls
 * it once for the main looper.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    init {
        // Eagerly wraps a main-looper handler; any failure is swallowed and the result discarded
        @Suppress("UNUSED_VARIABLE")
        val mainWrapper: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler = when {
        !async -> {
            @Suppress("DEPRECATION") Handler(looper)
        }
        // From SDK 28, the static createAsync factory is looked up reflectively and invoked with a
        // null receiver, as any static method is.
        Build.VERSION.SDK_INT >= 28 -> {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            createAsync.invoke(null, looper) as Handler
        }
        else -> try {
            // Below SDK 28, the three-argument constructor is used with a null callback and async
            // set to true; if it is absent, the catch returns a plain synchronous handler.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).let { createFunction ->

                createFunction.newInstance(looper, null, true)
            }
        } catch (nsme: NoSuchMethodException) {
            @Suppress("DEPRECATION")
            Handler(looper)
        }
    }
}
