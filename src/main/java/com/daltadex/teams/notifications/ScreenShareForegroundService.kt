/*
 * Runs a call's screen, image, PDF or file share as a foreground service. It shows a movable
 * floating control and, for screen shares, a full-screen annotation overlay window. The companion
 * start function passes the call id, share type, file path and a data Intent as extras. onCreate
 * enters the foreground and registers receivers. onStartCommand reads the extras, starts
 * projection and audio capture for screen shares, and wires LiveData from the screen-share,
 * calling and annotation view models into the floating view and the overlay. Each stop path goes
 * through stopShare, which isStopping guards, and onDestroy then releases the projection, wake
 * lock, receivers, views and view models.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Parcelable
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.R as AppSharedR
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.hasAndroid14
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.ui.calls.incall.startshare.LocalShareRenderHandler
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Extends LifecycleService so every observer registered with `this` is tied to the service
 * lifecycle and removed when the service is destroyed.
 */
class ScreenShareForegroundService : LifecycleService() {
    private val callManager: CallManager by inject()
    private val audioCaptureService: AudioCaptureService by inject()
    private val screenShareViewModel: ScreenShareViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    /**
     * Koin resolves these lazily, with whatever callId holds at first access, so they must first
     * be touched after onStartCommand has set callId.
     */
    private val annotationSessionViewModel: AnnotationSessionViewModel by inject {
        parametersOf(callId)
    }
    private val annotationPresenterViewModel: AnnotationPresenterViewModel by inject {
        parametersOf(callId)
    }

    /**
     * Also resolved on first access, so it binds to the callId set in onStartCommand; a later
     * change to callId does not rebind it.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    /**
     * Created on first use, which happens as soon as orientationChangedReceiver is built in
     * onCreate.
     */
    private val floatView by lazy {
        MovableFloatingView(
            this,
        )
    }

    /**
     * Comes from the start Intent; a missing or blank value makes onStartCommand stop the service
     * without wiring anything.
     */
    private var callId = ""
    /**
     * When true, stopping does not reopen InCallActivity, and the floating ball gets no click
     * listener.
     */
    private var isWirelessShare = false
    private var shareType: ShareType = ShareType.Android
    /**
     * Only read when building the notification, to show the shared file's name.
     */
    private var filePath = ""
    /**
     * Set once stopShare has run, so the share-stopped callback, repeated stop requests and
     * onDestroy do not repeat teardown.
     */
    private var isStopping = false
    private val orientationChangedReceiver by lazy { OrientationChangedReceiver(floatView) }
    /**
     * Created on the first presenter snapshot request and reused for later ones.
     */
    private var renderHandler: LocalShareRenderHandler? = null

    /**
     * Called by ScreenShareContext when its share ends; when stopShare has already run, isStopping
     * makes this a no-op apart from the log.
     */
    private val onShareStoppedListener = ScreenShareContext.OnShareStoppedListener {
        TeamsLogger.debug("DeviceControl ScreenShare", "onShareStopped, isStopping:$isStopping")
        if (!isStopping) {
            screenShareViewModel.stopShare()
            stopShare()
        }
    }

    /**
     * Receives the broadcast sent by the notification's stop action from buildStopShareAction; the
     * callId extra is only logged, and other actions are ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            val localCallId = intent?.getStringExtra("callId") ?: ""

            TeamsLogger.debug(
                "ScreenShare",
                "Broadcast received, action:$action, callId:$localCallId"
            )
            when (action) {
                "screenSharingStop" -> {
                    // Ends the share in the view model first, because stopShare itself only tears
                    // down local capture, the service and the overlay.
                    screenShareViewModel.stopShare()
                    stopShare()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registered once in onCreate and unregistered in onDestroy.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("screenSharingStop")
        registerReceiver(receiver, intentFilter, registerReceiverFlag())
    }

    private fun registerCallChangeListener() {
        // True means the share is live: the notification switches to the started variant with a
        // stop action, the floating view is added once, and the annotation container shows only
        // for Android screen shares with new annotation enabled. False stops the service, first
        // returning to InCallActivity when a floating view or overlay was showing and the share is
        // not wireless.
        screenShareViewModel.shareState.observe(this) { shareState ->
            if (shareState) {
                updateNotification()
                if (!floatView.isShowing) {
                    // Initial visibility follows the current floating-window flag, or false while
                    // that LiveData has no value yet.
                    floatView.addView(callManager.shareFloatingWindowVisibleLiveData.value ?: false)
                }
                floatView.showAnnotationContainer(
                    callingViewModel.isNewAnnotationEnabled() && shareType == ShareType.Android
                )
            } else if (floatView.isShowing || annotationLayout?.visibility == View.VISIBLE) {
                if (!isWirelessShare) {
                    InCallActivity.start(applicationContext, callId)
                }
                stopShare()
            } else {
                stopShare()
            }
        }

        screenShareViewModel.serviceStopped.observe(this) {
            stopShare()
        }

        // Keeps the floating view's visibility in step with the call manager's flag after it has
        // been added.
        callManager.shareFloatingWindowVisibleLiveData.observe(this) {
            if (it == true) {
                floatView.showView()
            } else {
                floatView.hideView()
            }
        }
    }

    /**
     * Stops audio capture, asks the system to stop the service, marks isStopping and removes any
     * overlay. onDestroy runs later, sees isStopping and skips the duplicate audio, share and
     * overlay teardown.
     */
    private fun stopShare() {
        if (isStopping) return
        TeamsLogger.debug("ScreenShare", "Stop share, callId:$callId")
        audioCaptureService.stopAudioCapture()
        stopSelf()
        isStopping = true
        unInitAnnotationLayer()
    }

    /**
     * Returns START_NOT_STICKY on every path, so the system does not recreate the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Needed so LifecycleService dispatches its start event before observers are registered
        // below.
        super.onStartCommand(intent, flags, startId)
        callId = intent?.getStringExtra("callId") ?: ""
        // With no intent or a blank callId, the service asks to stop and skips all wiring, but
        // still falls through to the final return.
        if (intent == null || callId.isNotEmptyOrBlank().not()) {
            stopSelf()
        } else {
            isWirelessShare = intent.getBooleanExtra(WIRELESS_SHARE, false)
            // Android 13 and later use the typed lookup; any value that is not a ShareType,
            // including null, falls back to ShareType.Android.
            shareType = if (hasAndroid13()) {
                intent.getSerializableExtra(SHARE_TYPE, ShareType::class.java)
            } else {
                intent.getSerializableExtra(SHARE_TYPE)
            } as? ShareType ?: ShareType.Android
            filePath = intent.getStringExtra(FILE_PATH) ?: ""
            if (shareType == ShareType.Android) {
                // Re-enters the foreground with the media projection type before the data Intent
                // is handed to ScreenShareContext.
                startForeground(
                    NOTIFICATION_ID,
                    buildScreenShareForegroundServiceNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
                // The Intent passed as data to startScreenShareForegroundService; the lookup is
                // typed on Android 13 and later and cast on older versions.
                val screenSharingData = if (hasAndroid13()) {
                    intent.getParcelableExtra("screenSharingData", Intent::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("screenSharingData") as? Intent
                }
                // Without it, no share can start, so the service stops before any observer is
                // registered.
                if (screenSharingData == null) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                ScreenShareContext.getInstance().init(
                    this,
                    -1,
                    screenSharingData
                )
                // Audio capture starts only for Android screen shares and is stopped by stopShare
                // or onDestroy.
                audioCaptureService.startAudioCapture(callId)
            }

            registerCallChangeListener()
            acquireScreenWakeLock()
            // All annotation observers are wired only for Android screen shares; other share types
            // never get an overlay.
            if (shareType == ShareType.Android) {
                // True, with new annotation enabled, adds the overlay; any other value removes it.
                // A repeat show is a no-op while visible, and a remove is a no-op when none
                // exists.
                annotationPresenterViewModel.toolsetVisible.observe(this) {
                    when {
                        it && callingViewModel.isNewAnnotationEnabled() -> initAnnotationLayer(shareType)
                        else -> unInitAnnotationLayer()
                    }
                }

                // A live annotation request from a participant is declined automatically when
                // overlays cannot be drawn, since its dialog could not appear; hidden requests are
                // ignored, as are all requests when new annotation is disabled.
                annotationPresenterViewModel.liveAnnotationRequestInfo.observe(this) { info ->
                    if (!info.hide && callingViewModel.isNewAnnotationEnabled()) {
                        if (!Settings.canDrawOverlays(this)) {
                            annotationPresenterViewModel.clickPermissionButton(
                                info.contactId,
                                AnnotationPermissionButtonType.Decline
                            )
                        } else {
                            annotationPresenterViewModel.showLiveAnnotationRequestDialog(
                                applicationContext,
                                info
                            )
                        }
                    }
                }

                // The result dialog appears only when the result asks for an alert and overlay
                // drawing is allowed; otherwise the result is dropped.
                annotationPresenterViewModel.startResult.observe(this) { result ->
                    if (result.showAlert && Settings.canDrawOverlays(this)) {
                        annotationPresenterViewModel.showStartResultDialog(
                            applicationContext,
                            result
                        )
                    }
                }

                // Undo and redo state reach the overlay only while it exists; values arriving
                // while it is null are dropped.
                annotationSessionViewModel.canRedo.observe(this) { canRedo ->
                    annotationLayout?.setCanRedo(canRedo)
                }

                annotationSessionViewModel.canUndo.observe(this) { canUndo ->
                    annotationLayout?.setCanUndo(canUndo)
                }

                // Asks the call for a snapshot of the share; the image comes back through the
                // shareSnapshot observer below and is handed to setPngSnapshot.
                annotationSessionViewModel.savePngEvt.observe(this) {
                    callingViewModel.requestShareSnapshot()
                }

                // For the presenter, each true event attaches a render to callId; readyCallback
                // saves the rendered bitmap through the session's listener and then detaches the
                // render, so each request captures one frame.
                annotationSessionViewModel.presenterSavePngEvt.observe(this) {
                    if (it) {
                        TeamsLogger.debug("Sharing", "save annotation snapshot")
                        if (renderHandler == null) {
                            renderHandler = LocalShareRenderHandler().apply {
                                readyCallback = {
                                    TeamsLogger.debug("Sharing", "local share annotate data ready")
                                    CallUtils.saveAnnotationImage(
                                        getRenderBitmap(),
                                        annotationSessionViewModel.annotationSaveListener
                                    )
                                    removeVideoRender(callId)
                                }
                            }
                        }

                        renderHandler?.addVideoRender(callId)
                    }
                }

                // Toolbar, pen, text and arrow-pointer updates are forwarded to the overlay and
                // dropped while it is null.
                annotationSessionViewModel.toolbarSetEvt.observe(this) { toolbarSet ->
                    annotationLayout?.updateToolbarSet(toolbarSet)
                }

                annotationSessionViewModel.penChangedEvent.observe(this) { pen ->
                    annotationLayout?.updatePen(pen)
                }

                annotationSessionViewModel.textChangedEvent.observe(this) { text ->
                    annotationLayout?.updateText(text)
                }

                annotationSessionViewModel.arrowPointerChangedEvent.observe(this) { pointer ->
                    annotationLayout?.updateArrowPointer(pointer)
                }

                // Without overlay permission the secondary button is chosen at once instead of
                // showing the dialog.
                annotationSessionViewModel.confirmInfoEvt.observe(this) {
                    if (!Settings.canDrawOverlays(this)) {
                        annotationSessionViewModel.confirmButtonClicked(it.secondaryButton)
                    } else {
                        annotationSessionViewModel.showConfirmDialog(applicationContext, it)
                    }
                }

                // Null snapshots are ignored.
                callingViewModel.shareSnapshot.observe(this) { image ->
                    image?.run { annotationSessionViewModel.setPngSnapshot(this) }
                }
            }

            // Passes each call-info update to the overlay with the current audio-permission,
            // paired-device and music-mode flags; nothing happens while there is no overlay.
            callingViewModel.getCallInfo().observe(this) { info ->
                val hasAudioPermission =
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                annotationLayout?.handleCallInfoUpdate(
                    info,
                    hasAudioPermission,
                    callingViewModel.isPairedDevice(),
                    mobileSettingsViewModel.isMusicModeConfigEnabled
                )
            }

            // The view model is initialized with the call id before startShare, which drives the
            // shareState observer above.
            screenShareViewModel.initialize(callId)
            screenShareViewModel.startShare(shareType)

            // The floating stop button returns to the call screen unless wireless, ends the share
            // in the view model, then tears down locally.
            floatView.setStopShareClickListener {
                if (!isWirelessShare) {
                    InCallActivity.start(applicationContext, callId)
                }
                screenShareViewModel.stopShare()
                stopShare()
            }

            floatView.setStartAnnotationClickListener {
                annotationPresenterViewModel.clickAnnotation()
            }

            floatView.setLeaveAnnotationClickListener {
                annotationSessionViewModel.buttonClicked(AnnotationToolButtonType.Close)
            }

            // Wireless shares get no ball listener. Otherwise a tap toggles the button container
            // when new annotation is on or InCallActivity is in front, and opens InCallActivity in
            // every other case.
            if (!isWirelessShare) {
                floatView.setWebexBallClickListener {
                    if (callingViewModel.isNewAnnotationEnabled()) {
                        floatView.toggleShowBtnContainer()
                    } else if (TeamsApplication.getCurrentActivity() is InCallActivity) {
                        floatView.toggleShowBtnContainer()
                    } else {
                        InCallActivity.start(applicationContext, callId)
                    }
                }
                // Same condition as the tap handler, but checked once here at start, so a later
                // change of foreground activity does not update the description.
                if (callingViewModel.isNewAnnotationEnabled() ||
                    TeamsApplication.getCurrentActivity() is InCallActivity
                ) {
                    floatView.addStateToWebexBallContentDescription()
                }
            }
        }

        return START_NOT_STICKY
    }

    /**
     * Runs before the first onStartCommand, so it enters the foreground immediately with the
     * not-started notification. On Android 14 and later it uses the phone call type, which
     * onStartCommand and updateNotification replace for screen shares.
     */
    override fun onCreate() {
        TeamsLogger.info("ScreenShare", "onCreate")
        super.onCreate()
        if (hasAndroid14()) {
            startForeground(
                NOTIFICATION_ID,
                buildScreenShareForegroundServiceNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        } else {
            startForeground(NOTIFICATION_ID, buildScreenShareForegroundServiceNotification())
        }
        if (shareType == ShareType.Android) {
            ScreenShareContext.getInstance().registerCallback(onShareStoppedListener)
        }
        registerReceiver()
        // Configuration-change broadcasts go to orientationChangedReceiver, which holds floatView.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        registerReceiver(orientationChangedReceiver, intentFilter)
    }

    /**
     * When the service is stopped by stopService or the system rather than stopShare, isStopping
     * is false, and audio, share and overlay teardown happen here instead.
     */
    override fun onDestroy() {
        TeamsLogger.info("ScreenShare", "Destroy screen share foreground service")
        super.onDestroy()

        if (!isStopping) {
            audioCaptureService.stopAudioCapture()
            screenShareViewModel.stopShare()
            unInitAnnotationLayer()
        }

        // The callback is unregistered for every share type, while the projection context is
        // finalized only for Android screen shares.
        ScreenShareContext.getInstance().unregisterCallback(onShareStoppedListener)
        if (shareType == ShareType.Android) {
            ScreenShareContext.getInstance().finit()
        }

        releaseScreenWakeLock()

        // Detaches any render still attached from a snapshot request.
        renderHandler?.removeVideoRender(callId)

        // Both receivers were registered in onCreate, so each created service unregisters them
        // here.
        unregisterReceiver(receiver)
        stopForeground(STOP_FOREGROUND_REMOVE)
        floatView.removeView()
        unregisterReceiver(orientationChangedReceiver)
        // Clears the view models last, after the views and listeners that use them are gone.
        screenShareViewModel.clear()
        annotationSessionViewModel.clear()
        annotationPresenterViewModel.clear()
    }

    /**
     * Acquires a screen wake lock on foldable devices so that the screen
     * doesn't dim or lock while the screen is being shared.
     */
    private fun acquireScreenWakeLock() {
        // Only Android screen shares on foldable devices take the lock; every other case returns
        // without creating it.
        if (shareType != ShareType.Android ||
            FoldableSupportUtils.isFoldableSupportDevice().not()
        ) {
            return
        }
        // Created once and reused until releaseScreenWakeLock sets the field back to null.
        if (wakeLock == null) {
            wakeLock =
                (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    SCREEN_LOCK_TAG
                )
        }
        wakeLock?.run {
            TeamsLogger.info("ScreenShare", "acquireScreenWakeLock, isHeld: $isHeld")
            if (isHeld.not()) {
                // Not re-acquired while already held; the timeout of 600000 ms, or ten minutes,
                // lets the lock lapse even if it is never released.
                acquire(SCREEN_LOCK_TIMEOUT)
            }
        }
    }

    /**
     * Releases the lock only if it is still held, then drops the reference so the next acquire
     * creates a new lock.
     */
    private fun releaseScreenWakeLock() {
        wakeLock?.run {
            TeamsLogger.info("ScreenShare", "releaseScreenWakeLock, isHeld: $isHeld")
            if (isHeld) {
                release()
            }
        }
        wakeLock = null
    }

    /**
     * Builds the parameters for the full-screen overlay window; the overlay type needs the
     * draw-over-apps permission that initAnnotationLayer checks first.
     */
    private fun getAnnotationLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.apply {
            format = PixelFormat.RGBA_8888
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            // Clears the not-touch-modal, not-focusable and not-touchable bits so the overlay
            // takes touches and focus; fresh LayoutParams start with flags 0, so the result here
            // stays 0.
            flags =
                flags and
                    (
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        ).inv()
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.START or Gravity.BOTTOM
            // The overlay locks to the orientation the annotation session reports.
            screenOrientation = annotationSessionViewModel.getOrientation()
            // Lets the overlay extend into the display cutout on the short edges.
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        return params
    }

    /**
     * Initialize the annotation layer which will be used to overlay the share screen.
     */
    private fun initAnnotationLayer(shareType: ShareType) {
        // Returns early without overlay permission or when the overlay is already visible, so
        // repeated show events never add a second window.
        if (!Settings.canDrawOverlays(this) || annotationLayout?.visibility == View.VISIBLE) {
            return
        }

        // Kept in wm so unInitAnnotationLayer can remove the same window later.
        wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        wm?.let {
            // Starts the annotation session before the layout that binds to it is built.
            annotationSessionViewModel.startAnnotation(true, shareType)
            val windowParams = getAnnotationLayoutParams()
            val isInDarkMode = UIUtils.isInDarkMode(applicationContext)
            TeamsLogger.info("Annotation", "inDarkMode::$isInDarkMode")
            // The application context is wrapped with AppTheme so the layout's views are inflated
            // with the app theme.
            val annotationLayout =
                AnnotationLayout(ContextThemeWrapper(applicationContext, R.style.AppTheme)).apply {
                    // 0: back button, 1: mute button
                    setButtonClickedListener {
                        when (it) {
                            0 -> annotationSessionViewModel.buttonClicked(
                                AnnotationToolButtonType.Close
                            )
                            1 -> {
                                callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                            }
                            else -> {
                            }
                        }
                    }
                }
            // The window is added first, and the session, surface and toolbar are then set on the
            // attached layout.
            it.addView(annotationLayout, windowParams)
            annotationLayout.setAnnotationSessionVm(annotationSessionViewModel)
            annotationLayout.showSurface(true)
            annotationLayout.systemUiVisibility = 1536

            annotationLayout.layoutToolbarForAnnotateScreen()
            // Waits for the first layout pass with a non-zero size, reports that size as the share
            // content size once, then removes itself. For example, a 1080 by 2340 layout is passed
            // on once, and later passes are not seen.
            annotationLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (annotationLayout.height > 0 && annotationLayout.width > 0) {
                            TeamsLogger.debug(
                                "Annotation",
                                "layout width:${annotationLayout.width}, height:${annotationLayout.height}"
                            )
                            annotationLayout.setShareContentSize(
                                annotationLayout.width,
                                annotationLayout.height
                            )
                            annotationLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            )
            it.updateViewLayout(annotationLayout, windowParams)
            // The call-info observer only reacts to new values, so the current value is applied
            // here to the freshly created overlay.
            callingViewModel.getCallInfo().value?.run {
                annotationLayout.handleCallInfoUpdate(
                    this,
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO),
                    callingViewModel.isPairedDevice(),
                    mobileSettingsViewModel.isMusicModeConfigEnabled
                )
            }
            // The field is set only after the window is added; it stays non-null exactly while the
            // overlay window exists.
            this.annotationLayout = annotationLayout
            floatView.hideView()
        }
    }

    /**
     * No-op when there is no overlay. Otherwise it stops the session, brings back the floating
     * view with its buttons, and removes the window before clearing the references.
     */
    private fun unInitAnnotationLayer() {
        if (annotationLayout == null) {
            return
        }
        annotationSessionViewModel.stopAnnotation()
        floatView.showView()
        floatView.showBtnContainer(true)
        wm?.removeView(annotationLayout)
        annotationLayout = null
    }

    /**
     * update foreground notification.
     */
    private fun updateNotification() {
        // Calling startForeground again with the same ID replaces the notification with the
        // started variant. On Android 14 and later, screen shares keep the media projection type
        // and other shares the phone call type.
        if (hasAndroid14()) {
            if (shareType == ShareType.Android) {
                startForeground(
                    NOTIFICATION_ID,
                    buildScreenShareForegroundServiceNotification(true),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            } else {
                startForeground(
                    NOTIFICATION_ID,
                    buildScreenShareForegroundServiceNotification(true),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                )
            }
        } else {
            startForeground(NOTIFICATION_ID, buildScreenShareForegroundServiceNotification(true))
        }
    }

    /**
     * build foreground notification.
     */
    private fun buildScreenShareForegroundServiceNotification(
        shareStarted: Boolean = false
    ): Notification {
        // The title is a string resource resolved below, and the text is already a string. For
        // example, a Pdf share of "/x/report.pdf" gets the file title and text naming report.pdf;
        // a started Android share gets the screen title; anything else gets the generic start
        // text.
        val (title, text) =
            if (filePath.isNotEmpty() &&
                (shareType == ShareType.Image || shareType == ShareType.Pdf || shareType == ShareType.File)
            ) {
                Pair(
                    AppSharedR.string.notification_share_file_foreground_title,
                    getString(AppSharedR.string.notification_share_file_foreground_text, File(filePath).name)
                )
            } else if (shareStarted && shareType == ShareType.Android) {
                Pair(
                    AppSharedR.string.notification_share_Screen_foreground_title,
                    getString(AppSharedR.string.notification_share_Screen_foreground_text)
                )
            } else {
                Pair(
                    AppSharedR.string.notification_share_foreground_title,
                    getString(AppSharedR.string.notification_start_share_foreground_text)
                )
            }

        val builder =
            NotificationCompat.Builder(
                applicationContext,
                PushNotificationChannelManager.currentCallsScreenShareChannelId()
            )
                .setSmallIcon(AppSharedR.drawable.app_notification_icon)
                .setColor(ContextCompat.getColor(application, AppSharedR.color.primary_base))
                .setContentTitle(getString(title))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(text)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)

        // Tapping the notification opens the call only when call info exists for callId; otherwise
        // no content intent is set.
        callManager.getCallInfo(callId)?.let {
            builder.setContentIntent(
                PushNotificationUtils.pendingIntentToInCallFromFgndService(
                    applicationContext,
                    callId,
                    it.conversationId
                )
            )
        }

        // Only the started variant gets the stop action, and MediaStyle shows that action, index
        // 0, in the compact view.
        if (shareStarted) {
            builder.addAction(buildStopShareAction())
            builder.setStyle(androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0))
        }

        return builder.build()
    }

    private fun buildStopShareAction(): NotificationCompat.Action {
        // The action string must match the filter in registerReceiver for the stop button to reach
        // this service.
        val intent = Intent("screenSharingStop")
        intent.putExtra("callId", callId)
        // NOTIFICATION_ID is reused as the request code, and the flags come from IntentUtils.
        val pendingIntent =
            PendingIntent.getBroadcast(
                this,
                NOTIFICATION_ID,
                intent,
                IntentUtils.getUpdateCurrentPendingIntentForOS12()
            )
        return NotificationCompat.Action(
            R.drawable.ic_remote_end,
            getString(R.string.stop_sharing),
            pendingIntent
        )
    }

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Non-null exactly while the overlay window is attached.
     */
    private var annotationLayout: AnnotationLayout? = null
    private var wm: WindowManager? = null

    companion object {
        /**
         * The extra keys are shared by startScreenShareForegroundService and onStartCommand, and
         * both must use the same values.
         */
        private const val NOTIFICATION_ID = 703617
        private const val WIRELESS_SHARE = "is_wireless_share"
        private const val SHARE_TYPE = "share_type"
        private const val FILE_PATH = "file_path"
        const val SCREEN_LOCK_TAG = "TeamsAndroid:ScreenLock"
        /**
         * 1 * 60 * 1000 * 10 = 600000 ms, ten minutes.
         */
        const val SCREEN_LOCK_TIMEOUT = 1 * 60 * 1000 * 10L

        /**
         * The data Intent is required; an Android screen share whose data carries no Intent stops
         * the service in onStartCommand.
         */
        fun startScreenShareForegroundService(
            callId: String = "",
            isWirelessShare: Boolean = false,
            shareType: ShareType = ShareType.Android,
            filePath: String = "",
            data: Intent
        ) {
            if (TestUtils.isUnitTest() || TestUtils.isUITest()) {
                // disable start foreground service in unit tests and UI tests
                return
            }
            val applicationContext = TeamsApplication.applicationContext()
            // Each extra written here is read back under the same key in onStartCommand.
            val serviceIntent =
                Intent(applicationContext, ScreenShareForegroundService::class.java).apply {
                    putExtra("callId", callId)
                    putExtra("screenSharingData", data)
                    putExtra(WIRELESS_SHARE, isWirelessShare)
                    putExtra(SHARE_TYPE, shareType)
                    putExtra(FILE_PATH, filePath)
                }
            applicationContext.startService(serviceIntent)
        }

        fun stopScreenShareForegroundService() {
            if (TestUtils.isUnitTest() || TestUtils.isUITest()) {
                // disable stop foreground service in unit tests and UI tests
                return
            }
            val applicationContext = TeamsApplication.applicationContext()
            // stopService leads to onDestroy with isStopping false, so onDestroy runs the full
            // share teardown.
            val serviceIntent = Intent(applicationContext, ScreenShareForegroundService::class.java)
            applicationContext.stopService(serviceIntent)
        }
    }
}
