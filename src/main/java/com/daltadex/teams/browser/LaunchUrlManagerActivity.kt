/*
 * Trampoline activity that launches a url intent once and reports when the user comes back.
 * createStartIntent packs the url, the intent to launch and an optional cancel PendingIntent into
 * extras. onCreate restores them from the extras or from saved state. The first onResume starts
 * the url intent and sets a flag; the next onResume reports a cancel and finishes. The flag is
 * saved across recreation so the url is not launched twice, and onNewIntent clears it to allow
 * another launch.
 */
package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

open class LaunchUrlManagerActivity : AppCompatActivity() {
    private var urlIntent: Intent? = null

    private var urlLaunchStarted = false

    private var canceledIntent: PendingIntent? = null

    private var url: String? = null

    open fun createStartIntent(
        context: Context,
        url: String?,
        urlIntent: Intent,
        cancelIntent: PendingIntent? = null,
    ): Intent {
        return Intent(context, LaunchUrlManagerActivity::class.java).apply {
            putExtra("url", url)
            // The casts select the Parcelable overloads of putExtra. The keys must match those
            // read in extractState.
            putExtra("urlIntent", urlIntent as Parcelable)
            putExtra("urlOpenCancelIntent", cancelIntent as Parcelable?)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the launch extras; after recreation the saved bundle also carries
        // the started flag.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
    }

    private fun extractState(state: Bundle?) {
        // Without a bundle there is nothing to launch, so the activity closes at once.
        if (state == null) {
            TeamsLogger.warn(
                "Onboarding",
                "No stored state in LaunchUrlManagerActivity - unable to handle launching url"
            )
            finish()
            return
        }
        // Android 13 and later use the typed getParcelable. The result is cast to Intent, which
        // throws if another Parcelable type is stored.
        urlIntent = (if (hasAndroid13()) {
            state.getParcelable("urlIntent", Parcelable::class.java)
        } else {
            state.getParcelable<Parcelable>("urlIntent") as? Parcelable
        }) as Intent?
        urlLaunchStarted = state.getBoolean("urlOpenStarted", false)
        canceledIntent = (if (hasAndroid13()) {
            state.getParcelable("urlOpenCancelIntent", Parcelable::class.java)
        } else {
            state.getParcelable<Parcelable>("urlOpenCancelIntent") as? Parcelable
        }) as PendingIntent?
        url = state.getString("url")

        // A blank url reports an invalid-url cancel; a null url reports nothing here.
        url?.let {
            if (it.isBlank()) {
                sendResult(
                    canceledIntent,
                    Intent().putExtra("urlInvalidError", true),
                    RESULT_CANCELED
                )
            }
        }
    }

    private fun sendResult(callback: PendingIntent?, cancelData: Intent, resultCode: Int) {
        // send returns Unit, so setResult runs only when callback is null.
        callback?.send(this, 0, cancelData) ?: setResult(resultCode, cancelData)
    }

    override fun onResume() {
        super.onResume()
        if (!urlLaunchStarted) {
            TeamsLogger.debug("Browser", "Url launch flow started by user")
            urlIntent?.let {
                startActivitySafely(it)
            }
            // Set even when urlIntent is null, so the following resume ends the activity.
            urlLaunchStarted = true
        } else {
            // Any later resume means the user returned from the launched screen, which is reported
            // as a cancel.
            handleOpenUrlCanceled()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Clearing the flag lets the next onResume start urlIntent again. The new intent's extras
        // are not re-read.
        urlLaunchStarted = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved started flag keeps a recreated activity from launching again.
        outState.putBoolean("urlOpenStarted", urlLaunchStarted)
        outState.putParcelable("urlIntent", urlIntent)
        outState.putParcelable("urlOpenCancelIntent", canceledIntent)
        outState.putString("url", url)
    }

    private fun handleOpenUrlCanceled() {
        TeamsLogger.debug("Browser", "Url launch flow closed by user")
        sendResult(
            canceledIntent,
            Intent().putExtra("urlOpenCanceled", true),
            RESULT_CANCELED
        )
    }
}
