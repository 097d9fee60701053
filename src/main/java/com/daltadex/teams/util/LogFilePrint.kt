/*
 * Manages the app's on-disk diagnostic logs under the cache directory and prepares them for
 * feedback. The companion loads the native logging library when the class is loaded, so
 * startCapture can call into it. startCapture hands the logs folder, a file count and a per-file
 * size cap to native code once per instance. Other methods write system, device and attached files
 * into the logs or attachments folders. getLogUrisAndCreateZippedLog zips the logs folder and
 * exposes it as a shareable URI through the app's androidx FileProvider.
 */
package com.daltadex.teams.util

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.ThreadDumpUtils
import com.daltadex.teams.appshared.utils.findContentProviders
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import java.io.File

open class LogFilePrint(protected var context: Context) {

    companion object {
        const val LOG_DIR = "logs"
        const val ATTACHMENTS_DIR = "attachments"

        private const val UCF_LOGCAT_DISABLED_FILE = "ucf_logcat_disabled"

        private const val MAX_DEBUG_LOG_FILES = 10
        private const val MAX_RELEASE_LOG_FILES = 10

        /**
         * This is 10 MiB (10,485,760 bytes) for canary or experimental builds and 5 MiB otherwise,
         * and both fit in an Int for the native call.
         */
        private const val MAX_DEBUG_LOG_FILE_SIZE = (10 * 1024 * 1024).toLong()
        private const val MAX_RELEASE_LOG_FILE_SIZE = (5 * 1024 * 1024).toLong()
        init {
            System.loadLibrary("android-logging")
        }
    }

    private val FILE_PROVIDER_NAME = "androidx.core.content.FileProvider"

    /**
     * This is the base path for both subfolders: a cache path C gives C/logs/ and C/attachments/,
     * each with a trailing separator.
     */
    private val rootLogDir = context.getCacheDir().toString()

    private var nativeLoggingInitialized = false

    protected var maxLogFiles: Int = 0

    /**
     * Canary and experimental builds take the debug count and all others take the release count;
     * both constants are 10.
     */
    init {
        maxLogFiles = if (OSUtils.isCanary() || AppInfoUtils.isExperimentalBuild()) {
            MAX_DEBUG_LOG_FILES
        } else {
            MAX_RELEASE_LOG_FILES
        }
    }

    private external fun initializeLoggingNative(
        directory: String,
        numberOfFiles: Int,
        fileSize: Int,
        disableUcfLogcat: Boolean
    )

    protected fun getLogDirectoryName(): String {
        return rootLogDir + File.separator + LOG_DIR + File.separator
    }

    fun getLogDirectory(): File {
        return FileUtils.mkdir(getLogDirectoryName())
    }

    protected fun getAttachmentDirectoryName(): String {
        return rootLogDir + File.separator + ATTACHMENTS_DIR + File.separator
    }

    fun getAttachmentDirectory(): File {
        return FileUtils.mkdir(getAttachmentDirectoryName())
    }

    /**
     * Returns the path string only, without going through FileUtils.mkdir as getLogDirectory does.
     */
    fun getLogDirectory_2() = getLogDirectoryName()

    /**
     * Creates or deletes a marker file in the logs folder. startCapture reads it only when native
     * logging is first initialized, so a change applies only to a later instance.
     */
    fun disableUcfLogcat(disabled: Boolean) {
        val disabledFile = File(getLogDirectory().absolutePath, UCF_LOGCAT_DISABLED_FILE)

        if (disabled) {
            // A failed create is logged and reported but not rethrown.
            runCatching { disabledFile.createNewFile() }
                .onFailure {
                    CrashlyticsLogUtils.logMessage("Failed to set the file to disable UCF logcat")
                    TeamsLogger.error(
                        "android-logging",
                        it,
                        "Failed to set the file to disable UCF logcat"
                    )
                }
        } else {
            disabledFile.delete()
        }
    }

    fun startCapture() {
        // This guard limits native initialization to one call per instance.
        if (!nativeLoggingInitialized) {
            val maxLogFileSize = if (OSUtils.isCanary() || AppInfoUtils.isExperimentalBuild()) {
                MAX_DEBUG_LOG_FILE_SIZE
            } else {
                MAX_RELEASE_LOG_FILE_SIZE
            }

            val ucfLogcatDisabledFile = File(getLogDirectoryName(), UCF_LOGCAT_DISABLED_FILE)
            val forceEnableUcfLogcatFile =
                File("/data/local/tmp", "enable-ucf-logcat")

            // The marker file disables UCF logcat unless an enable-ucf-logcat file exists in
            // /data/local/tmp, which overrides it.
            val disableUcfLogcat = ucfLogcatDisabledFile.exists() &&
                    !forceEnableUcfLogcatFile.exists()
            TeamsLogger.info("android-logging", "UCF logcat disabled: $disableUcfLogcat")

            initializeLoggingNative(
                getLogDirectoryName(), maxLogFiles, maxLogFileSize.toInt(),
                disableUcfLogcat
            )

            nativeLoggingInitialized = true
        }
    }

    /**
     * Copies into the attachments folder, replacing any existing file of that name; copy errors
     * are logged rather than thrown.
     */
    open fun copyFileToLogDirectory(sourcePath: String, targetFileName: String) {
        val sourceFile = File(sourcePath)
        val targetFile = File(getAttachmentDirectory().toString(), targetFileName)

        try {
            sourceFile.copyTo(targetFile, true)
        } catch (e: Exception) {
            TeamsLogger.error(
                "Feedback",
                e,
                "Failed to create attachment file: " + targetFile.absolutePath
            )
        }
    }

    /**
     * Returns null for a null name without sending telemetry. Otherwise the zip target sits in the
     * cache root, outside the zipped logs folder, and is set only when external storage reports
     * MEDIA_MOUNTED.
     */
    open fun generateZippedLogs(zipFileName: String?): String? {
        val createFileStartTime = System.currentTimeMillis()
        val fileName = zipFileName ?: return null
        val fileToAttach: File? = when (Environment.getExternalStorageState()) {
            Environment.MEDIA_MOUNTED -> File(context.cacheDir, fileName)
            else -> null
        }
        // The telemetry measures only the choice of target file, not the zipping, and it is sent
        // whether or not a target was found.
        val createFileTime = System.currentTimeMillis() - createFileStartTime
        FeedbackHelper.sendTelemetryReport(
            reportKey = "mobile_android_feedback_diag",
            actor = "client",
            action = "create_zip_file",
            type = "performance",
            feedbackId = zipFileName,
            result = createFileTime.toString()
        )
        if (fileToAttach != null) {
            ZipUtils.zipDirectory(getLogDirectory(), fileToAttach)
            return fileToAttach.absolutePath
        }
        return null
    }

    open fun generateSysInfoLog(
        context: Context, feedbackVM: FeedbackViewModel, settings: Settings,
        coreFramework: CoreFramework
    ) {
        TeamsLogger.debug("Feedback", "Dumping system info")
        SystemInfoUtils.generateSysInfoFile(
            getLogDirectory(), context, feedbackVM, settings, coreFramework
        )
        ThreadDumpUtils.generateTraceDumpFile(getLogDirectory())
    }

    open fun getSysInfoFile(): File? {
        return SystemInfoUtils.getSysInfoFile(getLogDirectory())
    }

    open fun generateDeviceInfoLog(feedbackVM: FeedbackViewModel) {
        SystemInfoUtils.generateDeviceInfoFile(getLogDirectory(), context, feedbackVM)
    }

    /**
     * Yields either an empty list or one URI. The zip is built before the authority lookup, so it
     * may exist even when no URI is returned.
     */
    open fun getLogUrisAndCreateZippedLog(zipFileName: String): ArrayList<Uri> {
        val logUris = ArrayList<Uri>()
        val zippedLogPath = generateZippedLogs(zipFileName)
        val authority = getFileProviderAuthority()

        if (!authority.isNullOrEmpty() && zippedLogPath != null) {
            val logUri = FileProvider.getUriForFile(context, authority, File(zippedLogPath))
            logUris.add(logUri)
        } else {
            TeamsLogger.warn("Feedback", "Unable to get URI for the zipped log files.")
        }
        return logUris
    }

    /**
     * Looks up content providers for this process name and uid. Returns the authority of the first
     * one whose class name matches androidx FileProvider, ignoring case, or null if none matches.
     */
    private fun getFileProviderAuthority(): String? {
        val processId = android.os.Process.myPid()
        val processName = getAppNameByPID(processId)
        val pm = context.packageManager
        val packageUId = android.os.Process.myUid()
        val providers = pm.findContentProviders(processName, packageUId, 0)

        for (provider in providers) {
            val name = provider.name
            // Avoid 3rd party FileContentProviders
            if (0 == name.compareTo(FILE_PROVIDER_NAME, ignoreCase = true)) {
                return provider.authority
            }
        }

        TeamsLogger.warn("Feedback", "Not able to get FileProviderAuthority!")
        return null
    }

    /**
     * Scans running processes for this pid. A null process list counts as empty, and when nothing
     * matches the name is empty.
     */
    private fun getAppNameByPID(processId: Int): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (processInfo in activityManager.runningAppProcesses ?: emptyList()) {
            if (processInfo.pid == processId) {
                return processInfo.processName
            }
        }

        TeamsLogger.warn("Feedback", "Not able to get AppName by ID!")
        return ""
    }
}
