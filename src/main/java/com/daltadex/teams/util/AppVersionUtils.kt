package com.daltadex.teams.util

import android.content.Context
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * @property versionsUsedForStateDeterminationDescription the versions used at the most recent time that an
 * [AppUpdateState] was determined.  Useful for taking actions based on that most recent
 * [AppUpdateState], to be able to associate those actions to a human-readable set of versions (current,
 * last, etc.).
 */
object AppVersionUtils: KoinComponent {

    private const val TAG = "AppVersionUtils"

    private val appContext: Context by inject()
    private val settings: Settings by inject()
    internal val fileCleanUp: FileCleanUp by inject()

    var versionsUsedForStateDeterminationDescription: String = "'not set'"
        private set

    /**
     * Runs on every start. Pruning always runs; Glide cache clearing and DB dropping depend on
     * appVersionState.
     */
    fun handleAppStart() {

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            CrashlyticsLogUtils.logException(throwable)
            TeamsLogger.error(
                TAG,
                throwable,
                "handleAppStart exception"
            )
        }
        // GlobalScope on IO keeps file work off the caller's thread, and the handler logs failures
        // instead of letting them crash the process.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            fileCleanUp.pruneData()
        }
        // Requires appContext to be a TeamsApplication; any other Context throws
        // ClassCastException here.
        val appUpdateState = (appContext as TeamsApplication).appVersionState
        if (AppUpdateState.shouldClearGlideCacheFolder(appUpdateState)) {
            GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
                fileCleanUp.clearGlideCacheFolder()
            }
        }

        if (AppUpdateState.shouldDropDB(appUpdateState)) {

            TeamsLogger.info(
                    TAG,
                    "Dropping DB and restarting"
            )

            FileUtils.deleteUserDB(appContext)
            LoginUtils.restartApplication(appContext)

            CrashlyticsLogUtils.logMessage("Dropping DB. $versionsUsedForStateDeterminationDescription")
        }
    }

    /**
     * Compares against the previously stored version, then stores the current one, so the next
     * start with the same version gives RELAUNCH.
     */
    fun getAppStateAndUpdateLastVersion(): AppUpdateState {
        return try {
            val currentVersion = appContext.getVersionFromPackage()
            val lastSavedVersion = settings.lastAppVersion
            TeamsLogger.info(
                TAG,
                "Current app version: $currentVersion"
            )
            TeamsLogger.info(
                TAG,
                "Last app version: $lastSavedVersion"
            )
            // Set before appUpdateState() so its debug log carries these versions, e.g.
            // "lastVersion:null, currentVersion:1.2.341".
            versionsUsedForStateDeterminationDescription = "lastVersion:${lastSavedVersion ?: "null"}, currentVersion:$currentVersion"

            //Update new version
            if (currentVersion != lastSavedVersion) {
                settings.lastAppVersion = currentVersion
            }
            // Uses lastSavedVersion read before the write above, not the value just stored.
            return appUpdateState(lastSavedVersion, currentVersion)

        } catch (e: Exception) {
            TeamsLogger.error(
                    TAG,
                    e,
                    "Exception getting settings.lastAppVersion, SettingsStore may be starting over..."
            )
            CrashlyticsLogUtils.logException(e, "Exception getting settings.lastAppVersion, SettingsStore may be starting over...")
            // Any failure reading the package version or settings is treated as FRESH_INSTALL.
            AppUpdateState.FRESH_INSTALL
        }
    }

    fun appUpdateState(lastVersion: String?,
                       appVersion: String): AppUpdateState {

        // A missing or empty stored version means no comparison is possible.
        if (lastVersion.isNullOrEmpty()) {
            return AppUpdateState.FRESH_INSTALL
        }

        val comparisonResult = compareAppVersions(lastVersion, appVersion)
        TeamsLogger.debug(
                TAG,
                "Determined a version comparison result of:" + comparisonResult + " for " + versionsUsedForStateDeterminationDescription
        )

        // Results are relative to the stored version: stored "1.3.0" vs installed "1.2.9" is
        // GREATER, so DOWNGRADE.
        return when (comparisonResult)
        {
            VersionComparisonResult.GREATER -> AppUpdateState.DOWNGRADE
            VersionComparisonResult.SAME -> AppUpdateState.RELAUNCH
            VersionComparisonResult.LESSER -> AppUpdateState.UPGRADE
            VersionComparisonResult.UNKNOWN -> AppUpdateState.VERSIONTYPE_MISMATCH
        }
    }

    /**
     * GREATER means a is newer than b; UNKNOWN means the strings cannot be ordered.
     */
    fun compareAppVersions(a: String, b: String) : VersionComparisonResult {

        // Identical strings, suffixes included, are SAME without any parsing.
        if (a == b) return VersionComparisonResult.SAME

        // They aren't comparable if dev/beta versions have differing info, so drop out with UNKNOWN:
        if (!areComparableIfNonProdVersions(a, b))
        {
            return VersionComparisonResult.UNKNOWN
        }

        // Suffixes are already known to match here, so only the part before the first "-" decides,
        // e.g. "1.2.341-x-user" vs "1.2.400-x-user" gives LESSER.
        try {

            //versions may have a string suffix to them or formatted a certain way
            // "1.2.341-appRebranding-user"
            val aSplit = a.split("-")
            val bSplit = b.split("-")

            // Get the first pieces, which is the numbered version
            return compareNumberedAppVersions(aSplit[0], bSplit[0])

        }
        catch (e:Exception)
        {
            TeamsLogger.debug(TAG, "Error trying to compare versions:" + e.message)
            CrashlyticsLogUtils.logException(e, "Exception comparing versions of '" + versionsUsedForStateDeterminationDescription + "':" + e.message)

            return VersionComparisonResult.UNKNOWN
        }
    }

    private fun areComparableIfNonProdVersions(a: String,
                                               b: String): Boolean {

        //Format is like so: "1.2.341-appRebranding-user" (only first chunk "1.2.341" is
        // actually a version number)
        val aSplit = a.split("-")
        val bSplit = b.split("-")

        // They aren't comparable if dev/beta versions have any differing info (branch names, etc)
        // so we drop out with UNKNOWN:
        if (aSplit.size != bSplit.size) {
            // "1.2.3" vs "1.2.3-beta" differ in part count, giving VERSIONTYPE_MISMATCH upstream.
            return false
        }

        // If there are too many entries, they aren't comparable either
        if (aSplit.size > 3) {
            // More than two suffixes, as in "1.2.3-a-b-c", is rejected even when both sides match.
            return false
        }

        // check if remaining elements are the same
        for (i in 1 until aSplit.size)
        {
            if (aSplit[i] != bSplit[i])
            {
                return false
            }
        }
        return true
    }

    private fun compareNumberedAppVersions(a: String, b: String): VersionComparisonResult {

        val firstVersionSplit = a.split(".")
        val secondVersionSplit = b.split(".")

        // versions length mismatch, we think they aren't comparable
        if (firstVersionSplit.size != secondVersionSplit.size) {
            // "1.2" vs "1.2.0" is UNKNOWN, not SAME.
            return VersionComparisonResult.UNKNOWN
        }

        // try to make sure it actually is in major.minor.patch format that can be cast to Int
        for (i in firstVersionSplit.indices) {
            // Every part is checked before any is compared, so a non-numeric or Int-overflowing
            // part gives UNKNOWN even when an earlier part already differs.
            try {
                val first = firstVersionSplit[i].toInt()
                val second = secondVersionSplit[i].toInt()
                TeamsLogger.trace(
                        TAG,
                        "Ensured cast to Int $first, $second"
                )
            }
            catch (e:Exception) {
                TeamsLogger.debug(
                        TAG,
                        "Found pieces of version not convertible to Int. a:" + firstVersionSplit[i] + ", b:" + secondVersionSplit[i]
                )
                return VersionComparisonResult.UNKNOWN
            }
        }

        // lengths of both versions are the same, try to compare each one
        for (i in firstVersionSplit.indices)
        {
            val firstNum = firstVersionSplit[i].toInt()
            val secondNum = secondVersionSplit[i].toInt()

            if (firstNum > secondNum)
            {
                return VersionComparisonResult.GREATER
            }

            if (firstNum < secondNum)
            {
                return VersionComparisonResult.LESSER
            }
        }

        // Parts are compared as numbers, so "1.02" vs "1.2" is SAME.
        return VersionComparisonResult.SAME
    }
}
