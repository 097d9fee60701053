package com.daltadex.teams.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.daltadex.teams.logging.TeamsLogger

private const val TAG = "ActivityResultExtensions"

/** Starts the intent for a result; false when no app can handle it. */
fun Activity.startActivityForResultSafely(signInIntent: Intent, requestCode: Int): Boolean = try {
    @Suppress("DEPRECATION")
    startActivityForResult(signInIntent, requestCode)
    true
} catch (e: ActivityNotFoundException) {
    TeamsLogger.error(TAG, e, "No activity for ${signInIntent.action}")
    false
}

fun Fragment.startActivityForResultSafely(signInIntent: Intent, requestCode: Int): Boolean = try {
    @Suppress("DEPRECATION")
    startActivityForResult(signInIntent, requestCode)
    true
} catch (e: ActivityNotFoundException) {
    TeamsLogger.error(TAG, e, "No activity for ${signInIntent.action}")
    false
}

/** Launches the intent through the launcher; false when no app can handle it. */
fun Fragment.requestActivityForResult(launcher: ActivityResultLauncher<Intent>, intent: Intent): Boolean = try {
    launcher.launch(intent)
    true
} catch (e: ActivityNotFoundException) {
    TeamsLogger.error(TAG, e, "No activity for ${intent.action}")
    false
}

/** Launches the launcher with the uri (where a taken picture is written, for example); false when no app can handle it. */
fun Fragment.requestActivityForResult(launcher: ActivityResultLauncher<Uri>, uri: Uri): Boolean = try {
    launcher.launch(uri)
    true
} catch (e: ActivityNotFoundException) {
    TeamsLogger.error(TAG, e, "No activity for the uri input")
    false
}
