/*
 * Provides an AlertDialog and Builder that default to the WebexAlertDialog theme, plus companion
 * helpers built on that Builder. The OK-only helpers show an alert and return at once, and their
 * button only dismisses it. The suspending helper returns true for the positive button and false
 * for the negative one. It cancels the caller's coroutine when there is no context, no button
 * label, or the user cancels the dialog. Cancelling the waiting coroutine in turn dismisses the
 * dialog.
 */
package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.util.ResUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WebexAlertDialog(
    context: Context,
    themeResId: Int = R.style.WebexAlertDialog
) : AlertDialog(context, themeResId) {

    companion object {
        /**
         * Takes string resource ids; unlike the E911 alerts, this dialog stays cancelable.
         */
        fun showOkOnlyInfoAlert(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
        ) {
            WebexAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .create()
                .show()
        }

        fun showOkOnlyInfoAlert(
            context: Context,
            title: String,
            message: String,
            positiveButtonLabel: String = ""
        ) {
            // An empty or blank label, such as "  ", falls back to the localized OK string.
            WebexAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    if (positiveButtonLabel.isEmptyOrBlank()) context.getString(R.string.ok) else positiveButtonLabel,
                ) { di, _ -> di.dismiss() }
                .create()
                .show()
        }

        suspend fun showWebexAlertDialog(context: Context?, messageAlert: MessageAlert): Boolean {
            // Passes message before title, matching the parameter order of the overload below.
            return showWebexAlertDialog(
                context,
                messageAlert.message,
                messageAlert.title,
                messageAlert.okButtonLabel,
                messageAlert.cancelButtonLabel
            )
        }

        /**
         * The default labels are resolved through ResUtils each time the defaults are used.
         */
        suspend fun showWebexAlertDialog(
            context: Context?,
            messageStr: String,
            titleStr: String? = null,
            positiveStr: String? = ResUtils.resToString(R.string.ok),
            negativeStr: String? = ResUtils.resToString(R.string.cancel),
        ): Boolean = suspendCancellableCoroutine { continuation ->
            var isResumed = false

            if (context == null) {
                // The caller's await ends with a CancellationException instead of a result.
                continuation.cancel()
                return@suspendCancellableCoroutine
            }

            // With neither label, the dialog would offer no answer, so the call is cancelled up
            // front.
            if (positiveStr.isNullOrEmpty() && negativeStr.isNullOrEmpty()) {
                continuation.cancel()
                return@suspendCancellableCoroutine
            }

            val dialog = WebexAlertDialog.Builder(context).apply {
                setMessage(messageStr)
                setTitle(titleStr)
                // Only non-null labels add buttons, so a null negativeStr yields a positive-only
                // dialog.
                positiveStr?.let {
                    setPositiveButton(positiveStr) { _, _ ->
                        if (!isResumed) {
                            isResumed = true // Resume the continuation at most once
                            continuation.resume(true)
                        }
                    }
                }
                negativeStr?.let {
                    setNegativeButton(negativeStr) { _, _ ->
                        if (!isResumed) {
                            isResumed = true // Resume the continuation at most once

                            continuation.resume(false)
                        }
                    }
                }
                // Back-press cancellation cancels the coroutine rather than returning false.
                setOnCancelListener {
                    continuation.cancel()
                }
            }.show()

            // Registered after show() so the dialog exists when cancellation closes it.
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    /**
     * Gives builder-created dialogs the same default theme as the class constructor.
     */
    class Builder(context: Context, themeResId: Int = R.style.WebexAlertDialog) :
        AlertDialog.Builder(context, themeResId)
}
