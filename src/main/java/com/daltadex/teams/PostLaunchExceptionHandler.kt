/*
 * Coroutine exception handler for the post-launch task. An uncaught exception is logged to
 * Crashlytics and to the app log under the WebexPostLaunch tag, and is not rethrown. The key given
 * should be CoroutineExceptionHandler's key, so coroutines find this handler.
 */
package com.daltadex.teams

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PostLaunchExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashlyticsLogUtils.logException(exception, "postLaunchTask exception")
        TeamsLogger.error("WebexPostLaunch", exception, "postLaunchTask exception")
    }

}
