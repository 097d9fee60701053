/*
 * A coroutine exception handler that sends the failure to the crash log and to the FileProcess
 * error log. It does not rethrow, so the exception stops here. It is stored under whatever context
 * key the caller passes in.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrashlyticsLogUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ResizeVideoExceptionHandler(key: CoroutineContext.Key<*>) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashlyticsLogUtils.logException(exception)
        TeamsLogger.error(
            "FileProcess",
            exception,
            "file compression exception"
        )
    }
}
