package com.daltadex.teams.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.interfaces.FileOperationType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import java.io.File

/**
 * Shares file
 */
fun Fragment.shareFile(path: String) {
    // Any exception thrown in the block below, such as FileProvider rejecting a path outside its
    // configured roots, ends in the same failure toast.
    val context = requireContext()
    runCatching {
        if (!FileUtils.fileExists(path)) {
            Toaster.showShort(context, R.string.activity_launch_failure)
            // runCatching is inline, so this return leaves shareFile itself and onFailure does not
            // run, which keeps the toast from showing twice.
            return
        }

        val uri = FileProvider.getUriForFile(
            context, FileUtils.getFileProviderAuthority(context), File(path)
        )
        // An unknown MIME type returns silently, with no toast.
        val mimeType = SharedMimeUtils.getMimeType(path) ?: return
        val shareIntent = IntentUtils.getIntentToShareFile(mimeType, uri)
        // The chooser is only started from this callback, so whether sharing happens depends on
        // the app policy check.
        MsintuneWebexUtils.checkAppPolicy(
            FileOperationType.SHARE, requireActivity(), shareIntent
        ) {
            startActivitySafely(Intent.createChooser(shareIntent, getString(R.string.share_using)))
        }
    }.onFailure {
        Toaster.showShort(context, R.string.activity_launch_failure)
    }
}

fun Fragment.startActivitySafely(
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) = safeActivityStart(this, intent, options, errorMsgRes, completionFunc)

fun Activity.startActivitySafely(
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) = safeActivityStart(this, intent, options, errorMsgRes, completionFunc)

fun Context.startActivitySafely(
        intent: Intent,
        options: Bundle? = null,
        @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
        completionFunc: ((Result<Exception>) -> Unit)? = null
) {
        safeActivityStart(this, intent, options, errorMsgRes, completionFunc)
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   context: Context,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    try {
        logIntent(intent)
        if (options != null) {
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
        // Runs only after startActivity returns without throwing. Exceptions other than
        // ActivityNotFoundException propagate without calling the callback.
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        // The callback gets the failure before the error is logged and any toast is shown.
        completionFunc?.invoke(Result.Failure(e))
        handleError(context, intent, errorMsgRes)
    }
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   fragment: Fragment,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    try {
        logIntent(intent)
        if (options != null) {
            fragment.startActivity(intent, options)
        } else {
            fragment.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        // requireContext() throws if the fragment is no longer attached.
        handleError(fragment.requireContext(), intent, errorMsgRes)
    }
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   activity: Activity,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    try {
        logIntent(intent)
        if (options != null) {
            activity.startActivity(intent, options)
        } else {
            activity.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        handleError(activity, intent, errorMsgRes)
    }
}


/**
 * Log out intent data
 */
private fun logIntent(intent: Intent) {
    // When dataString is null the fallback is that same null, so "null" is logged.
    TeamsLogger.info("WebexTeams", "${intent.dataString?.let {
        BrowserUtils.sanitizeRedirectUrl(it)
    } ?: intent.dataString}")

    TeamsLogger.info(
            "WebexTeams",
            "Launching Intent: action ${intent.action}, type: ${intent.type}, component:${intent.component}, " +
                    "package: ${intent.`package`}, " +
                    "data:${BrowserUtils.sanitizeRedirectUrl(intent.data.toString())}, " +
                    "data string: ${intent.dataString?.let {
                        BrowserUtils.sanitizeRedirectUrl(it)
                    } ?: intent.dataString}"
    )
}

private fun handleError(context: Context, intent: Intent, @StringRes errorMsgRes: Int?) {
    val action = intent.action
    val data = intent.data
    val component = intent.component
    val callingMethod = getCallingMethod()
    TeamsLogger.error(
            "WebexTeams",
            null,
            "No activity found to handle the intent action:$action, data:$data, component:$component from: $callingMethod"
    )

    // A null errorMsgRes means the failure is only logged, with nothing shown to the user.
    if (null != errorMsgRes) {
        Toaster.showLong(context, errorMsgRes)
    }
}

/**
 * Return calling method.
 */
private fun getCallingMethod(): String {
    // The top frames are the top-level functions of this file, whose class name contains
    // IntentUtils. Those frames are skipped so the first outside frame names the caller.
    val throwable = Throwable()
    for (element in throwable.stackTrace) {
        if (!element.className.contains("IntentUtils") && !element.className.startsWith("Base")) {
            return "${element.fileName}::${element.lineNumber} ${element.methodName}"
        }
    }
    // Returned when every frame is filtered out.
    return "Unknown caller"
}
