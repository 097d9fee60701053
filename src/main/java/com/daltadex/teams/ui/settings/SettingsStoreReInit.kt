/*
 * Deletes encrypted shared-preference files whose base names are not listed as values in the
 * rotated_filenames preferences, then marks the store UNINITIALIZED and calls init on a new
 * coroutine scope. The cleanup runs synchronously, so init starts only after deletion has
 * finished.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Re-initializes the current SettingsStore.
 */
internal suspend fun SettingsStore.reInitSettingsStore(context: Context) {
    // Clean up orphaned settings files before fully reinitializing Settings.
    TeamsLogger.debug("SharedPrefsUtils", "Cleaning up any old SettingsStore prefs files from filesystem")
    val rotatedFilenamesPrefs = SharedPrefsUtils.getSharedPreferences(context, "rotated_filenames", isEncrypted = false)
    // Only keys with the two encrypted prefixes are read, and their values are compared against
    // each file's nameWithoutExtension below.
    val suffixKeys = rotatedFilenamesPrefs.all.keys.filter {
        it.startsWith("com.cisco.wx2.android_preferences_encrypted") || it.startsWith("environment_preferences_encrypted")
    }
    // Missing or empty values are dropped, so such a key protects no file.
    val suffixes = suffixKeys.mapNotNull {
        rotatedFilenamesPrefs.getString(it, "")
    }.filter { it.isNotEmpty() }
    FileUtils.getSharedPrefsDirectory(context).listFiles()?.filter {
        it.name.startsWith("com.cisco.wx2.android_preferences_encrypted") || it.name.startsWith("environment_preferences_encrypted")
    }?.forEach {
        // For example, if the only value is P_1 for some prefix P, then P_1.xml is kept and
        // P_0.xml is deleted.
        if (!suffixes.contains(it.nameWithoutExtension)) {
            TeamsLogger.debug(
                "SharedPrefsUtils",
                "Attempting to delete file ${it.name} because it does not have a matching suffix in suffixes preferences anymore, assuming its an orphaned file"
            )
            // A failed delete is only logged, and the reset continues.
            if (!it.delete()) {
                TeamsLogger.error("SharedPrefsUtils", message = "Unable to delete file ${it.name}")
            }
        }
    }

    TeamsLogger.debug("Settings", "Running re-initialization of SettingsStore via startOver")
    initializationState = SettingsStore.InitializationState.UNINITIALIZED
    val reInitJob = Job()
    // A fresh Job makes the new scope independent of earlier scopes, and its work runs on
    // Dispatchers.Default.
    val coroutineScope = CoroutineScope(reInitJob + Dispatchers.Default)
    init(context, coroutineScope)
}
