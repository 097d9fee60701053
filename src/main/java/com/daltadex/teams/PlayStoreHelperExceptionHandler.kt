/*
 * Coroutine exception handler for PlayStoreHelper work; it sends each exception it receives to
 * Crashlytics and to the app log, and does not rethrow it.
 */
package com.daltadex.teams

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The only CoroutineExceptionHandler.Key value is the handler key itself, so the coroutine context
 * finds this element where it looks up exception handlers.
 */
class PlayStoreHelperExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashlyticsLogUtils.logException(exception)
        TeamsLogger.error("WebexTeams", exception, "PlayStoreHelper exception")
    }
}
