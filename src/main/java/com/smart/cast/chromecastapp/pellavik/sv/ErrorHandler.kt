/*
 * Records any uncaught failure in AppService's coroutine scope as one fatal error on the service.
 */
package com.smart.cast.chromecastapp.pellavik.sv

import atv.screencast.module.screenstream.data.model.FatalError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scope exception handler for the AppService coroutine scope.
 */
class ErrorHandler(private val service: AppService) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Every exception maps to FatalError.CoroutineException; its type and context are dropped.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.setAppError(FatalError.CoroutineException)
    }
}
