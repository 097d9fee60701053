/*
 * Connects the shared notification view model to Android surfaces: tray notifications, dialogs,
 * toasts, foreground services, LiveData updates and telemetry events. Construction registers the
 * instance as the callback for the notification and avatar view models. From then on, most public
 * work happens inside the overridden callbacks. An incoming push goes through
 * onNotificationArrived, which may hand it to the suspend telecom path and stop there. Otherwise
 * handleOnNotificationArrived filters it by capability, records telemetry, resolves avatars and
 * passes it to PushNotificationManager on the main dispatcher. Tray entries are keyed by the
 * hashCode of a conversation, call or meeting id, so removal callbacks recompute that hash to
 * cancel them. Coroutines started through this scope, including the telecom state collector, share
 * one job that onDestroy cancels.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupNotification
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.DeletedMessage
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.scf.commonhead.models.DeviceLoginNotificationInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotificationType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageThumbnail
import com.daltadex.scf.commonhead.models.MessageThumbnailState
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.scf.commonhead.models.NewVoicemailNotification
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.NotificationOrigin
import com.daltadex.scf.commonhead.models.NotificationType
import com.daltadex.scf.commonhead.models.NotificationsConfig
import com.daltadex.scf.commonhead.models.ReminderClosedReason
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RingReminderNotification
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.models.TelemetryParameter
import com.daltadex.scf.commonhead.models.ThirdCallBottomSheetMenu
import com.daltadex.scf.commonhead.models.ThirdCallInfo
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.NotificationTray
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.notifications.getConversationIdsForActiveNotifications
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomCallInfo
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.CallPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.telemetry.GenericPushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.MessagePushNotificationTelemetryEvent
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.UcmPushEventUpdate
import com.daltadex.teams.appshared.telemetry.UcmPushTelemetryUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.CallMeNumberBlockedDialogFragment
import com.daltadex.teams.ui.dialogbox.EscalationInviteDialogFragment
import com.daltadex.teams.ui.dialogbox.PSTNDeviceLeftShowAlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.uploadlogs.UploadLogsForegroundService
import com.daltadex.teams.util.SystemInfoUtils
import com.daltadex.teams.util.UIUtils
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * The constructor takes every collaborator the callbacks need. Implementing CoroutineScope makes a
 * bare launch inside this class run on the main dispatcher under the class-owned job.
 * INotificationViewModelCallback and IAvatarViewModelCallback only receive events once the init
 * block has registered this instance.
 */
class NotificationManager(
    internal val scfNotificationViewModel: INotificationViewModel,
    private val scfSettingsViewModel: ISettingsViewModel,
    internal val mobileSettingsViewModel: MobileSettingsViewModel,
    private val scfAvatarViewModel: IAvatarViewModel,
    private val scfVoicemailViewModel: IVoicemailViewModel,
    internal val nativePhoneStateManager: NativePhoneStateManager,
    internal val applicationContext: Context,
    internal val settings: Settings,
    private val perUserSettings: PerUserSettings,
) : INotificationViewModelCallback, IAvatarViewModelCallback, CoroutineScope {

    /**
     * Instance of [WebexTelecomHelper]
     * */
    private val webexTelecomHelper: WebexTelecomHelper by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<WebexTelecomHelper>()
    }

    /**
     * Instance of [WebexTelecomManager]
     * */
    private val webexTelecomManager: WebexTelecomManager by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<WebexTelecomManager>()
    }
    /**
     * All three helpers resolve from the Koin root scope on first access, not during construction.
     * A callback that never touches them never triggers the lookup.
     */
    private val permissionsHelper: PermissionsHelperV2 by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<PermissionsHelperV2>()
    }

    /**
     * Set by addCallToTelecom only when the telecom manager accepted the call. isSameCall sets it
     * back to null when a later call id does not match it.
     */
    internal var incomingCallNotification: Notification? = null
    /**
     * Lets onConfigReady request a fresh Firebase token at most once per instance, and only after
     * a calling feature flag turns out to be enabled.
     */
    private var isPushTokenUpdated = false

    /**
     * Whether a call notification is currently shown on Android 12 or later.
     */
    var isShowingCallNotificationOnAndroid12 = false
        /**
         * Set to true in handleOnNotificationArrived for Calling notifications on Android 12 or
         * later. Reset to false on every onCallNotificationsRemoved, whichever calls were removed.
         */
        private set

    /**
     * Empty until the first onSelfUserUpdated. Any later different id counts as a change that
     * forces a contacts-tab refresh.
     */
    private var selfUserId: String = ""
    /**
     * All three listeners are nullable and are only invoked through posts to the main looper, so a
     * listener set to null before the post runs simply receives nothing.
     */
    private var callNotificationUpdatedListener: ICallNotificationUpdatedListener? = null
    private var callBackDeviceLeftDialogDismissListener: ICallBackDeviceLeftDialogDismissListener? = null
    private var callBackBlockedDialogDismissListener: ICallBackBlockedDialogDismissListener? = null

    /**
     * Until onTabsInitialzed runs, onSelfUserUpdated records the user id but never posts to
     * showContactsTab.
     */
    private var areTabsInitialized = false
    /**
     * Holds the collector launched by startTelecomStateListener.
     * onIncomingCallAnsweredOnAnotherDevice and onCallEnded only push EndTelecomConnection while
     * this job is active.
     */
    internal var telecomStateJob: Job? = null

    /**
     * Parent of every coroutine launched through this scope. Cancelling it in onDestroy stops the
     * telecom collector and any pending main-thread posts made through launch, but not the
     * GlobalScope work in onNotificationMediaDownloaded.
     */
    private val job: CompletableJob = Job()

    /**
     * Both are set together by allowVmNotifications. onNewVoicemailNotificationArrived invokes the
     * callback whenever the unread total exceeds the stored list, but posts the tray notification
     * only when this flag is true.
     */
    private var allowVmNotifications: Boolean = true
    private var notificationCallback: () -> Unit = {}
    /**
     * These observables are written with postValue from callbacks that may arrive off the main
     * thread. The SingleLiveEvent ones carry one-shot results such as a created SMS chat id or a
     * third-call disconnect.
     */
    val showContactsTab = MutableLiveData<Boolean>()
    val thirdCallDisconnected = SingleLiveEvent<Boolean>()
    val resultTextBackNumber = MutableLiveData<Boolean>()
    val smsChatCreationCompleteSuccessfully = SingleLiveEvent<String>()
    val transferCompletedLiveEvent = MutableLiveData<TransferCompleted>()
    val mobilityStateUpdatedEvent = SingleLiveEvent<Boolean>()
    /**
     * Main plus job, so a launch without an explicit dispatcher lands on the main thread and is
     * cancelled by onDestroy. Launches that pass Dispatchers.IO still keep job as their parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Records the external tracking id most recently passed to retrieveMobileCallInfo, readable
     * from outside but only writable here.
     */
    var lastRequestedExternalId: String = ""
        private set

    /**
     * Runs before the property initializers further down the class body (cardKeyHashSet,
     * messageListImageLiveData, cardThumbnailDataMap), because Kotlin runs initializers and init
     * blocks in source order.
     */
    init {
        TeamsLogger.debug("Notifications", "--- Initialize ---")
        // The view model is configured before this instance registers as its callback, so the
        // first events already follow these flags.
        scfNotificationViewModel.initialize(NotificationsConfig().apply {
            shouldNotifyIMShare = true
            supportsNotificationUpdates = true
            optimizingForAndroid = true
        })

        // Registers for notification and avatar callbacks. It also hands the same view model to
        // PushNotificationUtils so helpers outside this class can reach it.
        scfNotificationViewModel.register(this)
        PushNotificationUtils.setVM(scfNotificationViewModel)
        scfAvatarViewModel.register(this)

        // Skipped under instrumentation tests. The `== true` comparison means a null
        // autoRegisterFcmToken behaves like false.
        if (!TestUtils.isInstrumentation() && settings.autoRegisterFcmToken == true) {
            TeamsLogger.debug("Notifications", "Attempt FCM registration")
            setFirebaseRegistrationToken()
        }
        // Routes CallSuspendHandler's active-call reports into the view model via
        // setHasActiveCall.
        CallSuspendHandler.suspendHandler = ::setHasActiveCall
    }

    /**
     * Calling this with no arguments re-enables voicemail notifications and replaces any stored
     * callback with a no-op.
     */
    fun allowVmNotifications(allow: Boolean = true, notificationCallback: () -> Unit = {}) {
        this.allowVmNotifications = allow
        this.notificationCallback = notificationCallback
    }

    /**
     * Thin pass-throughs to the view model follow. They add no state or threading of their own
     * unless noted.
     */
    fun getNotification(callId: String, conversationId: String): Notification =
        this.scfNotificationViewModel.getNotification(callId, conversationId)

    fun selectMyMobileOrPairedDevice() = this.scfNotificationViewModel.selectMyMobileOrPairedDevice()

    /**
     * Copies the stored accept time into the call's telemetry before clearing it. Reversing those
     * two steps would record a cleared value. The join itself then runs on an IO coroutine under
     * this scope's job.
     */
    fun joinCall(
        callId: String,
        callOrigin: String,
        joinCallAudioType: JoinCallAudioType,
        joinCallVideoType: JoinCallVideoType
    ) {
        scfNotificationViewModel.setCallTelemetryParameterDate(
            callId, "CallAccept", CallTelemetryUtils.acceptedIncomingCallTime
        )
        CallTelemetryUtils.clearAcceptedIncomingCallTime()
        launch (Dispatchers.IO) {
            scfNotificationViewModel.joinCall(callId, callOrigin, joinCallAudioType, joinCallVideoType)
        }
    }

    fun declineCall(callId: String) = scfNotificationViewModel.declineCall(callId)

    /**
     * Always ends the other call with EndCallButtonOptions.EndCall; callers cannot choose a
     * different end option here.
     */
    fun handleAnswerThirdCall(callToDisconnectCallId: String, thirdCallInfo: ThirdCallInfo) =
        scfNotificationViewModel.handleAnswerThirdCall(callToDisconnectCallId, EndCallButtonOptions.EndCall, thirdCallInfo)

    fun isCallValid(callId: String) = scfNotificationViewModel.isCallValid(callId)

    fun isPendingWithHold(callId: String) = scfNotificationViewModel.isPendingWithHold(callId)

    fun noPending(callId: String) = scfNotificationViewModel.noPending(callId)

    /**
     * Cancels the id both in the system notification service and in NotificationTray's own
     * bookkeeping, keeping the two in step.
     */
    fun cancelNotification(context: Context?, notificationId: Int) {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(notificationId)
        NotificationTray.cancel(notificationId)
    }

    /**
     * Cancels both the tagged entry and an untagged entry with the same id, then clears the tagged
     * record from NotificationTray. Call notifications use the call id as tag and its hashCode as
     * id.
     */
    fun cancelTaggedNotification(context: Context?, notificationTag: String, notificationId: Int) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(notificationTag, notificationId)
        notificationManager.cancel(notificationId)
        NotificationTray.cancel(notificationId, notificationTag)
    }

    fun makeCallWithHandle(handle: String, callOrigin: String, correlationId: String = ""): String =
        scfNotificationViewModel.makeCallWithHandle(handle, callOrigin, correlationId)

    fun getThirdPartyMeetingUrl(callId: String): String = scfNotificationViewModel.getThirdPartyMeetingUrl(callId)

    /**
     * Passes an empty id to the view model. force is true only when the user confirms the
     * end-active-call alert built in showEndActiveLocusCallAlert.
     */
    fun pickupCall(force: Boolean = false) {
        TeamsLogger.debug("Notifications", "pickup call from notification")
        scfNotificationViewModel.pickUpCall("", force)
    }

    fun ignorePickupCall() {
        TeamsLogger.debug("Notifications", "Ignore pickup call from notification")
        scfNotificationViewModel.ignorePickupCall("")
    }

    fun handleMobileCallInfo(externalTrackingId: String) {
        TeamsLogger.debug("Notifications", "Handle MNO Notification")
        scfNotificationViewModel.handleMobileCallInfo(externalTrackingId)
    }

    /**
     * Stores the id before the request, so lastRequestedExternalId reflects the request even if
     * the view model answers later.
     */
    fun retrieveMobileCallInfo(externalTrackingId: String) {
        lastRequestedExternalId = externalTrackingId
        TeamsLogger.debug("Notifications", "Retrieve MNO call info for widget")
        scfNotificationViewModel.retrieveMobileCallInfo(externalTrackingId)
    }

    fun notifyWidgetAction(action: String) {
        scfNotificationViewModel.notifyWidgetAction(action)
    }

    fun getThirdCallBottomSheetMenu(): ThirdCallBottomSheetMenu {
        return scfNotificationViewModel.getThirdCallNotificationBottomSheetMenu()
    }

    companion object {

        private const val NAME = "displayname"
        private const val UCM_CLUSTER_ID = "ucmclusterid"
        private const val UCM_PUSH_TYPE = "type"
        private const val UCM_PUSH_ID = "pushid"
        private const val UCM_ORG_ID = "ucmorgid"
    }

    fun deleteFirebaseRegistrationToken() {
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            TeamsLogger.info("PushRegistration", "Successfully deleted current Firebase registration token")
            // Clearing the registered flag on a successful delete lets later logic treat the
            // device as having no registered token. A failure or cancellation is reported through
            // UcfAssert instead.
            settings.fcmTokenRegistered = false
        }
        FirebaseMessaging.getInstance().deleteToken().addOnFailureListener {
            TeamsLogger.info("PushRegistration", "Failed to delete current Firebase registration token:${it.message}")
            UcfAssert.assert_(false, "Failed to delete current Firebase registration token:${it.message}")
        }
        FirebaseMessaging.getInstance().deleteToken().addOnCanceledListener {
            TeamsLogger.info("PushRegistration", "Cancelled delete of Firebase registration token")
            UcfAssert.assert_(false, "Cancelled delete current Firebase registration token")
        }
    }

    /**
     * Fetches the messaging token, then the installation id. The registerFirebaseToken call that
     * uses both is enqueued as a deferred action on Trigger.CONFIGURATION_UPDATED, so it waits for
     * that trigger instead of running immediately.
     */
    fun setFirebaseRegistrationToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            FirebaseInstallations.getInstance().id.addOnSuccessListener { iid ->
                TeamsApplication.get().deferredActions.enqueue(
                        Trigger.CONFIGURATION_UPDATED
                ) { registerFirebaseToken(fcmToken, iid) }
            }
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            UcfAssert.assert_(false, "FCM registration failed with message '${e.message}'.")
            // A failed or cancelled token fetch leaves fcmTokenRegistered false, whatever it held
            // before.
            settings.fcmTokenRegistered = false
        }
        FirebaseMessaging.getInstance().token.addOnCanceledListener {
            UcfAssert.assert_(false, "FCM registration was cancelled.")
            settings.fcmTokenRegistered = false
        }
    }

    /**
     * Locates the tray entry by conversationId.hashCode(). It gives up silently when that entry is
     * gone or lacks an ACTIVITY_ID extra. Otherwise it lets MessageNotificationController rebuild
     * the entry with a resend action backed by pendingIntentToResendMessage.
     */
    override fun onSendMessageFailed(conversationId: String, messageId: String) {
        TeamsLogger.debug("Notifications", "Message send failed for conversationId: ${conversationId}and messageId: $messageId")

        val notificationId = conversationId.hashCode()
        val applicationContext = TeamsApplication.applicationContext()
        val notificationToUpdate = findActiveNotificationForId(applicationContext, notificationId) ?: return

        val activityId = notificationToUpdate.extras.getString("ACTIVITY_ID") ?: return
        TeamsLogger.debug("Notifications", "Message not sent")

        MessageNotificationController.handleFailedReply(applicationContext, notificationToUpdate, notificationId, conversationId, "", activityId) { applicationContext, extras ->
            PushNotificationUtils.pendingIntentToResendMessage(applicationContext, extras)
        }
    }

    /**
     * Builds the key for one piece of message content; messageId "m1" with contentIndex 2 gives
     * "m1-2". The same key names the cached file and indexes both card collections.
     */
    private fun generateCardKey(messageId: String, contentIndex: Long) : String {
        return "$messageId-$contentIndex"
    }

    /**
     * The card key must be registered before the request. onNotificationMediaDownloaded only
     * attaches images whose key is already in cardKeyHashSet.
     */
    private fun getImageThumbnail(conversationId: UUID, messageId: UUID, contentIndex: Long, isCard: Boolean = false) {
        if (isCard) {
            val cardKey = generateCardKey(messageId.toString(), contentIndex)
            cardKeyHashSet.add(cardKey)
        }
        scfNotificationViewModel.getImageThumbnail(messageId.toString(), contentIndex, conversationId.toString())
    }

    /**
     * Only logs. Any card key registered for this content stays in cardKeyHashSet.
     */
    override fun onNotificationMediaDownloadFailed(conversationId: String, messageId: String, contentIndex: Long, image: MessageThumbnail) {
        TeamsLogger.debug("Notifications", "Unable to download media thumbnail: ${conversationId.hashCode()}, conversationId: $conversationId, messageId: $messageId")
    }

    /**
     * Every downloaded thumbnail is republished to messageListImageLiveData. Only Available
     * thumbnails whose key was registered as a card are written to the cache and attached to the
     * conversation's tray entry.
     */
    override fun onNotificationMediaDownloaded(thumbnail: MessageThumbnail) {
        // Returns before any work while the screen is locked and the org hides lock screen
        // previews, so no image reaches the tray then.
        if (shouldHideNotificationContent(applicationContext)) {
            return
        }

        val conversationId = thumbnail.conversationId
        val messageId = thumbnail.messageId
        val contentIndex = thumbnail.contentIndex.toLong()
        val publishedTime = thumbnail.publishedTime

        TeamsLogger.debug("Notifications", "Fired media call back for notificationId: ${conversationId.hashCode()}, conversationId: $conversationId, messageId: $messageId")
        // A blank message id or negative index cannot form a usable card key, so such thumbnails
        // are dropped.
        if (messageId.isNotBlank()&&contentIndex>=0) {
            TeamsLogger.debug("NativeImageFetch", " request call back for messageID = $messageId contentIndex= $contentIndex ${thumbnail.state}")
            // Runs on GlobalScope on the main thread, outside this class's job, so onDestroy does
            // not cancel it.
            GlobalScope.launch (Dispatchers.Main) {
                messageListImageLiveData.value = NotificationImageData(
                    conversationId,
                    messageId,
                    contentIndex,
                    thumbnail
                )
                if (thumbnail.state == MessageThumbnailState.Available) {
                    val cardKey = generateCardKey(messageId, contentIndex)
                    // Removing the key before processing means a second callback for the same
                    // content is not attached twice.
                    if (cardKeyHashSet.contains(cardKey)) {
                        cardKeyHashSet.remove(cardKey)
                        val data = NotificationImageData(conversationId, messageId, contentIndex, thumbnail)
                        val rawImageData = data.image.image?.rawImageData
                        if (rawImageData != null) {
                            // Writes the bytes to the cache (or reuses an existing file) and
                            // records the path. The lookup on the next line reads that recorded
                            // path.
                            cardThumbnailProcess(rawImageData, data.messageId, data.contentIndex)
                            val cardImagePath: String? = cardThumbnailDataMap[cardKey]
                            if (cardImagePath != null) {
                                // The target entry is conversationId.hashCode(), the same id
                                // handleOnNotificationArrived's tray entry uses for that
                                // conversation.
                                MessageNotificationController.addImageToNotification(
                                    applicationContext,
                                    conversationId.hashCode(),
                                    cardImagePath,
                                    publishedTime
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    fun cardThumbnailProcess(bytes: ByteBuffer, messageId: String, contentIndex: Long){
        val key = generateCardKey(messageId, contentIndex)
        // For example, a cache folder of /cache/Cards/ and key "m1-0" give /cache/Cards/m1-0.
        val imageFilePath = getCardFolderPath() + key
        val file = File(imageFilePath)
        if (!FileUtils.fileExists(file)) {
            file.createNewFile()
        } else {
            cardThumbnailDataMap.put(key, imageFilePath)
            return
        }
        // Copies from the buffer's current position to its limit. This advances the buffer's
        // position, so the same ByteBuffer reads as empty afterwards.
        val imageDataBytes = ByteArray(bytes.remaining())
        bytes.get(imageDataBytes)
        val fos = FileOutputStream(file)
        fos.write(imageDataBytes)
        fos.close()
        cardThumbnailDataMap.put(key, imageFilePath)
        return
    }

    /**
     * Returns the "Cards" subfolder of the app cache with a trailing slash. If that folder is
     * missing and mkdir fails, it falls back to the cache root, so card files then sit directly in
     * the cache directory.
     */
    private fun getCardFolderPath(): String{
        val appCacheDir = File(TeamsApplication.applicationContext().cacheDir, "Cards")
        return if (!appCacheDir.exists()) {
            when (appCacheDir.mkdir()) {
                true -> appCacheDir.absolutePath + "/"
                else -> TeamsApplication.applicationContext().cacheDir.absolutePath + "/"
            }
        } else {
            appCacheDir.absolutePath + "/"
        }
    }

    /**
     * Channels are set up on every config-ready call under the same test and setting guard as
     * init. The token is re-requested only once, and only when either calling flag is enabled at
     * that moment.
     */
    override fun onConfigReady() {
        if (!TestUtils.isInstrumentation() && settings.autoRegisterFcmToken == true) {
            PushNotificationManager.initializePushNotificationChannels(applicationContext)
            if (!isPushTokenUpdated) {
                val eccEnabled = scfSettingsViewModel.isEccCallingEnabled
                val bwEnabled = scfSettingsViewModel.isBroadWorksCallingEnabled
                if (eccEnabled || bwEnabled) {
                    TeamsLogger.debug("Notifications", "feature flag ready, reset the token. isEccEnabled:$eccEnabled" )
                    // Set before the request, so a second onConfigReady during an outstanding
                    // request does not start another one.
                    isPushTokenUpdated = true
                    setFirebaseRegistrationToken()
                }
            }
        }
    }

    /**
     * Target of CallSuspendHandler.suspendHandler, wired in init.
     */
    private fun setHasActiveCall(active: Boolean) {
        TeamsLogger.debug("Notifications", "setHasActiveCall, active:$active")
        scfNotificationViewModel.setHasActiveCall(active)
    }

    /**
     * Telemetry timers are closed only when the process was launched by a push.
     */
    override fun onNotificationArrived(notification: Notification) {
        TeamsLogger.debug("Notifications", "Begin process of onNotificationArrived callback")
        if (TTITelemetryUtils.wasLaunchedByFcmNotification()) {
            TTITelemetryUtils.stopTimeTillEvent("ttCallbackToNotificationManager")
            TTITelemetryUtils.stopEventTimer("UCFProcessingOfFCM")
            TTITelemetryUtils.updateSession()
        }
        // runBlocking blocks the callback thread until the suspend notificationArrived finishes. A
        // true result means the notification was handled there, and the tray path below is
        // skipped.
        if (runBlocking { notificationArrived(notification) })
            return
        handleOnNotificationArrived(notification)
    }

    /**
     * postValue delivers to observers on the main thread; an unobserved value stays as the latest.
     */
    override fun onResultTextBackNumber(resultTextBack: Boolean) {
        TeamsLogger.debug("Notifications", "Begin process of onResultTextBackNumber callback")
        resultTextBackNumber.postValue(resultTextBack)
    }

    fun createSmsChat() = scfNotificationViewModel.getOrCreateSmsChat()

    override fun onGetOrCreateSmsChatRequest(
        isSuccess: Boolean,
        entity: RenderedEntity,
        messageAlert: MessageAlert
    ) {
        TeamsLogger.debug("Notifications", "Begin process of onGetOrCreateSmsChatRequest callback")

        // On failure, or when the entity is not an Sms chat, observers receive an empty string
        // instead of a conversation id.
        val conversationId =
            if (isSuccess && entity.type == RenderedEntityType.Sms) {
                entity.id.toString()
            } else {
                TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
                ""
            }

        smsChatCreationCompleteSuccessfully.postValue(conversationId)
    }

    /**
     * Order matters here. The thumbnail request comes first, so it is issued even for
     * notifications the capability checks then drop. Telemetry and the Android 12 flag come before
     * the tray hand-off, and bitmaps are resolved on the calling thread before switching to the
     * main dispatcher.
     */
    internal fun handleOnNotificationArrived(notification: Notification) {
        TeamsLogger.debug("Notifications", "Begin process of handleOnNotificationArrived")
        if (notification.currentMessage.hasMedia) {
            val messageId = notification.currentMessage.activityId
            val conversationId = notification.renderedEntity.id
            TeamsLogger.debug("Notifications", "Fetching image for notificationId: ${notification.notificationId}, conversationId: $conversationId, messageId: $messageId")
            // Always asks for content index 0 and marks it as a card. The later download callback
            // can then attach that image to this conversation's notification.
            getImageThumbnail(conversationId, messageId.toUuid(), 0, true)
        }

        // ignore this notification if not have message capability
        if (notification.coreNotificationType == CoreNotificationType.Message && !scfSettingsViewModel.hasCapability(
                ClientCapability.Message
            )
        ) {
            TeamsLogger.debug(
                "Notifications",
                "Ignore this pushed message notification: ${notification.notificationId} for not have message capability"
            )
            return
        }

        // ignore this notification if not have SMS capability
        if (notification.coreNotificationType == CoreNotificationType.Sms && !scfSettingsViewModel.hasCapability(ClientCapability.SMS)) {
            TeamsLogger.debug(
                "Notifications",
                "Ignore this pushed message notification: ${notification.notificationId} for not have SMS capability"
            )
            return
        }

        // UCM push telemetry is updated for every Calling notification before the capability
        // check. A call notification dropped for lack of calling capability is still recorded as
        // shown.
        if (notification.coreNotificationType == CoreNotificationType.Calling) {

            val event = UcmPushEventUpdate()
            event.pushId = notification.pushId
            event.callId = notification.callId
            TeamsLogger.debug("Notifications", "show notification success: pushId = ${notification.pushId}, callId = ${notification.callId}")
            UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.SHOW_CALL_NOTIFICATION, event)
            // Only the push whose id matches the one recorded at launch sends the startup timing
            // batch.
            if(notification.pushId == TTITelemetryUtils.fcmMessageId()) {
                TeamsLogger.info("Notifications", "FCM push: ${notification.pushId} started UCF")
                sendPushNotificationTelemetry(notification.callId)
            }

            // ignore this notification if not have calling capability
            if (!mobileSettingsViewModel.hasCallCapability) {
                TeamsLogger.debug(
                    "Notifications",
                    "Ignore this pushed message notification: ${notification.notificationId} for not have calling capability"
                )
                return
            }
            // Posted to the main looper because CallSuspendHandler is only touched from
            // main-thread posts in this class.
            Handler(Looper.getMainLooper()).post {
                CallSuspendHandler.onShowCallNotification(notification.callId)
            }
        }

        if (notification.coreNotificationType == CoreNotificationType.Message) {
            PushNotificationTelemetryUtils.sendEvent(
                eventMessage = MessagePushNotificationTelemetryEvent(
                    "UCF_MESSAGE_NOTIFICATION_ARRIVED",
                    notificationId = notification.notificationId,
                    processId = getPid().toString(),
                    activityId = notification.currentMessage.activityId,
                    conversationId = notification.renderedEntity.id.toString()
                )
            )
        }else if(notification.coreNotificationType == CoreNotificationType.Sms) {
            // Track SMS notification arrival
            PushNotificationTelemetryUtils.sendEvent(
                eventMessage = MessagePushNotificationTelemetryEvent(
                    "UCF_MESSAGE_NOTIFICATION_ARRIVED",
                    notificationId = notification.notificationId,
                    processId = getPid().toString(),
                    activityId = notification.currentMessage.activityId,
                    conversationId =  notification.notificationInfo.smsNotificationInfo.smsChatId.toString()
                )
            )
        }else if (notification.coreNotificationType == CoreNotificationType.Calling
            || notification.coreNotificationType == CoreNotificationType.Meeting
        ) {
            // Positional constructor arguments: answered flag true and 0 with empty strings for
            // the unused fields. The meeting id goes last.
            PushNotificationTelemetryUtils.sendEvent(
                eventCall = CallPushNotificationTelemetryEvent(
                    "UCF_CALL_NOTIFICATION_ARRIVED",
                    notification.notificationId,
                    getPid().toString(),
                    notification.callId,
                    notification.renderedEntity.id.toString(),
                    true,
                    0,
                    "",
                    "",
                    "",
                    notification.meetingNotification.id
                )
            )
        }
        // The flag is only set for Calling notifications and only on Android 12 or later. Meeting
        // notifications never set it.
        if (notification.coreNotificationType == CoreNotificationType.Calling && hasAndroid12()) {
            isShowingCallNotificationOnAndroid12 = true
        }
        // get org setting whether to hide lock screen preview
        val hideLockedScreenNotificationPreview = scfSettingsViewModel.getOrgSetting("mobileSuppressLockScreenPreview").toBoolean()

        TeamsLogger.debug("Notifications", "Notification received for conversationId=${notification.renderedEntity.id}, callId=${notification.callId}, activityId=${notification.currentMessage.activityId}, type = ${notification.coreNotificationType}, notificationId = ${notification.notificationId}, hideLockedScreenNotificationPreview = $hideLockedScreenNotificationPreview, ")
        val spaceBitmap = getSpaceBitmapForNotification(notification)
        val senderIcon: Bitmap? = getSenderBitmapForNotification(notification)
        // Bot detection is only attempted for Message notifications. SMS and others always pass
        // false.
        val senderIsBot = notification.coreNotificationType == CoreNotificationType.Message
                && isSenderABot(notification)
        // The hand-off runs on the main dispatcher under this scope's job. If onDestroy has
        // already cancelled the job, the notification is not posted.
        launch(Dispatchers.Main) {
            PushNotificationManager.handlePushNotification(
                applicationContext,
                notification,
                spaceBitmap,
                nativePhoneStateManager,
                this@NotificationManager,
                senderIcon,
                senderIsBot,
                hideLockedScreenNotificationPreview
            )
        }
    }

    /**
     * Each deleted message is removed from its conversation's tray entry individually. All
     * activity ids are then reported in a single telemetry call.
     */
    override fun onMessageNotificationsRemoved(deletedMessages: List<DeletedMessage>) {
        val activitiesIds = mutableListOf<String>()
        for (deletedMessage in deletedMessages) {
            activitiesIds.add(deletedMessage.activityId)
            MessageNotificationController.removeMessageFromNotification(applicationContext, deletedMessage)
        }

        TeamsLogger.debug("Notifications", "Notification dismissed for activityIds=$activitiesIds")
        PushNotificationTelemetryUtils.sendMessageNotificationDismissedForMessage(activitiesIds)
    }

    /**
     * Tray entries for conversations are keyed by conversationId.hashCode(), matching the id used
     * when the message notification was shown.
     */
    override fun onConversationNotificationsRemoved(conversationIds: MutableList<String>) {
        TeamsLogger.debug("Notifications", "Notification needs to be dismissed for conversationIds=$conversationIds")
        for (conversationId in conversationIds) {
            PushNotificationManager.dismissNotificationForNotificationId(applicationContext, conversationId.hashCode())
        }
    }

    /**
     * Call ids are only logged. Removal goes by meeting id, with meetingId.hashCode() as the
     * notification id. A meeting with no active entry is reported through UcfAssert instead of
     * being cancelled.
     */
    override fun onMeetingNotificationsRemoved(meetingIds: MutableList<String>, callIds: MutableList<String>) {
        for (callId in callIds) {
            TeamsLogger.debug("Notifications", "Meeting notification with callId: $callId was requested for removal")
        }
        for (meetingId in meetingIds) {
            if (findActiveNotificationForId(applicationContext, meetingId.hashCode()) != null) {
                cancelNotification(applicationContext, meetingId.hashCode())
                TeamsLogger.debug("Notifications", "Meeting notification with meetingId: $meetingId removed")
            } else {
                UcfAssert.assert_(false, "Meeting notification with meetingId: $meetingId NOT removed because not found")
            }
        }
    }

    /**
     * The Android 12 flag is cleared even when callIds is empty.
     */
    override fun onCallNotificationsRemoved(callIds: MutableList<String>, callAnswered: Boolean) {
        isShowingCallNotificationOnAndroid12 = false

        for (callId in callIds) {
            // Marks the call as dismissed synchronously, before the main-thread cancel runs. Any
            // onCallNotificationsUpdated that checks isCallNotificationDismissed after this point
            // skips the call instead of reposting it.
            CallNotificationUpdateHelper.addDismissedNotifications(callId)
            TeamsLogger.debug("Notifications", "Call Notification Removed with callId:$callId")
            // The cancel uses the call id as tag and its hashCode as id, the pair
            // cancelTaggedNotification expects for call notifications.
            Handler(Looper.getMainLooper()).post {
                cancelTaggedNotification(applicationContext, callId, callId.hashCode())
                CallSuspendHandler.onDismissCallNotification(callId)
            }
            updateCallNotification(CallNotificationData.Type.Removed, callId, "")
            PushNotificationTelemetryUtils.sendEvent(
                eventCall = CallPushNotificationTelemetryEvent(
                    "UCF_CALL_NOTIFICATION_DISMISSED",
                    notificationId = "",
                    processId = getPid().toString(),
                    callId = callId
                )
            )
        }
    }

    // This is to remove incoming call from Telecom
    override fun onIncomingCallAnsweredOnAnotherDevice(callId: String) {
        // Telecom is only told to end the connection while the state collector is running.
        TeamsLogger.debug("Notifications", "Call:$callId joined on another device")
        if (telecomStateJob?.isActive == true) {
            webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId))
        }
    }

    override fun onWirelessShareEnded(callId: String) {
        // when share ended on device, android the wired share/companion need to remove the
        // screen share foreground service
        Handler(Looper.getMainLooper()).post {
            TeamsLogger.debug("Notifications", "stop screen share foreground service when share ended on device")
            // Posted to the main looper, so the service stop runs on the main thread even when the
            // callback arrives elsewhere.
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }
    }

    override fun onCallEnded(callId: String) {
        Handler(Looper.getMainLooper()).post {
            TeamsLogger.debug("Notifications", "call ended, callId: $callId")
            // CallSuspendHandler is updated on the main looper. The telecom end event goes out
            // immediately, and only while the collector is active.
            CallSuspendHandler.onCallRemoved(callId)
        }
        if (telecomStateJob?.isActive == true) {
            webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId))
        }
    }

    /**
     * cardKeyHashSet holds keys awaiting a card image. messageListImageLiveData republishes every
     * thumbnail. cardThumbnailDataMap maps a card key to its cached file path. The set is
     * synchronized and the map concurrent because download callbacks and main-thread coroutines
     * both touch them.
     */
    private val cardKeyHashSet = Collections.synchronizedSet(HashSet<String>())
    private var messageListImageLiveData: SingleLiveEvent<NotificationImageData> = SingleLiveEvent()
    private val cardThumbnailDataMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Maps the origin to a telemetry family: Conversation and Sms become message events, Locus
     * becomes a call event, and every other origin a generic event.
     */
    override fun onNotificationFailed(notification: Notification) {
        TeamsLogger.debug("Notifications", "Notification Processing Failed, notificationId = ${notification.notificationId}")
        when (notification.notificationInfo.notificationOrigin) {
            NotificationOrigin.Conversation, NotificationOrigin.Sms -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventMessage = MessagePushNotificationTelemetryEvent(
                        "UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
            NotificationOrigin.Locus -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventCall =  CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_PROCESSING_FAILED",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
            else -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventGeneric = GenericPushNotificationTelemetryEvent(
                        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
        }
    }

    /**
     * The log is skipped for blank ids, but telemetry is sent regardless, using the same origin
     * mapping as onNotificationFailed.
     */
    override fun onPayloadProcessed(notification: Notification) {
        if (notification.notificationId.isNotEmptyOrBlank()) {
            TeamsLogger.debug("Notifications", "Payload Processed for Notification, notificationId = ${notification.notificationId}")
        }
        when (notification.notificationInfo.notificationOrigin) {
            NotificationOrigin.Conversation, NotificationOrigin.Sms -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventMessage = MessagePushNotificationTelemetryEvent(
                        "UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
            NotificationOrigin.Locus -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventCall =  CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
            else -> {
                PushNotificationTelemetryUtils.sendEvent(
                    eventGeneric = GenericPushNotificationTelemetryEvent(
                        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE",
                        notificationId = notification.notificationId,
                        processId = getPid().toString()
                    )
                )
            }
        }
    }

    /**
     * Dismisses the tray entry of every conversation the view model reports as read. When at least
     * one was dismissed, the count is reported through UcfAssert.
     */
    override fun onConversationSyncCompleted() {
        TeamsLogger.debug("Notifications","ConvoSync completed. About to check for stuck notifications")
        var numNotificationsDismissed = 0
        getConversationIdsForActiveNotifications(applicationContext).forEach { conversationId ->
            TeamsLogger.debug("Notifications", "Checking for conversation id:$conversationId")
            if (scfNotificationViewModel.isConversationRead(conversationId)) {
                numNotificationsDismissed++
                TeamsLogger.debug("Notifications", "Removing notifications for conversation id:$conversationId")
                PushNotificationManager.dismissNotificationForNotificationId(applicationContext, conversationId.hashCode())
            }
        }
        if (numNotificationsDismissed > 0) {
            UcfAssert.assert_(
                false,
                "Number of conversations needing to be removed from tray:$numNotificationsDismissed"
            )
        }
    }

    /**
     * For each notification the helper may return several call-id updates. Each one is reported to
     * the listener, then skipped if already dismissed, reposted if its tray entry exists, or
     * rescheduled when missing and the outer notification is a one-on-one call.
     */
    override fun onCallNotificationsUpdated(notifications: List<Notification>) {

        if (notifications.isNotEmpty()) {
            TTITelemetryUtils.stopTimeTillEvent("ttCanAnswerCall")
            TTITelemetryUtils.updateSession()
            for (notification in notifications) {
                if(notification.pushId == TTITelemetryUtils.fcmMessageId()) {
                    TeamsLogger.info("Notifications", "FCM push: ${notification.pushId} started UCF")
                }
                TeamsLogger.debug("Notifications", "Call Notification Updated with conversationId:${notification.renderedEntity.id}, callId =${notification.callId}, callType = ${notification.callingNotificationType}, is empty body:${notification.formattedBody.isEmpty()}")
                updateCallNotification(CallNotificationData.Type.Updated, notification.callId, notification.renderedEntity.id.toString())
                // The lambda receives a map from call id to the notification to show. Every entry
                // is reported to the listener as Updated before the dismissed check, so listeners
                // also see dismissed calls.
                CallNotificationUpdateHelper.updateCallNotifications(notification) { callIdToNotification ->
                    for ((callId, notificationUpdate) in callIdToNotification) {
                        updateCallNotification(CallNotificationData.Type.Updated, callId, notificationUpdate.renderedEntity.id.toString())
                        if (CallNotificationUpdateHelper.isCallNotificationDismissed(callId)) {
                            // A dismissed call is skipped; the remaining entries of
                            // callIdToNotification are still processed in this pass.
                            continue
                        }
                        // Only existing call entries are refreshed; this path never creates a
                        // missing call notification.
                        if (PushNotificationManager.doesCallNotificationExist(applicationContext, callId)) {
                            TeamsLogger.debug("Notifications", "update call notification, conversationId:${notificationUpdate.renderedEntity.id}, callId:$callId")
                            val spaceBitmap = getSpaceBitmapForNotification(notificationUpdate)
                            // Checked again before launching, since the repost is a separate
                            // main-dispatcher coroutine.
                            if (!CallNotificationUpdateHelper.isCallNotificationDismissed(callId)) {
                                launch(Dispatchers.Main) {
                                    callNotificationsUpdated(notificationUpdate, spaceBitmap)
                                }
                            }
                        } else if (notification.callingNotificationType == CallingNotificationType.OneOnOne) {
                            // if 1:1 call notification does not exist, reschedule the update
                            CallNotificationUpdateHelper.rescheduleUpdate()
                        }
                    }
                }
                PushNotificationTelemetryUtils.sendEvent(
                    eventCall = CallPushNotificationTelemetryEvent(
                        "UCF_CALL_NOTIFICATION_UPDATED",
                        notificationId = notification.notificationId,
                        processId = getPid().toString(),
                        callId = notification.callId,
                        conversationId = notification.renderedEntity.id.toString()
                    )
                )
            }
        }
    }

    /**
     * on Call Pickup Notification arrive handler
     * @param notification
     */
    override fun onCallPickupNotificationArrived(notification: CallPickupNotification) {
        TeamsLogger.debug("Notifications", "text: ${notification.text}")
        // Posted on the current call pickup channel. onCallPickupNotificationRemoved dismisses it
        // by the fixed CALL_PICKUP_NOTIFICATION_ID, whatever pickupId it is given.
        CallPushNotificationManager.sendCallPickupNotification(applicationContext, PushNotificationChannelManager.currentCallsPickupChannelId(), notification)
    }

    /**
     * on Call Pickup Notification removed handler
     */
    override fun onCallPickupNotificationRemoved(pickupId: String) {
        TeamsLogger.debug("Notifications", "onCallPickupNotificationRemoved()")
        PushNotificationManager.dismissNotificationForNotificationId(applicationContext, PushNotificationConstants.CALL_PICKUP_NOTIFICATION_ID)
    }

    override fun onShowEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        showEndActiveLocusCallAlert(alertInfo)
    }

    override fun onHuntGroupLoggedOutAlertArrived(title: String, info: String) {
        showHuntGroupLoggedOutAlert(title, info)
    }

    override fun onMissCallNotificationArrived(notification: MissCallBadgeNotification) {
        TeamsLogger.debug("Notifications","received miss call notification, id:${notification.sessionId}, disposition:${notification.disposition}, direction:${notification.direction}, callbackAddress:${notification.callbackAddress}" )
        // When the caller id enhancement is on, the name may get the callback number appended
        // before the tray entry is built.
        if (scfNotificationViewModel.isBroadworksCallerIDEnhancementEnabled()) {
            TeamsLogger.debug("Notifications","[caller enhancement] updating name when needed" )
            notification.name = scfNotificationViewModel.appendNumberIfNeeded(notification.name, notification.callbackAddress, NotificationType.MISS_CALL_NOTIFICATION, true)
        }

        // Declined calls are dropped after the name rewrite, so no tray entry is posted for them.
        if (notification.disposition == "DECLINED") {
            TeamsLogger.debug("Notifications","Missed call notification is for a DECLINED call. Not posting.")
            return
        }

        CallPushNotificationManager.sendMissCallNotification(applicationContext, notification)
    }

    /**
     * Clears all missed-call entries through MissedCallNotificationManager; the given session ids
     * are only counted in the log.
     */
    override fun onMissCallNotificationViewed(sessionIds: MutableList<String>) {
        TeamsLogger.debug("Notifications", "dismiss notification, sessionId.size = ${sessionIds.size}")
        MissedCallNotificationManager.clear(applicationContext)
    }

    override fun onMissedCallNotificationArrived(callId: String, title: String) {
        TeamsLogger.debug(
            "Notifications",
            "received missed call notification for call: $callId, title:" +
                    "${Strings.sanitizeName(title)}}"
        )
        // The session id is the prefix "missed_call_notification_" plus the call id.
        // removeMissedCallNotifications rebuilds the same string and dismisses by its hashCode.
        val missCallNotification = MissCallBadgeNotification().apply {
            sessionId = "missed_call_notification_" + callId
            name = title
        }
        CallPushNotificationManager.sendMissCallNotification(applicationContext, missCallNotification)
        // Recorded on the main looper so removeMissedCallNotifications can later find this call
        // id.
        Handler(Looper.getMainLooper()).post {
            CallNotificationUpdateHelper.addMissedCallNotification(callId)
        }

    }

    /**
     * Dismisses each recorded missed call by the hashCode of its prefixed session id, then forgets
     * all recorded ids.
     */
    fun removeMissedCallNotifications() {
        for (callId in CallNotificationUpdateHelper.getMissedCallNotificationIds()) {
            val notificationId = "missed_call_notification_" + callId
            PushNotificationManager.dismissNotificationForNotificationId(applicationContext, notificationId.hashCode())
        }
        CallNotificationUpdateHelper.clearMissedCallNotification()
    }

    override fun onDeviceHotdeskingSigninFailed(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "hotdesking signin failed")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onDeviceHotdeskingSignoutFailed(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "hotdesking signout failed")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onAuxiliaryDeviceOffline(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "The device is offline.")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onAuxiliaryDeviceCrossOrgPairingNotAllowed(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "Pair device failed - cross org not allowed.")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onAuxiliaryDevicePinChallengeNotEnabled(errorTitle: String, errorMessage: String) {
        TeamsLogger.debug("Notifications", "The device doesn't enable Pin code.")
        showErrorAlert(errorTitle, errorMessage)
    }

    override fun onEscalateCallToMeetingNotificationArrived(notification: EscalateCallToMeetingNotification) {
        TeamsLogger.debug(
            "Notifications",
            "received escalate to meeting notification, meetingId:${notification.meetingCallId}, sipCallId:${notification.sipCallId}, type:${notification.notificationType}"
        )
        // An invalid sip call id falls back to the meeting call id. The `!!` throws if the chosen
        // id is null. Dismiss and show then both use this id as the tag and its hashCode as the
        // notification id.
        val callId = (if (notification.sipCallId.isInvalidUuid()) {
            notification.meetingCallId
        } else {
            notification.sipCallId
        })!!

        if (notification.notificationType == EscalateCallToMeetingNotificationType.DismissEscalateCallToMeetingAlert) {
            cancelTaggedNotification(applicationContext, callId, callId.hashCode())
            return
        }

        if (notification.notificationType == EscalateCallToMeetingNotificationType.ShowEscalateCallToMeetingAlert) {
            // Without a foreground FragmentActivity, or while it is in picture-in-picture, the
            // invite becomes a tray notification. Otherwise a dialog fragment is shown on that
            // activity's UI thread.
            val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
            if (activity == null || activity.isInPictureInPictureMode) {
                CallPushNotificationManager.sendEscalateMeetingInviteNotification(
                    applicationContext,
                    notification
                )
                return
            }

            TeamsLogger.debug("Notifications", " $activity")
            activity.runOnUiThread {
                EscalationInviteDialogFragment.newInstance(Bundle().apply {
                    putString("callId", callId)
                    putString("title", notification.title)
                    putString("message", notification.message)
                }).show(activity.supportFragmentManager, "EscalationInviteDialogFragment")
            }
        }
    }

    override fun onTransferNotificationArrived(notification: Notification) {
        // Packs the transfer outcome and body into TransferCompleted and posts it through
        // transferCompletedLiveEvent.
        val transferCompleted = TransferCompleted(
            notification.transferNotification.success,
            notification.transferNotification.body
        )
        transferCompletedLiveEvent.postValue(transferCompleted)
    }

    data class TransferCompleted(val success: Boolean, val message: String)

    override fun onPstnCallMeBlockedNotificationArrived(
        callId: String,
        messageAlert: MessageBoxAlert
    ) {
        /**
         * Same choice as the escalation invite: a tray notification in the background or in
         * picture-in-picture, otherwise a dialog carrying the alert's texts.
         */
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (activity == null || activity.isInPictureInPictureMode) {
            // send a notification
            CallPushNotificationManager.sendCallMeNumberBlockedNotification(
                applicationContext,
                callId, messageAlert
            )
            return
        }

        TeamsLogger.debug("Notifications", "show call me number blocked dialog")
        activity.runOnUiThread {
            CallMeNumberBlockedDialogFragment.newInstance(Bundle().apply {
                putString("callId", callId)
                putString("title", messageAlert.title)
                putString("message", messageAlert.message)
                putString("oKButtonLabel", messageAlert.okButtonLabel)
                putString("cancelButtonLabel", messageAlert.cancelButtonLabel)
            }).show(activity.supportFragmentManager, "CallMeNumberBlockedDialogFragment")
        }
    }

    /**
     * Dismisses the tray notification and asks the registered listener, on the main looper, to
     * close an open dialog, since either may be showing.
     */
    override fun onPstnCallMeBlockedNotificationRemoved(callId: String) {
        CallPushNotificationManager.sendDismissCallMeNumberBlockedNotification(applicationContext)
        dismissCallbackBlockedDialog()
    }

    override fun onPstnDeviceLeftNotificationArrived(
        callId: String,
        messageAlert: MessageBoxAlert
    ) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity

        // The button types travel as enum ordinals. The receiving fragment must decode them with
        // the same enum order.
        val args = Bundle().apply {
            putString("callId", callId)
            putString("title", messageAlert.title)
            putString("message", messageAlert.message)
            putString("oKButtonLabel", messageAlert.okButtonLabel)
            putString("cancelButtonLabel", messageAlert.cancelButtonLabel)
            putInt("messageOKButtonType", messageAlert.messageOKButtonType.ordinal)
            putInt("messageCancelButtonType", messageAlert.messageCancelButtonType.ordinal)
        }

        // The same Bundle feeds either the tray notification or the dialog, so both see identical
        // texts and button types.
        if (activity == null || activity.isInPictureInPictureMode) {
            // send a notification
            CallPushNotificationManager.sendPSTNDeviceLeftNotification(applicationContext, callId, args)
            return
        }

        TeamsLogger.debug("Notifications", "show pstn device left alert dialog")
        activity.runOnUiThread {
            PSTNDeviceLeftShowAlertDialogFragment.newInstance(args)
                .show(activity.supportFragmentManager, "PSTNDeviceLeftShowAlertDialogFragment")
        }
    }

    override fun onPstnDeviceLeftNotificationRemoved(callId: String) {
        CallPushNotificationManager.sendDismissPSTNDeviceLeftNotification(applicationContext)
        dismissPSTNDeviceLeftDialog()
    }

    override fun onVoipBlockedNotificationArrived(callId: String, messageAlert: MessageBoxAlert) {
        val title = messageAlert.title
        val message = messageAlert.message
        showErrorAlert(title,message)
    }

    override fun onLobbyListItemsArrived(callId: String, notification: LobbyAlertNotification) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", "onLobbyListItemsArrived, callId:${callId}, notification title:${notification.title}, currentActivity = ${activity?.javaClass?.simpleName}")
        // Returns early only when InCallActivity is in front and not in picture-in-picture. Every
        // other state produces a tray notification.
        if (activity is InCallActivity && !activity.isInPictureInPictureMode) {
            // The InCallActivity will handle the lobby invite
            return
        }
        CallPushNotificationManager.sendWaitingInLobbyNotification(applicationContext, PushNotificationChannelManager.currentCallsInvitationChannelId(), notification, callId)
    }

    override fun onLobbyListItemsDismissed(callId: String) {
        TeamsLogger.debug("Notifications","onLobbyListItemsDismissed, callId = $callId")
        // Dismisses by callId.hashCode() + 20; a call id whose hashCode is 100 gives id 120.
        PushNotificationManager.dismissNotificationForNotificationId(applicationContext, callId.hashCode() + 20)
    }

    override fun onConfirmationAlertRequested(callId: String, messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        // Nothing is shown when no activity is current. The dialog cannot be cancelled by tapping
        // outside and has a single OK button.
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(messageAlert.title)
                .setMessage(messageAlert.message)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    override fun onMeetingScheduleSuccessNotificationArrived(notification: MeetingScheduleDialogNotification) {
        TeamsLogger.debug("Notifications", "received meeting schedule success notification")
        val activity = TeamsApplication.getCurrentActivity()
        // The positive button copies the formatted invitation to the clipboard and shows a short
        // toast. Close only dismisses.
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(notification.dialogTitle.text)
                .setMessage(notification.dialogSubtitle.text)
                .setPositiveButton(notification.copyInvitation.text) { _, _ ->
                    UIUtils.copyToClipboard(applicationContext, notification.meetingModel.formattedInvitation.text)
                    Toaster.showShort(applicationContext, R.string.meeting_invitation_copied)
                }
                .setNegativeButton(R.string.close, null)
            builder.create().show()
        }
    }

    /**
     * With no foreground FragmentActivity, or in picture-in-picture, the alert becomes a tray
     * notification; otherwise it is a long toast.
     */
    override fun onAttendeeRemoved(messageAlert: MessageBoxAlert) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (activity == null || activity.isInPictureInPictureMode) {
            // notify user if in background
            CallPushNotificationManager.sendAlertNotification(applicationContext, messageAlert)
            return
        }
        Toaster.showLong(activity,messageAlert.message)
    }

    override fun onNewVoicemailNotificationArrived(notification: NewVoicemailNotification) {
        TeamsLogger.debug("Notifications", "notification count:${notification.newVM}")
        // The fixed-id voicemail entry is cleared first, even when newVM is 0. A zero count
        // therefore only removes the existing notification.
        PushNotificationManager.dismissNotificationForNotificationId(applicationContext, 1188136)
        if (notification.newVM != 0) {
            // If Broadworks local push notification update is not enabled, post the notification directly
            if (!scfVoicemailViewModel.isBroadworksLocalPNUpdateEnabled()) {
                CallPushNotificationManager.sendNewVoicemailNotification(applicationContext, PushNotificationChannelManager.currentMessagesNewVoicemailChannelId(), notification)
                return
            }
            // Notify only when oldVM + newVM exceeds the known voicemail count
            val totalUnreadCount = notification.newVM + notification.oldVM
            val voicemailList = scfVoicemailViewModel.allVoicemails
            if (totalUnreadCount > voicemailList.size) {
                notificationCallback()
                if (allowVmNotifications) {
                    CallPushNotificationManager.sendNewVoicemailNotification(
                        applicationContext,
                        PushNotificationChannelManager.currentMessagesNewVoicemailChannelId(),
                        notification
                    )
                }
            }
        }
    }

    override fun onRingReminderNotificationArrived(notification: RingReminderNotification) {
        TeamsLogger.debug("Notifications", "received ring reminder notification:${notification.notificationId}")
        CallPushNotificationManager.sendRingReminderNotification(applicationContext, PushNotificationChannelManager.currentCallsRingReminderChannelId(), notification)
    }

    override fun onMnoNotificationArrived(notification: MnoNotification) {
        TeamsLogger.debug("Notifications","received MNO Notification:")

        // The widget path starts a service. The other path posts or removes a tray notification,
        // depending on the state string.
        if (isMNOCallWidgetEnabled()) {
            startMNOWidgetService(notification)
        } else {
            showMNONotification(notification)
        }
    }

    override fun onShowExplicitConsentNotification(message: String, callId: String) {
        val activity = TeamsApplication.getCurrentActivity()

        // Skipped while InCallActivity is visible and not in picture-in-picture.
        // onDismissExplicitConsentNotification clears the entry by a fixed id.
        if (activity is InCallActivity && !activity.isInPictureInPictureMode) {
            return
        }

        CallPushNotificationManager.sendExplicitConsentNotification(
            applicationContext, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            message, callId)
    }

    override fun onDismissExplicitConsentNotification() {
        PushNotificationManager.dismissNotificationForNotificationId(applicationContext,
            23365154
        )
    }

    fun isMNOCallWidgetEnabled() : Boolean {
        return scfNotificationViewModel.isMNOCallWidgetEnabled()
    }
    /**
     * Calls the interface default first, then posts the survey notification.
     */
    override fun onSurveyNotificationArrived(notification: SurveyNotification) {
        super.onSurveyNotificationArrived(notification)
        SurveyPushNotificationManager.sendPostCallSurveyNotification(applicationContext,notification)
    }

    override fun onMobilityStateChanged(active: Boolean) {
        TeamsLogger.debug("WebexTeams", "showOverlayPermissionDialog onMobilityStateChanged: $active")
        // Delivered as a one-shot event with postValue, so it is safe to call off the main thread.
        mobilityStateUpdatedEvent.postValue(active)
    }

    fun fetchCrossLaunchCallInviteeContact(invitee: String): String {
        return scfNotificationViewModel.fetchCrossLaunchCallInviteeContact(invitee)
    }

    private fun showMNONotification(notification: MnoNotification) {

        // Only the exact string "active" posts. Every other state removes the entry keyed by
        // extTrackingId.
        if (notification.state == "active") {
            CallPushNotificationManager.sendMnoNotification(applicationContext, notification)
        } else {
            CallPushNotificationManager.removeMnoNotification(applicationContext, notification.extTrackingId)
        }
    }

    /**
     * The call id and state travel as intent extras. An active call starts the service as a
     * foreground service; any other state uses a plain startService.
     */
    private fun startMNOWidgetService(notification: MnoNotification) {
        val intent = Intent(applicationContext, MNOOverlayWidgetService::class.java)
        intent.putExtra("external_call_id_extra", notification.extTrackingId)
        intent.putExtra("external_call_state_extra", notification.state)

        if (notification.state == "active") {
            applicationContext.startForegroundService(intent)
        } else {
            applicationContext.startService(intent)
        }
    }

    /**
     * Shared by the device and auxiliary error callbacks. It shows nothing when no activity is
     * current and builds a non-cancelable OK dialog on that activity's UI thread.
     */
    private fun showErrorAlert(title: String, msg: String){
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")
        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    private fun showHuntGroupLoggedOutAlert(title: String, message: String) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")

        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
        }
    }

    /**
     * Confirming calls pickupCall(force = true). The ignore button only dismisses the dialog.
     */
    private fun showEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        val activity = TeamsApplication.getCurrentActivity()
        TeamsLogger.debug("Notifications", " $activity")

        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(alertInfo.title)
                .setMessage(alertInfo.message)
                .setPositiveButton(alertInfo.endCallAndPickupActionTitle) {_, _ ->
                    pickupCall(force = true)
                }
                .setNegativeButton(alertInfo.ignoreActionTitle, null)
            builder.create().show()
        }
    }

    /**
     * Both conditions must hold. An unlocked screen shows content even when the org setting asks
     * to hide previews.
     */
    private fun shouldHideNotificationContent(context: Context): Boolean {
        // hide only when the screen is locked and the org setting asks to hide lock screen preview
        return SystemInfoUtils.isScreenLocked(context) &&
            scfSettingsViewModel.getOrgSetting("mobileSuppressLockScreenPreview").toBoolean()
    }

    /**
     * Calling notifications get the large avatar, and all other types the small circular one. Both
     * are keyed by the rendered entity id and the call id.
     */
    private fun getSpaceBitmapForNotification(notification: Notification): Bitmap? {
        return if (notification.coreNotificationType == CoreNotificationType.Calling) {
            PushNotificationAvatarManager.getLargeNotificationAvatar(applicationContext, scfAvatarViewModel, notification.renderedEntity.id.toString(), notification.callId)
        } else {
            PushNotificationAvatarManager.getSmallCircularNotificationAvatar(applicationContext, scfAvatarViewModel, notification.renderedEntity.id.toString(), notification.callId)
        }
    }

    /**
     * Message and SMS use the sender's avatar, recordings use a fixed icon, and every other type
     * has no sender icon.
     */
    private fun getSenderBitmapForNotification(notification: Notification): Bitmap? {
        return when (notification.coreNotificationType) {
            CoreNotificationType.Sms, CoreNotificationType.Message ->
                PushNotificationAvatarManager.getSmallCircularSenderAvatar(applicationContext, scfAvatarViewModel, notification.currentMessage.senderId)
            CoreNotificationType.Recording -> PushNotificationAvatarManager.getSmallCircularRecordingIcon(applicationContext)
            else -> null
        }
    }

    private fun isSenderABot(notification: Notification): Boolean =
        PushNotificationAvatarManager.isSenderABot(scfAvatarViewModel, notification.currentMessage.senderId)

    fun setCallNotificationUpdatedListener(listener: ICallNotificationUpdatedListener?) {
        this.callNotificationUpdatedListener = listener
    }

    /**
     * Posted to the main looper, so the listener runs on the main thread. A listener cleared
     * before the post runs receives nothing.
     */
    private fun updateCallNotification(type: CallNotificationData.Type, callId: String, conversationId: String) {
        Handler(Looper.getMainLooper()).post {
            callNotificationUpdatedListener?.onCallNotificationUpdated(
                type,
                callId,
                conversationId
            )
        }
    }

    fun setCallbackBlockedDialogDismissListener(listener: ICallBackBlockedDialogDismissListener?) {
        this.callBackBlockedDialogDismissListener = listener
    }

    fun setCallbackDeviceLeftDialogDismissListener(listener: ICallBackDeviceLeftDialogDismissListener?) {
        this.callBackDeviceLeftDialogDismissListener = listener
    }

    fun sendReminderNotificationTelemetry(reason: ReminderClosedReason) = scfNotificationViewModel.sendReminderToastTelemetry(reason)

    override fun onReminderNotificationsRemoved(notificationIds: List<String>) {
    }

    private fun dismissCallbackBlockedDialog() {
        Handler(Looper.getMainLooper()).post {
            callBackBlockedDialogDismissListener?.onDismissDialog()
        }
    }

    private fun dismissPSTNDeviceLeftDialog() {
        Handler(Looper.getMainLooper()).post {
            callBackDeviceLeftDialogDismissListener?.onDismissDialog()
        }
    }

    /**
     * Cancels every coroutine in this scope, including the telecom collector. It does not
     * unregister from the view models.
     */
    fun onDestroy() {
        job.cancel()
    }

    /**
     * Asks the telecom manager to add the call as incoming, with the notification's title and
     * body. Only an accepted call is stored in incomingCallNotification. The result tells
     * onNotificationArrived's path whether telecom took the call.
     */
    internal suspend fun addCallToTelecom(notification: Notification): Boolean {
        if(TTITelemetryUtils.wasLaunchedByFcmNotification()) {
            TTITelemetryUtils.startEventTimer("ttAddCallToTelecom")
        }
        val callId = notification.callId
        val added = webexTelecomManager.addCall(
            WebexTelecomCallInfo(
                callId,
                true,
                notification.formattedTitle,
                notification.formattedBody,
            )
        )

        if (added) {
            incomingCallNotification = notification
        }

        TeamsLogger.info("Telecom", "sending telecom state ADD_INCOMING_CALL callId:$callId added:$added")

        return added
    }

    /**
     * Cancels the collector and always clears the reference, so a later start launches a new job.
     */
    fun stopTelecomStateListener() {
        if (telecomStateJob != null) {
            telecomStateJob?.cancel()
            TeamsLogger.debug("Telecom","stop collecting telecomState")
        }
        telecomStateJob = null
    }

    /**
     * Does nothing while a collector is active. Otherwise it collects telecomState on an IO
     * coroutine under this scope's job, with TelecomStateListener receiving each state.
     */
    fun startTelecomStateListener() {
        if (telecomStateJob?.isActive == true) return
        TeamsLogger.debug("Telecom","start collecting telecomState")
        telecomStateJob = launch(Dispatchers.IO) {
            webexTelecomHelper.telecomState.collect(TelecomStateListener(this@NotificationManager))
        }
    }

    fun isBroadworksCallerIDEnhancementEnabled() = scfNotificationViewModel.isBroadworksCallerIDEnhancementEnabled()

    fun appendNumberIfNeeded(name: String, number: String, notificationType: NotificationType): String {
        return scfNotificationViewModel.appendNumberIfNeeded(name, number, notificationType, true)
    }

    /**
     * A null call id returns false without touching state. A different id also clears the stored
     * incoming notification, so later checks against it cannot succeed until addCallToTelecom
     * stores another.
     */
    internal fun isSameCall(incomingCallNotification: Notification, callId: String?): Boolean {
        if (callId == null) {
            TeamsLogger.info("Telecom", "callId is null")
            return false
        }

        if (callId != incomingCallNotification.callId) {
            this.incomingCallNotification = null
            TeamsLogger.info("Telecom", "call Ids are not the same")
            return false
        }
        return true
    }

    /**
     * Replaces the notification's info with localized texts, serializes it with Gson and starts
     * TeamsActivity in a new task with that JSON as an extra.
     */
    override fun onDeviceLoginNotificationArrived(notification: DeviceLoginNotification) {
        super.onDeviceLoginNotificationArrived(notification)
        TeamsLogger.info("Onboarding", "onDeviceAuthorizationNotificationArrived ")
        notification.deviceLoginNotificationInfo = localizeNotificationText()
        val deviceAuthorizationRequest = Gson().toJson(notification)
        val intent = Intent(applicationContext, TeamsActivity::class.java)
        intent.putExtra("deviceAuthorizationNotificationRequest", deviceAuthorizationRequest)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }

    /**
     * on Self User Updated handler
     * @param userId
     */
    override fun onSelfUserUpdated(userId: String) {
        TeamsLogger.info("WebexTeams", "onSelfUserUpdated ")
        var didUpdateLHS = false
        if (this.selfUserId.isEmpty() || this.selfUserId != userId) {
            this.selfUserId = userId
            TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating user id")
            didUpdateLHS = true
        }
        if (areTabsInitialized) {
            val contactsEnabled = mobileSettingsViewModel.isContactListEnabled
            if (didUpdateLHS || showContactsTab.value != contactsEnabled) {
                TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating contacts tab value")
                showContactsTab.postValue(contactsEnabled)
            }
        }
    }

    /**
     * Opens the gate for onSelfUserUpdated and publishes the current contact-list setting right
     * away.
     */
    fun onTabsInitialzed() {
        areTabsInitialized = true
        showContactsTab.postValue(mobileSettingsViewModel.isContactListEnabled)
    }

    /**
     * Copies the view model's device login alert texts into a fresh info object.
     */
    private fun localizeNotificationText(): DeviceLoginNotificationInfo {
        val deviceLoginAlert = scfNotificationViewModel.deviceLoginAlert
        return DeviceLoginNotificationInfo().apply {
            title = deviceLoginAlert.title
            deviceLoginDescription = deviceLoginAlert.message
            positiveBtnText = deviceLoginAlert.positiveButtonTitle
            negativeBtnText = deviceLoginAlert.negativeButtonTitle
        }
    }

    override fun onAgentSelfUpdatedByPolicy(alert: MessageAlert) {
        val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        TeamsLogger.debug("Notifications", "showing agent update alert in $activity")

        activity?.runOnUiThread {
            val builder = WebexAlertDialog.Builder(activity)
            builder.setCancelable(false)
                .setTitle(alert.title)
                .setMessage(alert.message)
                .setPositiveButton(R.string.close, null)
            builder.create().show()
        }
    }

    override fun onLaunchComplianceDialog() {
    }

    /**
     * Sends true through the one-shot thirdCallDisconnected event.
     */
    override fun onThirdCallDisconnected() {
        thirdCallDisconnected.postValue(true)
    }

    /**
     * The feedback id is saved before the permission check, so it is kept even when the upload
     * service cannot start for lack of the post-notifications permission.
     */
    override fun onUploadLogsRequested(feedbackId: String) {
        perUserSettings.setStringPref(
            PerUserSettings.StringPerUserPreference.UPLOAD_MAINTENANCE_LOGS_ON_START_FEEDBACK_ID,
            feedbackId
        )

        if (!permissionsHelper.hasPostNotificationsPermission()) {
            TeamsLogger.info(
                "Notifications",
                "Notification permission is not granted.",
            )
            return
        }

        TeamsLogger.debug(
            "Notifications",
            "Starting upload foreground service. FeedbackId $feedbackId",
        )

        ContextCompat.startForegroundService(
            applicationContext,
            UploadLogsForegroundService.createIntent(
                applicationContext,
                feedbackId
            )
        )
    }

    /**
     * Adds each timing only when it holds a real value (0 allowed for the processing duration,
     * above 0 for the others). A missing answer time of -1 is replaced by the current time.
     * Arrival and answer times are always included.
     */
    private fun sendPushNotificationTelemetry(callId: String) {
        val onNotificationArrivalTime = System.currentTimeMillis()
        var canAnswerCallTime = TTITelemetryUtils.getCanAnswerCallTime()
        // With getCanAnswerCallTime returning -1 and arrival at 5000, CanAnswerCallTime is
        // reported as 5000.
        if (canAnswerCallTime == -1L) {
            canAnswerCallTime = onNotificationArrivalTime
        }
        val fCMArrivalProcessingDuration = TTITelemetryUtils.getFCMArrivalProcessingDuration()
        val startCoreFrameworkTime = TTITelemetryUtils.getTeamsAppStartTime()
        val servicesReadyTime = TTITelemetryUtils.getServicesReadyTime()
        val callPresentedToUserTime = CallTelemetryUtils.callPresentedToUserTime

        val parameters = mutableListOf<TelemetryParameter>()

        if( fCMArrivalProcessingDuration >= 0) {
            parameters.add(TelemetryParameter().apply {
                name = "FCMArrivalProcessingDuration"
                value = fCMArrivalProcessingDuration.toLong()
            })
        }

        if( startCoreFrameworkTime > 0) {
            parameters.add(TelemetryParameter().apply {
                name = "StartCoreFrameworkTime"
                value = startCoreFrameworkTime
            })
        }

        if (servicesReadyTime > 0) {
            parameters.add(TelemetryParameter().apply {
                name = "ServicesReadyTime"
                value = servicesReadyTime
            })
        }

        parameters.add(TelemetryParameter().apply {
            name = "CanAnswerCallTime"
            value = canAnswerCallTime
        })

        parameters.add(TelemetryParameter().apply {
            name = "ProcessPushNotification"
            value = onNotificationArrivalTime
        })

        if(callPresentedToUserTime > 0) {
            parameters.add(TelemetryParameter().apply {
                name = "CallPresentedToUserTime"
                value = callPresentedToUserTime
            })
        }
        if (parameters.isNotEmpty()) {
            scfNotificationViewModel.setCallTelemetryParametersBatch(callId, parameters)
        }
    }
}
