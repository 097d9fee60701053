/*
 * A singleton that collects diagnostic logs and sends them out. It can zip the logs and hand them
 * to an email app through a chooser, or upload them in background coroutines through
 * FeedbackViewModel, and it records a telemetry event at each step. Every send path first has
 * LogFilePrint write a fresh system-info log, so the zip or upload includes current state. The
 * object also holds state shared between calls: the upload-in-progress flag, the list of
 * user-picked attachments, and the file-chooser result handler. It also lets the user pick extra
 * files and renders the feedback disclaimer text with clickable links.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AttachmentFailedReason
import com.daltadex.scf.commonhead.models.FeedbackDisclaimerSection
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.base.ActivityForResultHandler
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.startActivitySafely
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object FeedbackHelper : KoinComponent, CoroutineScope {
    /**
     * Path segment of the deep link that leads to sending feedback.
     */
    const val DEEPLINKFEEDBACKPATH = "send-feedback"
    /**
     * The bare names (actor, action, destination, type, result and the rest) are the field keys
     * that sendTelemetryReport writes. The suffixed constants below each key are the values
     * callers pass for that field.
     */
    const val TELEMETRYREPORT_ACTION = "action"
    const val TELEMETRYREPORT_ACTION_ATTEMPT_SEND = "attempt_send"
    const val TELEMETRYREPORT_ACTION_CREATE_ZIP = "create_zip_file"
    const val TELEMETRYREPORT_ACTION_DETECTED = "detected"
    const val TELEMETRYREPORT_ACTION_RENDER_FEEDBACK_WEB_URL = "render_feedback_URL"
    const val TELEMETRYREPORT_ACTION_START_LOG_UPLOAD_JOB = "start_upload_log_job"
    const val TELEMETRYREPORT_ACTION_UPLOAD_LOG = "upload_log"
    const val TELEMETRYREPORT_ACTOR = "actor"
    const val TELEMETRYREPORT_ACTOR_CLIENT = "client"
    const val TELEMETRYREPORT_ACTOR_USER = "user"
    const val TELEMETRYREPORT_CLIENT_LOGS_URL = "client_logs_url"
    const val TELEMETRYREPORT_DESTINATION = "destination"
    const val TELEMETRYREPORT_DESTINATION_CONTROL_HUB = "control_hub"
    const val TELEMETRYREPORT_DESTINATION_DESK = "feedback_url"
    const val TELEMETRYREPORT_DESTINATION_EMAIL = "email"
    const val TELEMETRYREPORT_DESTINATION_TEAM = "teams"
    const val TELEMETRYREPORT_EXCEPTION = "exception"
    const val TELEMETRYREPORT_FEEDBACKID = "feedbackId"
    const val TELEMETRYREPORT_INFO = "info"
    /**
     * Report key under which every telemetry event in this object is sent.
     */
    const val TELEMETRYREPORT_KEY_FEEDBACK = "mobile_android_feedback_diag"
    const val TELEMETRYREPORT_PACKAGE_NAME = "packageName"
    const val TELEMETRYREPORT_RESULT = "result"
    const val TELEMETRYREPORT_RESULT_FAILED = "failed"
    const val TELEMETRYREPORT_RESULT_SUCCEEDED = "succeeded"
    const val TELEMETRYREPORT_RETRYREMAINED = "retryRemained"
    const val TELEMETRYREPORT_TYPE = "type"
    const val TELEMETRYREPORT_TYPE_CRASH = "crash"
    const val TELEMETRYREPORT_TYPE_CRASH_REPORT = "crash_report"
    const val TELEMETRYREPORT_TYPE_KOTLIN_CRASH = "kotlin_crash"
    const val TELEMETRYREPORT_TYPE_NATIVE_CRASH = "native_crash"
    const val TELEMETRYREPORT_TYPE_NATIVE_CRASH_DUMP = "native_crash_dump"
    const val TELEMETRYREPORT_TYPE_PERFORMANCE = "performance"

    /**
     * All coroutines launched from this object are children of this one Job and run on the IO
     * dispatcher. Upload callbacks can therefore arrive off the main thread.
     */
    private val uploadJob = Job()
    /**
     * Built on each access, but always from the same uploadJob, so every launch joins the same
     * parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + uploadJob

    /**
     * Koin resolves these lazily on first use. uploadLog and uploadMaintenanceLog instead fetch
     * their dependencies with get() at call time.
     */
    private val profileVM by inject<ProfileViewModel>()
    private val feedbackVM by inject<FeedbackViewModel>()
    private val settings by inject<Settings>()
    private val coreFramework by inject<CoreFramework>()
    private val logcatPrint by inject<LogFilePrint>()

    /**
     * Set by chooseFiles from the calling activity. It is cleared when that activity is destroyed,
     * but only if no newer handler has replaced it.
     */
    var fileChooserActivityForResultHandler: ActivityForResultHandler? = null

    /**
     * Format pattern: feedback ID "abc" gives "abc_FB.zip".
     */
    private const val ZIP_FILE_NAME = "%s_FB.zip"
    /**
     * Format pattern: the first %s is the app version, the second is the ISO-8601 text of
     * Instant.now().
     */
    private const val CALLING_ZIP_FILE_NAME = "Teams-Android-%s-%s.zip"

    private var uploadFileCache: ArrayList<String>? = null

    /**
     * Files the user has picked as extra attachments. Entries are added only after the duplicate
     * check and the size check in handleFileChooserActivityResult pass, and the whole list is
     * handed to the view model after each pick.
     */
    var selectedFilesNames: ArrayList<FeedbackUploadFileDetail>? = ArrayList()
    /**
     * Set to true when uploadLogsForFeedback starts an upload. Either of its callbacks sets it
     * back to false.
     */
    var fileUploadInProgress = false

    /**
     * Builds a multi-attachment send intent. Zipping the logs happens inside this call, through
     * getLogUrisAndCreateZippedLog, so the zip exists before the chooser opens.
     */
    private fun buildSendEmailIntent(
            emailSubject: String,
            logFilePrint: LogFilePrint,
            email: String,
            zipFileName: String,
    ): Intent {
        val multipleAttachments = Intent(Intent.ACTION_SEND_MULTIPLE)
        multipleAttachments.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // An empty subject adds no EXTRA_SUBJECT, so the email app starts with its own blank
        // subject. Callers pass "" when the zip is not named after a feedback ID.
        if (emailSubject.isNotEmpty()) {
            multipleAttachments.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        }
        multipleAttachments.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The message/rfc822 type limits the chooser to apps that handle email.
        multipleAttachments.type = "message/rfc822"

        multipleAttachments.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                logFilePrint.getLogUrisAndCreateZippedLog(zipFileName),
        )

        multipleAttachments.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        return multipleAttachments
    }

    /**
     * Shared with callers outside this object so they can name a zip the same way as the email
     * path.
     */
    fun createZipFileNameWithFeedbackId(feedbackId: String) = ZIP_FILE_NAME.format(feedbackId)

    private fun createZipFileNameForCallingLog(context: Context)
            = CALLING_ZIP_FILE_NAME.format(context.getVersionFromPackage(), Instant.now())

    /**
     * Clears old zips, writes the system-info and device-info logs, zips them, and offers the
     * first resulting URI to the call-log mailbox. A telemetry event is recorded with a newly
     * generated ID.
     */
    fun sendCallLogs(context: Context, logcatPrint: LogFilePrint) {
        // Removes every .zip in the cache directory, so only the zip created next remains there.
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        logcatPrint.generateDeviceInfoLog(feedbackVM)

        val zippedCallingLog = logcatPrint.getLogUrisAndCreateZippedLog(createZipFileNameForCallingLog(context))
        // When zipping yields no URI, the method returns here, before any chooser opens or
        // telemetry is sent.
        if (zippedCallingLog.size < 1) {
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/zip"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.drawer_settings_call_log_mailer)))
        // Only the first URI is attached, even if the list holds more.
        intent.putExtra(Intent.EXTRA_STREAM, zippedCallingLog[0])

        // Grants read access to the listed URIs, so the receiving app can open the zip.
        FileUtils.grantUriPermission(context, intent, zippedCallingLog, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val emailChooser = Intent.createChooser(intent, context.getString(R.string.submit_feedback))
        context.startActivitySafely(emailChooser)

        // The ID is used only to tag the telemetry event. The zip name follows the calling-log
        // pattern instead.
        val logId = FeedbackId.newFeedbackId();
        sendTelemetryReport(
                reportKey = FeedbackHelper.TELEMETRYREPORT_KEY_FEEDBACK,
                actor = FeedbackHelper.TELEMETRYREPORT_ACTOR_USER,
                action = FeedbackHelper.TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                destination = FeedbackHelper.TELEMETRYREPORT_DESTINATION_EMAIL,
                feedbackId = logId
        )
    }

    /**
     * The email argument applies only when beforeLogin is false. With beforeLogin true, the
     * onboarding feedback address replaces it, so a caller's email is ignored.
     */
    fun startEmailActivity(context: Context, logcatPrint: LogFilePrint, email: String = context.getString(R.string.submit_feedback_address), generateDeviceInfo: Boolean = false, useFeedbackIdForFileName: Boolean = true, beforeLogin: Boolean = false) {
        val feedbackId = FeedbackId.newFeedbackId();
        TeamsLogger.info("Feedback", "Gathering log and launching email app chooser FeedbackId: $feedbackId")
        // Clears stale zips before the new one is built, the same as in sendCallLogs.
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        if(!beforeLogin) {
            createZippedLogAndStartEmailActivity(logcatPrint, context, generateDeviceInfo, useFeedbackIdForFileName, feedbackId, email)
        } else {
            val feedbackEmail = context.getString(R.string.onboarding_feedback_address)
            createZippedLogAndStartEmailActivity(logcatPrint, context, generateDeviceInfo, useFeedbackIdForFileName, feedbackId, feedbackEmail)
        }

    }

    /**
     * The device-info log is written only when generateDeviceInfo is true. The system-info log is
     * always regenerated first.
     */
    private fun createZippedLogAndStartEmailActivity(logcatPrint: LogFilePrint, context: Context, generateDeviceInfo: Boolean, useFeedbackIdForFileName: Boolean, feedbackId: String, email: String) {
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        if (generateDeviceInfo) logcatPrint.generateDeviceInfoLog(feedbackVM)

        // With useFeedbackIdForFileName true and ID "abc", the file is "abc_FB.zip". Otherwise it
        // follows the calling-log pattern of version plus timestamp.
        val zipFileName = if (useFeedbackIdForFileName) {
            createZipFileNameWithFeedbackId(feedbackId)
        } else {
            createZipFileNameForCallingLog(context)
        }

        // Locale.US keeps the formatting of the subject template independent of the device locale.
        // The subject is "" when the file is not named by the feedback ID.
        val subject =
            if (useFeedbackIdForFileName) {
                String.format(
                    Locale.US,
                    context.getString(R.string.send_feedback_email_subject),
                    feedbackId
                )
            } else {
                ""
            }

        // The chooser is started, and telemetry is recorded, right after the intent is built.
        // Nothing waits for the user to actually send the email.
        val emailChooser = Intent.createChooser(buildSendEmailIntent(subject, logcatPrint, email, zipFileName), context.getString(R.string.submit_feedback))
        context.startActivitySafely(emailChooser)
        sendTelemetryReport(
            reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
            actor = TELEMETRYREPORT_ACTOR_USER,
            action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
            destination = TELEMETRYREPORT_DESTINATION_EMAIL,
            feedbackId = feedbackId
        )
    }

    /**
     * Waits for a single emission of the profile, then has the view model write a replacement log
     * file into the cache directory. The profile value itself is not used; its first emission only
     * triggers the write. The file name carries the ISO-8601 instant of that moment.
     */
    fun startExportEmailActivity(context: Context, lifeCycleOwner: LifecycleOwner) {
        profileVM.getProfile().observeOnce(lifeCycleOwner) {
            val file = context.cacheDir.path + File.separator + "calling-environment-data-" + Instant.now() + ".dat"
            feedbackVM.generateLogReplacementFile(file)
        }
    }

    /**
     * A null context makes this a no-op. Otherwise it tries to navigate up from the fragment, then
     * always shows a short toast with messageId. No dialog is created here.
     */
    fun showWebLoadFailedAlertDialog(context: Context?, messageId: Int, fragment: Fragment?) {
        context?.run {
            // Leave the current screen
            try {
                // navigateUp is tried only for a fragment that is still added. A detached fragment
                // skips navigation but still gets the toast.
                if (fragment != null && fragment.isAdded)
                    NavHostFragment.findNavController(fragment).navigateUp()
            } catch (e: Exception) {
                // Any navigation failure is logged, sent to Crashlytics together with the parent
                // fragment's class name, and reported as a failed send with the stack trace and
                // browser version. The toast still shows afterward.
                val parentFragmentCanonicalName = fragment?.parentFragment?.javaClass?.canonicalName
                TeamsLogger.error("Feedback", e, "Error when dismissing the Load Failed Alert dialog.")
                TeamsLogger.error("Feedback", null, "parentFragment: $parentFragmentCanonicalName")
                CrashlyticsLogUtils.logException(e, "parentFragment: $parentFragmentCanonicalName")

                sendTelemetryReport(
                    reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                    actor = TELEMETRYREPORT_ACTOR_USER,
                    action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                    destination = TELEMETRYREPORT_DESTINATION_EMAIL,
                    result = TELEMETRYREPORT_RESULT_FAILED,
                    exception = formatTelemetryExceptionInfo(e),
                    browserVersion = BrowserUtils.getBrowserVersion(this)
                )
            }

            Toaster.showShort(this, messageId)
        }
    }

    /**
     * Returns immediately. The work runs in a coroutine on the IO dispatcher. isFromFeedback
     * selects which view-model upload runs, and both variants receive the same cache directory and
     * callbacks.
     */
    fun uploadLog(context: Context, feedbackId: String, completeFunc: (() -> Unit)?, failedFunc: ((String, Exception?) -> Unit)?, isFromFeedback: Boolean = false) {
        TeamsLogger.debug("Feedback", "feedbackId = $feedbackId isFromFeedback=$isFromFeedback")
        // Dependencies are fetched from Koin on each call rather than through the lazy fields
        // above.
        val logcatPrint = get<LogFilePrint>()
        val feedbackVM = get<FeedbackViewModel>()
        val settings = get<Settings>()
        val coreFramework = get<CoreFramework>()

        launch {
            try {
                // The system-info log is rewritten before the upload, so it becomes part of what
                // is uploaded.
                logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
                if (isFromFeedback) {
                    feedbackVM.uploadUserLogsForFeedback(
                        feedbackId,
                        FileUtils.getCacheDir(context),
                        completeFunc,
                        failedFunc
                    )
                } else {
                    feedbackVM.uploadUserLogs(
                        feedbackId,
                        FileUtils.getCacheDir(context),
                        completeFunc,
                        failedFunc
                    )
                }
            } catch (e: Exception) {
                TeamsLogger.error("Feedback", e, "Exception caught while uploading logs: ${e.message}")
                CrashlyticsLogUtils.logException(e, "Exception caught while uploading logs")
                // An exception thrown while generating the log or starting the upload reaches
                // failedFunc with the code "upload-failed". This runs on the IO coroutine, not the
                // main thread.
                failedFunc?.invoke("upload-failed", e)
            }
        }
    }

    /**
     * Same flow as uploadLog, but the caller supplies the view model, and the maintenance-log
     * upload is always used.
     */
    fun uploadMaintenanceLog(context: Context, feedbackId: String, feedbackVM: FeedbackViewModel,
                            completeFunc: (() -> Unit)?,
                            failedFunc: ((String, Exception?) -> Unit)?) {
        TeamsLogger.debug("Feedback", "uploadMaintenanceLog: feedbackId = $feedbackId")
        val logcatPrint = get<LogFilePrint>()
        val settings = get<Settings>()
        val coreFramework = get<CoreFramework>()

        launch {
            try {
                logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
                feedbackVM.uploadMaintenanceLogs(
                    feedbackId,
                    FileUtils.getCacheDir(context),
                    completeFunc,
                    failedFunc
                )
            } catch (e: Exception) {
                TeamsLogger.error("Feedback", e, "Exception caught while uploading maintenance logs: ${e.message}")
                CrashlyticsLogUtils.logException(e, "Exception caught while uploading maintenance logs")
                failedFunc?.invoke("upload-failed", e)
            }
        }
    }

    /**
     * Convenience overload that only logs the outcome. Success and failure produce a debug or
     * error log line, and nothing else.
     */
    fun uploadMaintenanceLog(context: Context, feedbackId: String) {
        TeamsLogger.debug("Feedback", "uploadMaintenanceLog: feedbackId = $feedbackId")

        val feedbackVM = get<FeedbackViewModel>()
        uploadMaintenanceLog(context, feedbackId, feedbackVM, {
                TeamsLogger.debug("Feedback", "Uploaded logs. Feedback ID: $feedbackId")
            }, { error: String, ex: Exception? ->
                TeamsLogger.error("Feedback", ex, "Failed to upload logs. Feedback ID: $feedbackId")
            })
    }

    /**
     * Every parameter defaults to null, and each field is passed to TelemetryEvent.add whatever
     * its value. The browser version goes under the literal key "webview_version", not a constant.
     */
    fun sendTelemetryReport(reportKey: String,
                            actor: String? = null,
                            action: String? = null,
                            destination: String? = null,
                            type: String? = null,
                            feedbackId: String? = null,
                            result: String? = null,
                            retryRemained: Int? = null,
                            info: String? = null,
                            exception: String? = null,
                            browserVersion: String? = null,
                            clientLogsUrl: String? = null,
                            packageName: String? = null,
    ) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(TELEMETRYREPORT_ACTOR, actor)
        telemetryEvent.add(TELEMETRYREPORT_ACTION, action)
        telemetryEvent.add(TELEMETRYREPORT_DESTINATION, destination)
        telemetryEvent.add(TELEMETRYREPORT_TYPE, type)
        telemetryEvent.add(TELEMETRYREPORT_FEEDBACKID, feedbackId)
        telemetryEvent.add(TELEMETRYREPORT_RESULT, result)
        telemetryEvent.add(TELEMETRYREPORT_RETRYREMAINED, retryRemained)
        telemetryEvent.add(TELEMETRYREPORT_INFO, info)
        telemetryEvent.add(TELEMETRYREPORT_EXCEPTION, exception)
        telemetryEvent.add("webview_version", browserVersion)
        telemetryEvent.add(TELEMETRYREPORT_CLIENT_LOGS_URL, clientLogsUrl)
        telemetryEvent.add(TELEMETRYREPORT_PACKAGE_NAME, packageName)
        TelemetryManager.sendEvent(reportKey, telemetryEvent)
    }

    /**
     * Returns null for a null exception. Otherwise it returns "Exception: " plus the exception's
     * toString, a line separator, then "StackTrace: " plus the full printed trace. For
     * IOException("x") the first line is "Exception: java.io.IOException: x".
     */
    fun formatTelemetryExceptionInfo(exception: Exception?): String? {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception?.printStackTrace(pw)

        return exception?.let {
            "Exception: $it${System.lineSeparator()}StackTrace: $sw"
        }
    }

    /**
     * True only for a regular file whose name ends in ".dmp", and the match is case-sensitive.
     * "a.dmp" passes, while "a.DMP" and a directory named "x.dmp" do not.
     */
    fun isCrashDumpFile(file: File): Boolean {
        if (file.isFile) {
            when {
                file.name.endsWith(".dmp") -> return true
            }
        }
        return false
    }

    fun clearCrashDumpFiles() {
        // walk() descends into subdirectories of the log directory too, so nested dumps are
        // deleted as well. The result of each delete is not checked.
        File(getCrashDumpPath()).walk().forEach {
            if (isCrashDumpFile(it)) {
                TeamsLogger.debug("Feedback", "Deleting crash dump file: ${it.name}")
                it.delete()
            }
        }
    }

    /**
     * Non-native crashes give "kotlin_crash". Native crashes give "native_crash", upgraded to
     * "native_crash_dump" if any .dmp file is found anywhere under the log directory. The walk
     * does not stop at the first match; it logs every dump it finds.
     */
    fun getTelemetryReportCrashType(isNative: Boolean): String {
        var crashType = TELEMETRYREPORT_TYPE_KOTLIN_CRASH

        if (isNative) {
            crashType = TELEMETRYREPORT_TYPE_NATIVE_CRASH
            File(getCrashDumpPath()).walk().forEach {
                if (isCrashDumpFile(it)) {
                    TeamsLogger.debug("Feedback", "found file: ${it.absolutePath}")
                    crashType = TELEMETRYREPORT_TYPE_NATIVE_CRASH_DUMP
                }
            }
        }

        TeamsLogger.debug("Feedback", "crash type: $crashType")

        return crashType
    }

    /**
     * The returned pair is built right after the upload is launched, not when it finishes. When an
     * upload starts it reads (true, false), and the callbacks' later writes to these locals never
     * reach the caller. These locals also shadow the object's fileUploadInProgress, which this
     * method sets while a started upload runs.
     */
    fun uploadLogsForFeedback(activity: FragmentActivity?, fragment: Fragment, parentFragmentManager: FragmentManager, feedbackId: String?, isAdded: Boolean, uploadedLog: Boolean): Pair<Boolean, Boolean> {
        var logUploaded = false
        var fileUploadInProgress = false

        // Without isAdded, or once the logs are already uploaded, nothing runs and the result is
        // (false, false).
        if (isAdded && !uploadedLog) {
            TeamsLogger.debug("Feedback", "Start uploading logs process")
            fileUploadInProgress = true
            val fm = parentFragmentManager
            // A destroyed fragment manager or a null activity yields (true, false) with no upload
            // and no telemetry.
            if (!fm.isDestroyed && activity != null) {
                // Upload logs; on failure, show the load-failed alert
                feedbackId?.run {
                    // Start time for the performance events. Each callback reports elapsed
                    // milliseconds as a string, so a 1200 ms upload sends result "1200".
                    val start = System.currentTimeMillis()
                    this@FeedbackHelper.fileUploadInProgress = true
                    uploadLog(activity, feedbackId, {
                        TeamsLogger.debug("Feedback", "Successfully uploaded log")
                        logUploaded = true
                        fileUploadInProgress = false
                        this@FeedbackHelper.fileUploadInProgress = false

                        // Send success telemetry
                        sendTelemetryReport(
                                reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                                actor = TELEMETRYREPORT_ACTOR_USER,
                                action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                feedbackId = feedbackId,
                                result = TELEMETRYREPORT_RESULT_SUCCEEDED,
                        )

                        // Send performance telemetry
                        sendTelemetryReport(
                                reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                                actor = TELEMETRYREPORT_ACTOR_CLIENT,
                                action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                type = TELEMETRYREPORT_TYPE_PERFORMANCE,
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - start).toString(),
                        )
                    }, { _, e ->
                        fileUploadInProgress = false
                        this@FeedbackHelper.fileUploadInProgress = false
                        logUploaded = false
                        TeamsLogger.error("Feedback", null, "Failed to upload logs, fall back to email submission")
                        val exceptionInfo = formatTelemetryExceptionInfo(e)

                        // Send failed telemetry
                        sendTelemetryReport(
                                reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                                actor = TELEMETRYREPORT_ACTOR_USER,
                                action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                feedbackId = feedbackId,
                                result = TELEMETRYREPORT_RESULT_FAILED,
                                info = "Failed to upload logs, fall back to email submission",
                                exception = exceptionInfo,
                                browserVersion = BrowserUtils.getBrowserVersion(activity)
                        )

                        // Send performance telemetry
                        sendTelemetryReport(
                                reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                                actor = TELEMETRYREPORT_ACTOR_CLIENT,
                                action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                type = TELEMETRYREPORT_TYPE_PERFORMANCE,
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - start).toString(),
                        )

                        // The failure callback can run on the IO coroutine (see uploadLog's catch
                        // block), so the navigation and toast are posted to the UI thread.
                        activity.runOnUiThread {
                            showWebLoadFailedAlertDialog(activity, R.string.failed_uploading_logs_message, fragment)
                        }
                    }, isFromFeedback = true)
                }
                // Sent as soon as the upload has been launched, before either callback fires.
                sendTelemetryReport(
                        reportKey = TELEMETRYREPORT_KEY_FEEDBACK,
                        actor = FeedbackHelper.TELEMETRYREPORT_ACTOR_USER,
                        action = FeedbackHelper.TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                        destination = FeedbackHelper.TELEMETRYREPORT_DESTINATION_DESK,
                        feedbackId = feedbackId
                )
            }
        }

        return Pair(fileUploadInProgress, logUploaded)
    }

    data class ReportIssueDialogSizeConfigureParams  (
        val platformDefaultWidth: Boolean,
        val modifier: Modifier
    )

    /**
     * Renders: beginning text, a space, the optional log-file link, " ", the ending text, " ", and
     * the optional privacy-statement link. With beginning "By sending", link "logs", ending "see",
     * and privacy "policy", it reads "By sending logs see policy".
     */
    @Composable
    fun FeedbackDetailScreenDisclaimerLinkText(disclaimerSection: FeedbackDisclaimerSection,
                                               onLinkClicked: (String) -> Unit) {
        val annotatedString = buildAnnotatedString {
            val spanStyle = getSecondaryTextStyle(webexColors = WebexTeamsTheme.colors, fontSize = FontSize.SMALL).toSpanStyle()
            withStyle(style = spanStyle) {
                append(disclaimerSection.beginningText + " ")
            }

            val logFileLinkText = disclaimerSection.logFileAction.text
            // A blank or empty link text leaves that link out entirely. The surrounding spaces
            // from the plain-text parts stay.
            if(logFileLinkText.isNotEmptyOrBlank()) {
                val linkTextSpanStyle = getHyperLinkTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()
                val links = TextLinkStyles(linkTextSpanStyle)
                // Keyed on the callback and the section, so the listener is rebuilt only when one
                // of them changes. A click passes the section's URL, not the link text, to
                // onLinkClicked.
                val linkInteractionListener = remember(key1 = onLinkClicked, key2 = disclaimerSection) {
                    LinkInteractionListener {
                        val logFileUrl = disclaimerSection.logFileAction.url
                        onLinkClicked(logFileUrl)
                    }
                }
                withLink(LinkAnnotation.Clickable("logFileAction", styles = links,  linkInteractionListener = linkInteractionListener)) {
                    append(disclaimerSection.logFileAction.text)
                }
            }

            // Same secondary style as the opening text. It is rebuilt separately, because the
            // first SpanStyle is local to its own block.
            val spanStyle2 = getSecondaryTextStyle(webexColors = WebexTeamsTheme.colors, fontSize = FontSize.SMALL).toSpanStyle()
            withStyle(style = spanStyle2) {
                append(" " + disclaimerSection.endingText + " ")
            }

            // Same handling as the log-file link. Only the tag and the URL source differ.
            val privacyStatementType = disclaimerSection.privacyStatementAction.text
            if(privacyStatementType.isNotEmptyOrBlank()) {
                val linkTextSpanStyle = getHyperLinkTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()
                val links = TextLinkStyles(linkTextSpanStyle)
                val linkInteractionListener = remember(key1 = onLinkClicked, key2 = disclaimerSection) {
                    LinkInteractionListener {
                        val privacyStatementUrl = disclaimerSection.privacyStatementAction.url
                        onLinkClicked(privacyStatementUrl)
                    }
                }
                withLink(LinkAnnotation.Clickable("privacyStatementAction", styles = links, linkInteractionListener = linkInteractionListener)) {
                    append(disclaimerSection.privacyStatementAction.text)
                }
            }
        }
        Text(
            text = annotatedString,
        )
    }

    private fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
        pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
        append(linkText)
        pop()
    }

    private fun AnnotatedString.onLinkClick(offset: Int, onClick: (String) -> Unit) {
        getStringAnnotations(offset, offset).firstOrNull()?.item?.let { link ->
            onClick(link)
        }
    }

    /**
     * Writes the system-info log on its own, without zipping or uploading it.
     */
    fun generateSystemInfoFile(context: Context) {
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
    }

    /**
     * Crash dumps are searched for in the same directory that LogFilePrint writes its logs to.
     */
    fun getCrashDumpPath(): String = logcatPrint.getLogDirectory().absolutePath

    /**
     * Only removes the entry from the list, and a null list makes this a no-op. Whatever was
     * copied into the log directory for it is left there.
     */
    fun removeSelectedFile(removeFile: FeedbackUploadFileDetail) {
        selectedFilesNames?.remove(removeFile)
    }

    /**
     * Opens a system picker for any openable file type, allowing several files to be picked.
     * Selections are handled in handleFileChooserActivityResult.
     */
    fun chooseFiles(activity: Activity, feedbackViewModel: FeedbackViewModel) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"

        // Only these two activity types supply a handler. Otherwise the handler stored by an
        // earlier call is reused while its activity lives, and if there is none no chooser opens.
        fileChooserActivityForResultHandler =
            if (activity is TeamsActivity) {
                activity as ActivityForResultHandler
            } else if (activity is OnboardingActivity) {
                activity as ActivityForResultHandler
            } else {
                fileChooserActivityForResultHandler
            }

        val handler = fileChooserActivityForResultHandler
        // An observer is added only when the stored handler is this very activity. On destroy, it
        // clears the field only if the field still holds that handler, so a handler set later by a
        // different activity survives.
        if (activity is LifecycleOwner && handler === activity) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (fileChooserActivityForResultHandler === handler) fileChooserActivityForResultHandler = null
                }
            })
        }

        fileChooserActivityForResultHandler?.run {
            // The result is handled with the application context, so the activity is not needed
            // once the result arrives.
            requestActivityForResult(ActivityForResultRequest.SELECT_FILE, Intent.createChooser(intent, "File Chooser")) { resultRequest, result ->
                handleFileChooserActivityResult(activity.applicationContext, feedbackViewModel, resultRequest, result)
            }
        }
    }

    /**
     * Acts only on SELECT_FILE results that came back RESULT_OK with data. Cancelled picks and
     * other request codes change nothing.
     */
    private fun handleFileChooserActivityResult(context: Context,feedbackViewModel: FeedbackViewModel, requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
        if (requestCode == ActivityForResultRequest.SELECT_FILE) {
            val resultCode = activityResult.resultCode
            val data = activityResult.data
            if (data != null && resultCode == Activity.RESULT_OK) {
                val clipData = data.clipData
                // Multiple picks arrive in clipData. A single pick arrives only in data.data,
                // which the else branch handles the same way.
                if (clipData != null) {
                    val fileCount = clipData.itemCount
                    for (i in 0 until fileCount) {
                        val uri = clipData.getItemAt(i).uri
                        // URIs for which getDocumentPath returns null are skipped silently.
                        FileUtils.getDocumentPath(context, uri)?.run {
                            if (uploadFileCache == null)
                                uploadFileCache = ArrayList()

                            uploadFileCache!!.add(absolutePath)

                            val fileDetail = FeedbackUploadFileDetail()
                            fileDetail.name = name
                            fileDetail.path = absolutePath
                            // A file already in the list is not added or copied again.
                            if (selectedFilesNames == null || !selectedFilesNames!!.contains(fileDetail)) {
                                // The file is accepted, and copied into the log directory under
                                // its own name, only when the view model reports NoError for this
                                // path and the attachment directory. Any other reason drops it
                                // silently.
                                if(feedbackVM.getIFeedbackVM().exceedsAttachmentSizeLimit(absolutePath, logcatPrint.getAttachmentDirectory().absolutePath) == AttachmentFailedReason.NoError) {
                                    selectedFilesNames?.add(fileDetail)
                                    copyFileToLogDirectory(fileDetail.path, fileDetail.name)
                                }
                            }
                        }
                    }
                } else {
                    data.data?.run {
                        FileUtils.getDocumentPath(context, this)?.run {
                            if (uploadFileCache == null)
                                uploadFileCache = ArrayList()

                            uploadFileCache!!.add(absolutePath)

                            val fileDetail = FeedbackUploadFileDetail()
                            fileDetail.name = name
                            fileDetail.path = absolutePath
                            if (selectedFilesNames == null || !selectedFilesNames!!.contains(fileDetail)) {
                                // Same acceptance rule as in the multi-pick branch above.
                                if(feedbackVM.getIFeedbackVM().exceedsAttachmentSizeLimit(absolutePath, logcatPrint.getAttachmentDirectory().absolutePath) == AttachmentFailedReason.NoError) {
                                    selectedFilesNames?.add(fileDetail)
                                    copyFileToLogDirectory(fileDetail.path, fileDetail.name)
                                }
                            }
                        }
                    }
                }
                // The whole list, including files picked in earlier calls, is passed to the view
                // model after every successful pick, even if nothing new was added.
                selectedFilesNames?.run {
                    feedbackViewModel.addAdditionalFiles(this)
                }
            }
        }
    }

    /**
     * The copy keeps the picked file's name as the target file name inside the log directory.
     */
    private fun copyFileToLogDirectory(sourcePath: String, fileName: String) {
        logcatPrint.copyFileToLogDirectory(sourcePath = sourcePath, targetFileName = fileName)
    }
}
