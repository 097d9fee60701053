/*
 * Coroutine exception handler that sends any exception it receives to Crashlytics and then to the
 * error log under the "Onboarding" tag. The caller supplies the context key, normally
 * CoroutineExceptionHandler.Key.
 */
package com.daltadex.teams.onboarding

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PlayStoreReferrerExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashlyticsLogUtils.logException(exception)
        TeamsLogger.error("Onboarding", exception, "PlayStoreHelper exception")
    }
}
