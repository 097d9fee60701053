/*
 * Answers lock-state questions through the KeyguardManager, with false whenever the service is
 * unavailable. Also writes two plain-text files into a log folder: a device summary, and a fuller
 * system report that starts with the same summary. Both files go through one helper, which
 * overwrites the file and returns it, or null when it can't be opened. getSysInfoFile only finds
 * an existing report and writes nothing.
 */
package com.daltadex.teams.util

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.FeedbackViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter

/**
 * The device's lock state, and the system and device information files written beside the logs
 * for feedback.
 */
object SystemInfoUtils {
    private const val TAG = "SystemInfo"
    const val SYS_INFO_FILE_NAME = "sysinfo.txt"
    const val DEVICE_INFO_FILE_NAME = "deviceinfo.txt"

    /**
     * The cast gives null when the service is missing or of another type, and the callers below
     * turn that into false.
     */
    private fun keyguardManager(context: Context): KeyguardManager? =
        context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    /** True while the keyguard shows, so notification content must stay hidden. */
    fun isScreenLocked(context: Context): Boolean = keyguardManager(context)?.isKeyguardLocked ?: false

    /** True when the user has set a PIN, pattern or password. */
    fun hasLockScreen(context: Context): Boolean = keyguardManager(context)?.isDeviceSecure ?: false

    /**
     * Same query as hasLockScreen; both read isDeviceSecure.
     */
    fun isDeviceSecure(context: Context): Boolean = keyguardManager(context)?.isDeviceSecure ?: false

    /**
     * isKeyguardSecure also reports true while a SIM card is locked.
     */
    fun isKeyguardSecure(context: Context): Boolean = keyguardManager(context)?.isKeyguardSecure ?: false

    /**
     * Null until a report has been generated in that folder; only existence is checked.
     */
    fun getSysInfoFile(logLocation: File): File? =
        File(logLocation, SYS_INFO_FILE_NAME).takeIf { it.exists() }

    /** Overwrites the system information file in [logLocation]. */
    fun generateSysInfoFile(
        logLocation: File,
        context: Context,
        feedbackVM: FeedbackViewModel,
        settings: Settings,
        coreFramework: CoreFramework
    ): File? = writeFile(File(logLocation, SYS_INFO_FILE_NAME)) { writer ->
        writeDeviceInfo(writer, context, feedbackVM)
        // After the shared device block come the media engine version, the feature settings as
        // name=value lines and the notification channel importances, each section split by a blank
        // line.
        writer.println("Media engine: ${feedbackVM.getWMEVersion()}")
        writer.println()
        writer.println("Feature settings:")
        feedbackVM.getAllFeatureSettings().forEach { writer.println("${it.mName}=${it.mValue}") }
        writer.println()
        writer.println("Notification channels:")
        feedbackVM.getAppNotificationChannelsInfo().forEach {
            writer.println("${it.id}: importance=${it.importance}")
        }
    }

    /** Overwrites the device information file in [logLocation]. */
    fun generateDeviceInfoFile(logLocation: File, context: Context, feedbackVM: FeedbackViewModel): File? =
        writeFile(File(logLocation, DEVICE_INFO_FILE_NAME)) { writer ->
            writeDeviceInfo(writer, context, feedbackVM)
        }

    /**
     * Shared by both files, so their first five lines always match.
     */
    private fun writeDeviceInfo(writer: PrintWriter, context: Context, feedbackVM: FeedbackViewModel) {
        writer.println("App version: ${context.getVersionFromPackage()}")
        writer.println("OS: ${getOsVersion()}")
        writer.println("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
        writer.println("Device id: ${feedbackVM.getDeviceID()}")
        writer.println("Device url: ${feedbackVM.getDeviceUrl()}")
    }

    /**
     * Opening with append false truncates any earlier file. PrintWriter itself never throws
     * IOException, so the catch sees only a failure to open the stream.
     */
    private fun writeFile(file: File, write: (PrintWriter) -> Unit): File? = try {
        PrintWriter(FileOutputStream(file, false)).use(write)
        file
    } catch (e: IOException) {
        TeamsLogger.error(TAG, e, "Error writing ${file.name}")
        null
    }
}
