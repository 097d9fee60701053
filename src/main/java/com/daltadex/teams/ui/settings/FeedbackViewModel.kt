/*
 * Connects the app's feedback screens to the shared feedback view model held as scfFeedbackVM. It
 * registers itself as that model's callback when constructed, forwards user actions and requests,
 * and turns each reply into a LiveData post or a call to a stored lambda. URL requests and log
 * uploads store their success and failure lambdas in fields before calling into scfFeedbackVM, so
 * each reply goes to the lambdas set last. Uploads also remember a directory, and its zip files
 * are deleted when the upload succeeds or fails. onCleared unregisters from scfFeedbackVM.
 */
package com.daltadex.teams.ui.settings

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.BrandingInfo
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.LastCallRecord
import com.daltadex.scf.commonhead.models.ProductAreaType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

import java.io.File
import java.util.UUID

/**
 * Implements IFeedbackViewModelCallback itself, so the replies from scfFeedbackVM arrive in the
 * overrides below.
 */
open class FeedbackViewModel(
    private val application: Application,
    private val scfFeedbackVM: IFeedbackViewModel,
    private val scfSettingsVM: ISettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel
) : ViewModel(), IFeedbackViewModelCallback {
    /**
     * Updated with postValue, so a callback on any thread can set it while observers receive the
     * value on the main thread.
     */
    val feedbackModelLiveData = MutableLiveData<FeedbackModel>()
    /**
     * Optional second listener set by register. Only onFeedbackModelChanged is forwarded to it,
     * and onCleared drops it.
     */
    private var feedbackCallback: IFeedbackViewModelCallback? = null
    open val liveCallCorrelationId = MutableLiveData<String>()

    @Volatile
    private var cacheDirectory: File? = null

    /**
     * Only the latest URL request's lambdas are kept, and they are not cleared after use, so any
     * later reply invokes them again.
     */
    private var feedbackUrlSucceededCallback: ((type: UrlType, url: String) -> Unit)? = null
    private var feedbackUrlFailedCallback: (() -> Unit)? = null
    /**
     * Shared by all three upload methods. If a second upload starts before the first reports back,
     * the first upload's result reaches the second caller's lambdas.
     */
    private var feedbackLogUploadSucceededCallback: (() -> Unit)? = null
    private var feedbackLogUploadFailedCallback: ((msg: String, ex: Exception?) -> Unit)? = null
    private var deviceURL: String? = null
    init {
        // Registering during construction lets callbacks arrive before any request. The
        // registration is undone in onCleared.
        scfFeedbackVM.register(this)
    }

    fun setStartFromCrash(startFromCrash: Boolean) {
        scfFeedbackVM.setStartFromCrash(startFromCrash)
    }

    open fun getFeedbackUrl(origin: MobileSettingsViewModel.RequestUrlOrigin,
                            feedbackId: String, languageCode: String,
                            completeFunc: ((type: UrlType, url: String) -> Unit)?,
                            failedFunc: (() -> Unit)?) {
        // The origin and the lambdas are stored before the request, so a reply that comes back at
        // once still finds them.
        mobileSettingsViewModel.requestUrlOrigin = origin
        feedbackUrlSucceededCallback = completeFunc
        feedbackUrlFailedCallback = failedFunc
        scfFeedbackVM.getDeskFeedbackUrl(feedbackId)
    }

    open fun getFeedbackUrl(
        feedbackId: String, languageCode: String,
        completeFunc: ((type: UrlType, url: String) -> Unit)?,
        failedFunc: (() -> Unit)?
    ) {
        // Uses SETTING as the origin when the caller gives none.
        getFeedbackUrl(MobileSettingsViewModel.RequestUrlOrigin.SETTING, feedbackId, languageCode, completeFunc, failedFunc)
    }

    /*
    ** Upload user logs
    ** @param feedbackId: String
    ** @param directory: File
    ** @param completeFunc: (() -> Unit)?
    ** @param failedFunc: ((msg: String, ex: Exception?) -> Unit)?
    ** @return Unit
    */
    fun uploadUserLogs(feedbackId: String, directory: File,
                       completeFunc: (() -> Unit)?,
                       failedFunc: ((msg: String, ex: Exception?) -> Unit)?) {
        feedbackLogUploadSucceededCallback = completeFunc
        feedbackLogUploadFailedCallback = failedFunc
        // Remembered so that zip files in this directory are deleted once the upload reports
        // either success or failure.
        cacheDirectory = directory
        scfFeedbackVM.uploadUserLogs(feedbackId)
    }

    /*
    ** Upload user logs for Feedback
    ** @param feedbackId: String
    ** @param directory: File
    ** @param completeFunc: (() -> Unit)?
    ** @param failedFunc: ((msg: String, ex: Exception?) -> Unit)?
    ** @return Unit
    */
    fun uploadUserLogsForFeedback(feedbackId: String, directory: File,
                                completeFunc: (() -> Unit)?,
                                failedFunc: ((msg: String, ex: Exception?) -> Unit)?) {
        // Same callback and directory bookkeeping as uploadUserLogs; only the scfFeedbackVM call
        // differs.
        feedbackLogUploadSucceededCallback = completeFunc
        feedbackLogUploadFailedCallback = failedFunc
        cacheDirectory = directory
        scfFeedbackVM.uploadUserLogForFeedback(feedbackId)
    }

    /*
    ** Upload maintenance logs
    ** @param feedbackId: String
    ** @param directory: File
    ** @param completeFunc: (() -> Unit)?
    ** @param failedFunc: ((msg: String, ex: Exception?) -> Unit)?
    ** @return Unit
    */
    fun uploadMaintenanceLogs(feedbackId: String, directory: File,
                              completeFunc: (() -> Unit)?,
                              failedFunc: ((msg: String, ex: Exception?) -> Unit)?) {
        // Same bookkeeping again, so this upload also replaces any lambdas still pending from the
        // other upload methods.
        feedbackLogUploadSucceededCallback = completeFunc
        feedbackLogUploadFailedCallback = failedFunc
        cacheDirectory = directory
        scfFeedbackVM.uploadMaintenanceLogs(feedbackId)
    }

    fun generateLogReplacementFile(filePath: String) {
        scfFeedbackVM.generateLogReplacementFile(filePath)
    }

    override fun onGenerateLogReplacementFile(success: Boolean, filePath: String) {
        // On success the file is offered through a share chooser; on failure only a debug line is
        // logged.
        if (success) {
            // Share the generated file via an e-mail chooser
            val shareFile = File(filePath)
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The subject is the file's name; for example, a path ending in /logs/export.zip gives
            // export.zip.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareFile.name)
            // The message/rfc822 type limits the chooser to apps that handle email.
            shareIntent.type = "message/rfc822"
            // FileUtils converts the path into content URIs, which are attached as the stream
            // extras of the share intent.
            val uris: ArrayList<Uri> = FileUtils.getUrisFromPath(application, filePath)
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // Grants read permission on those URIs so that the receiving app can open the files.
            FileUtils.grantUriPermission(application, shareIntent, uris, Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val chooser = Intent.createChooser(shareIntent, application.getString(R.string.export_log))
            // NEW_TASK is needed because the chooser is started from the Application context
            // rather than from an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivitySafely(chooser)
        } else {
            TeamsLogger.debug("Feedback", "error to export pii")
        }
    }

    override fun onLastCallRecordUpdated(lastCallRecord: LastCallRecord) {
        // Only the correlation id is kept from the record.
        liveCallCorrelationId.postValue(lastCallRecord.correlationId)
    }

    override fun onFeedbackModelChanged(feedbackModel: FeedbackModel) {
        // The LiveData is updated first, then the registered listener, if there is one.
        feedbackModelLiveData.postValue(feedbackModel)
        feedbackCallback?.onFeedbackModelChanged(feedbackModel)
    }

    override fun onUrlRequestedSuccess(type: UrlType, url: String) {
        TeamsLogger.warn("Feedback", "onUrlRequestedSuccess")
        // Does nothing if no URL request has set a success lambda yet.
        feedbackUrlSucceededCallback?.invoke(type, url)
    }

    override fun onUrlRequestedFailed(type: UrlType) {
        TeamsLogger.warn("Feedback", "onUrlRequestedFailed")
        feedbackUrlFailedCallback?.invoke()
    }

    override fun onFeedbackFileUploadSuccesful() {
        // Deletes the zip files before the caller's lambda runs. If no upload method was called,
        // cacheDirectory is null and nothing is deleted.
        cacheDirectory?.let { FileUtils.deleteFilesWithExtension(it, "zip") }
        feedbackLogUploadSucceededCallback?.invoke()
    }

    override fun onFeedbackFileUploadFailed(feedbackId: UUID, result: String) {
        cacheDirectory?.let { FileUtils.deleteFilesWithExtension(it, "zip") }
        // The result string is passed as the message, with a null exception.
        feedbackLogUploadFailedCallback?.invoke(result, null)
        TeamsLogger.warn("Feedback", "onFeedbackFileUploadFailed :$result")
    }

    override fun onCleared() {
        super.onCleared()
        // Stops scfFeedbackVM from calling back into this cleared instance. The URL and upload
        // lambdas stay set.
        scfFeedbackVM.unregister()
        feedbackCallback = null
    }

    fun isDynamicLoggingEnabled(): Boolean {
        return scfFeedbackVM.isDynamicLoggingEnabled()
    }

    fun disableDynamicLogging() {
        scfFeedbackVM.disableDynamicLogging()
    }

    fun enableDynamicLogging(durationMinutes: Int) {
        scfFeedbackVM.enableDynamicLogging(durationMinutes)
    }

    fun getClientLogsUrl(): String {
        return scfFeedbackVM.getClientLogsUrl()
    }

    fun getDeviceUrl(): String? {
       // A locally held deviceURL takes priority; otherwise the value comes from scfFeedbackVM.
       return deviceURL ?: scfFeedbackVM.getDeviceUrl()
    }

    fun getDeviceID(): String? {
        // Takes the last path segment, so a URL ending in /devices/abc123 gives abc123. A URL
        // without a slash is returned whole, and a null URL gives null.
        return deviceURL?.substringAfterLast("/")
            ?: getDeviceUrl()?.substringAfterLast("/")
    }

    fun getContactId(): String {
        return scfFeedbackVM.getContactId()
    }

    fun getBrandingInfo(): BrandingInfo = scfFeedbackVM.getBrandingInfo()

    fun getIFeedbackVM(): IFeedbackViewModel = scfFeedbackVM

    fun getWMEVersion(): String = scfFeedbackVM.getWMEVersion()

    fun getAllFeatureSettings(): List<FeatureSetting> = scfSettingsVM.allFeatureSettings

    fun getAppNotificationChannelsInfo(): List<NotificationChannel> {
        // Reads the channels from the system NotificationManager through the application context;
        // notification channels exist only on API 26 and later.
        val notificationManager: NotificationManager = application.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.notificationChannels
    }

    fun initiateDeepLinkFeedbackFlow(deepLinkURL: String) = scfFeedbackVM.initiateDeepLinkFeedbackFlow(deepLinkURL)

    fun handleScreenAction(action: FeedbackUserAction) {
        scfFeedbackVM.handleScreenAction(action)
    }

    fun startFeedbackDetails(isGuestLogin: Boolean) {
        scfFeedbackVM.startFeedbackDetails(isGuestLogin)
    }

    fun register(callback: IFeedbackViewModelCallback) {
        // Only one listener is kept, so each call replaces the previous one.
        feedbackCallback = callback
    }
    fun setAudioReportType(){
        scfFeedbackVM.setAudioReportType()
    }

    fun updateSelectedProductArea(productAreaType: ProductAreaType) {
        scfFeedbackVM.updateSelectedProductArea(productAreaType)
    }

    fun updateSelectedIssueType(issueType: IssueAreaType) {
        scfFeedbackVM.updateSelectedIssueType(issueType)
    }

    fun reportAnIssue(description: String) {
        scfFeedbackVM.reportAnIssue(description)
    }

    fun addAdditionalFiles(items: List<FeedbackUploadFileDetail>) {
        scfFeedbackVM.addAdditionalFiles(items)
    }

    fun removeAdditionalFile(item: FeedbackUploadFileDetail) {
        scfFeedbackVM.removeAdditionalFile(item)
    }

    open fun updateSendCED(isGoodCall: Boolean) {
        scfFeedbackVM.updateSendCED(isGoodCall)
    }

}
