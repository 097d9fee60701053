package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

/**
 * Activity is used to provide ability to register for manage logout(invalidate) callbacks. It
 * starts the logout [Intent] and reports the goto uri it is returned with, or the cancellation,
 * through the registered callbacks.
 */
open class LogoutManagerActivity : AppCompatActivity() {
    /**
     * Tells the first onResume, which launches the flow, apart from the one after the flow
     * returns. It is saved in onSaveInstanceState so a recreated activity does not launch the flow
     * again.
     */
    private var invalidationStarted = false
    private var logoutIntent: Intent? = null
    private var completedIntent: PendingIntent? = null
    private var canceledIntent: PendingIntent? = null

    /** Helper that builds an intent to store the callbacks needed by Logout Manager. */
    fun createStartIntent(
        context: Context,
        logoutUri: String?,
        logoutIntent: Intent,
        completeIntent: PendingIntent,
        cancelIntent: PendingIntent
    ): Intent {
        // These extra keys must match the keys read in extractState.
        return Intent(context, LogoutManagerActivity::class.java).apply {
            putExtra("logoutInvalidationUrl", logoutUri)
            putExtra("logoutInvalidationIntent", logoutIntent)
            putExtra("logoutCompleteIntent", completeIntent)
            putExtra("logoutCancelIntent", cancelIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the launch extras. A recreation reads the saved bundle, which also
        // carries invalidationStarted.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
    }

    /** Given a Bundle containing the state, unpacks the values. */
    private fun extractState(state: Bundle?) {
        if (state == null) {
            TeamsLogger.warn(
                "SignOut",
                "No stored state in LogoutManagerActivity - unable to handle invalidation"
            )
            // No fallback possible, just stop the Activity.
            finish()
            return
        }

        logoutIntent =
            if (hasAndroid13()) {
                // The typed getParcelable overload needs Android 13. Both branches yield null when
                // the key is absent.
                state.getParcelable("logoutInvalidationIntent", Parcelable::class.java) as Intent?
            } else {
                @Suppress("DEPRECATION")
                state.getParcelable<Parcelable>("logoutInvalidationIntent") as Intent?
            }

        // Launch extras never hold this key, so a fresh start defaults to false and starts the
        // flow.
        invalidationStarted = state.getBoolean("logoutInvalidationStarted", false)

        completedIntent =
            if (hasAndroid13()) {
                state.getParcelable("logoutCompleteIntent", Parcelable::class.java) as PendingIntent?
            } else {
                @Suppress("DEPRECATION") state.getParcelable<Parcelable>("logoutCompleteIntent") as PendingIntent?
            }

        canceledIntent =
            if (hasAndroid13()) {
                state.getParcelable("logoutCancelIntent", Parcelable::class.java) as PendingIntent?
            } else {
                @Suppress("DEPRECATION") state.getParcelable<Parcelable>("logoutCancelIntent") as PendingIntent?
            }

        // Report a blank url as an invalid url error through the cancel callback.
        logoutUri = state.getString("logoutInvalidationUrl")
        // A null url reports nothing. A blank url sends the cancel result but does not finish, so
        // onResume still runs.
        logoutUri?.let {
            if (it.isBlank()) {
                sendResult(canceledIntent, Intent().putExtra("loginInvalidationUrlInvalidError", true), RESULT_CANCELED)
            }
        }
    }

    private var logoutUri: String? = null

    /**
     * Sends [cancelData] through [callback], or if it is null calls
     * setResult(resultCode, cancelData).
     */
    private fun sendResult(callback: PendingIntent?, cancelData: Intent, resultCode: Int) {
        // The callback gets cancelData filled into its intent. Without one, the result reaches
        // only the starting activity, through setResult.
        if (callback != null) {
            callback.send(this, 0, cancelData)
        } else {
            setResult(resultCode, cancelData)
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume is called for both the initial starting, and also for any interruptions to the
        // invalidation flow; we need to know if invalidation has already started.
        if (!invalidationStarted) {
            // If invalidation was never started, then do so.
            logoutIntent?.let {
                startActivitySafely(it)
            }
            // Set even when logoutIntent is null, so the next resume treats the missing data as a
            // cancellation.
            invalidationStarted = true
        } else {
            // When the flow returns, we get a call to onNewIntent, and in there we
            // setIntent(intent), so intent will contain the goto URL sent by the invalidation flow.
            if (intent.data == null) {
                handleInvalidationCanceled()
            } else {
                handleInvalidationComplete()
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the launch intent so onResume reads the returned goto uri from intent.data.
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean("logoutInvalidationStarted", invalidationStarted)
            putParcelable("logoutInvalidationIntent", logoutIntent)
            putString("logoutInvalidationUrl", logoutUri)
            putParcelable("logoutCompleteIntent", completedIntent)
            putParcelable("logoutCancelIntent", canceledIntent)
        }
    }

    /** Invoked when the Access Token has been successfully invalidated. */
    private fun handleInvalidationComplete() {
        val clientInvalidationCompleteData =
            intent.data
                ?: run {
                    TeamsLogger.warn("SignOut", "Goto uri is invalid = ${intent.data}")
                    return
                }
        val result = getIntentForGotoUri(clientInvalidationCompleteData)
        result.data = clientInvalidationCompleteData
        sendResult(completedIntent, result, RESULT_OK)
    }

    private fun getIntentForGotoUri(toUri: Uri): Intent {
        // A uri whose string is blank is reported as the logoutGotoUrlEmpty flag instead of a url.
        return if (toUri.toString().isNotBlank()) {
            Intent().putExtra("logoutGotoUrl", toUri.toString())
        } else {
            Intent().putExtra("logoutGotoUrlEmpty", true)
        }
    }

    /** Invoked when the user cancels. */
    private fun handleInvalidationCanceled() {
        TeamsLogger.debug("SignOut", "Invalidation flow canceled by user")
        val clientInvalidationCompleteData = Intent().putExtra("logoutInvalidationFailed", true)
        sendResult(canceledIntent, clientInvalidationCompleteData, RESULT_CANCELED)
    }
}
