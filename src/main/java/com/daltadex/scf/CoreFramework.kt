/*
 * Forwards application calls to native core functions declared as external, and receives the
 * native side's lifecycle reports through the ICoreFrameworkCallback overrides near the end of the
 * class. init stores the coroutine scope and DeferredActions, then calls initNative with this
 * object as the callback target. It then opens the initialized condition and starts a collector
 * that turns requested foreground and background modes into native mode calls. Native callbacks
 * publish state through LiveData posts, a StateFlow of MercuryState, weakly held upgrade observers
 * and DeferredActions triggers. Two ConditionVariables let callers test or wait for initialization
 * and service readiness, and nothing here closes either once it is opened.
 */
package com.daltadex.scf

import android.content.Context
import android.os.ConditionVariable
import android.os.Looper
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.android.common.IVideoRender
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.SystemUtils
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Log tag used by every logger call in this file.
 */
private const val TAG = "KTCoreFramework"

/**
 * Kotlin facade over the native SCF core. Forwards application requests to native code and
 * receives the native lifecycle callbacks, publishing them as live data and deferred-action triggers.
 */
open class CoreFramework : ICoreFrameworkCallback {
    /**
     * The companion hands SingletonHolder a lambda that builds a CoreFramework with the
     * no-argument constructor. INITIAL_MERCURY_STATE seeds _mercuryState, so mercuryConnected() is
     * false until native code reports Connected.
     */
    companion object : SingletonHolder<CoreFramework>({ CoreFramework() }) {
        val INITIAL_MERCURY_STATE = MercuryState.Disconnected
    }
    /**
     * Together with isInForeground this decides the requested mode: FULL whenever either flag is
     * true, BACKGROUND only when both are false. Both start false, which matches the initial
     * BACKGROUND value of requestedMode.
     */
    private var isInWidgetMode = false
    /**
     * Written only by setForegroundMode and setBackgroundMode. The widget setters read it, so
     * leaving widget mode while in the foreground keeps FULL.
     */
    private var isInForeground: Boolean = false
    /**
     * Optional sink for breadcrumb text, null until setBreadcrumbLogger runs. Every use goes
     * through ?.invoke, so breadcrumbs raised before then are dropped rather than failing.
     */
    private var logBreadcrumb: ((String) -> Unit)? = null

    protected var m_commonHeadFrameworkHandle: Long = 0L
    protected var m_localAdressBookSearchCallbackHandle: Long = 0L

    /**
     * Replaces any previous logger; callbacks that run afterwards use the new one at once.
     */
    open fun setBreadcrumbLogger(logger: (String) -> Unit) {
        this.logBreadcrumb = logger
    }

    /*
     * CoreFramework external data manipulation
     */
    protected var m_handle: Long = 0L
    protected var m_telephonyRingerCallbackHandle: Long = 0L
    protected var m_telephonyToneCallbackHandle: Long = 0L
    protected var m_mediaDeviceCallbackHandle: Long = 0L

    /**
     * When true, servicesReady() and scfInitialized() report true without consulting either
     * condition. The value is copied in init, so any check made before init sees false.
     */
    private var isInstrumentation: Boolean = false

    /**
     * Null until init stores the instance. A callback that arrives earlier logs an error instead
     * of raising its trigger.
     */
    private var deferredActions: DeferredActions? = null
    /**
     * A single observer slot: registering replaces the previous observer, and begin and end task
     * notices are dropped while it is null.
     */
    private var backgroundTaskObserver: BackgroundTaskObserver? = null

    /**
     * Opened by onAppReady. servicesReady polls it, and waitUntilServicesReady blocks on it for up
     * to 30 seconds. Nothing in this class closes it, so it stays open after sign-out.
     */
    private val appReadyCondition = ConditionVariable(false)
    /**
     * Opened at the end of init. scfInitialized polls it, and waitUntilScfInitialized blocks on it
     * with no time limit. Like appReadyCondition, it is never closed here.
     */
    private val scfInitializedCondition = ConditionVariable(false)

    /**
     * Supplied by init and read only when the mode collector is launched. Reading it before init
     * assigns it throws UninitializedPropertyAccessException, so
     * collectScfLifecycleModeRequestFlow must not run before init.
     */
    private lateinit var parentScope: CoroutineScope

    open fun init(
        platformUtilsCallback: PlatformUtilsCallback,
        credentialUtilsCallback: CredentialUtilsCallback,
        platformCertVerifierCallback: PlatformCertVerifierCallback? = null,
        customerCertificateProviderCallback: CustomerCertificateProviderCallback? = null,
        dbPath: String,
        oauthRedirectUri: String,
        defaultAndroidTeamsOAuthClientId: String,
        defaultAndroidTeamsOAuthClientSecret: String,
        integrationAndroidTeamsOAuthClientId: String,
        integrationAndroidTeamsOAuthClientSecret: String,
        restApiAndroidTeamsOAuthClientId: String,
        restApiAndroidTeamsOAuthClientSecret: String,
        bundleId: String,
        appVersion: String,
        osVersion: String,
        osLanguage: String,
        platformInfo: String,
        userAgent: String,
        appName: String,
        emmVendorId: String,
        context: Context,
        downloadDirectory: String,
        isIntegrationEnv: Boolean,
        isTablet: Boolean,
        isInstrumentation: Boolean,
        isRestApiBuild: Boolean,
        isAutomotive: Boolean,
        isUcmCallingDisabled: Boolean,
        parentScope: CoroutineScope,
        appInitTime: Long,
        deferredActionsInstance: DeferredActions,
        isFedRAMPEmployee: Boolean
    ): Boolean {
        TeamsLogger.info(TAG, "init")

        // These fields are stored before initNative, which receives this object as its callback
        // target. Any callback made from then on therefore finds deferredActions already set.
        this.isInstrumentation = isInstrumentation
        this.parentScope = parentScope
        this.deferredActions = deferredActionsInstance

        // The first argument is this object as ICoreFrameworkCallback, and native code reports
        // lifecycle events through the override methods below. The remaining arguments pass
        // through unchanged, including the OAuth client values and the boolean build and device
        // flags.
        val initResult = initNative(
            this,
            platformUtilsCallback,
            credentialUtilsCallback,
            platformCertVerifierCallback,
            customerCertificateProviderCallback,
            dbPath,
            oauthRedirectUri,
            defaultAndroidTeamsOAuthClientId,
            defaultAndroidTeamsOAuthClientSecret,
            integrationAndroidTeamsOAuthClientId,
            integrationAndroidTeamsOAuthClientSecret,
            restApiAndroidTeamsOAuthClientId,
            restApiAndroidTeamsOAuthClientSecret,
            bundleId,
            appVersion,
            osVersion,
            osLanguage,
            platformInfo,
            userAgent,
            appName,
            emmVendorId,
            context,
            downloadDirectory,
            isIntegrationEnv,
            isTablet,
            isInstrumentation,
            isRestApiBuild,
            isAutomotive,
            isUcmCallingDisabled,
            appInitTime,
            isFedRAMPEmployee
        )
        // The condition is opened whatever initNative returned. scfInitialized() turns true and
        // waiters in waitUntilScfInitialized are released even when initResult is false, so
        // callers must check the return value themselves.
        scfInitializedCondition.open()
        // Started only after the condition is open, so the collector's scfInitialized() checks
        // pass. Any mode requested before init is still held in requestedMode and is applied now.
        collectScfLifecycleModeRequestFlow()
        return initResult
    }

    /**
     * Holds the latest mode the app asked for, starting at BACKGROUND. As a StateFlow it keeps
     * only the newest value, and it gives a collector a value only when that value differs from
     * the last one the collector received.
     */
    private val requestedMode = MutableStateFlow(ScfLifecycleMode.BACKGROUND)

    // Receives mode updates requested by the application; must be called
    // after the SCF has been initialized.
    fun collectScfLifecycleModeRequestFlow() {
        // Each call launches another collector in parentScope on Dispatchers.Default, so native
        // mode calls run on a background thread rather than the caller's. The collector runs until
        // parentScope is cancelled or an exception ends it.
        requestedMode.asStateFlow().also { modeFlow ->
            parentScope.launch(Dispatchers.Default) {
                // The first value a new collector receives is the current one. With no earlier
                // request, the collector starts by calling setBackgroundModeNative.
                modeFlow.onEach { requestedMode ->
                    TeamsLogger.debug(TAG, "Updating scf mode to $requestedMode")
                    when (requestedMode) {
                        ScfLifecycleMode.BACKGROUND -> {
                            if (scfInitialized()) {
                                setBackgroundModeNative()
                            }
                        }
                        ScfLifecycleMode.FULL -> {
                            if (scfInitialized()) {
                                setForegroundModeNative()
                            }
                        }

                        else -> TeamsLogger.warn(TAG, "Unexpected mode $requestedMode")
                    }

                    // Prevents SCF from rapidly switching between foreground and background.
                    if (servicesReady() || requestedMode == ScfLifecycleMode.FULL) {
                        // The next value is taken only after this suspension ends, so requests
                        // made during the second are conflated. Example: FULL is applied at 0 ms,
                        // then BACKGROUND is requested at 300 ms and FULL at 600 ms. The collector
                        // then sees FULL, which equals its last value, so native code stays in
                        // foreground mode. A BACKGROUND request made before services are ready
                        // skips the wait.
                        delay(1000) // NOSONAR
                    }
                }.catch {
                    // catch handles anything thrown inside onEach, including the native calls. The
                    // error is logged and collection ends, so later mode requests are not applied
                    // unless a new collector is started.
                    e -> TeamsLogger.error(TAG, e, "Failed updating SCF lifecycle mode")
                }.collect()
            }
        }
    }

    open fun loadCoreLib(): Boolean {
        // The result is whatever SystemUtils.safeLoadLibrary reports for this library.
        return SystemUtils.safeLoadLibrary("androidscf")
    }

    open fun loadEccLibs(): Boolean {
        val eccLibraries = listOf("GLESv2", "csflogger", "enhanced-callcontrol")
        // all stops at the first false, so libraries load in list order and any after a failure
        // are not attempted. For example, if csflogger fails, enhanced-callcontrol is never loaded
        // and the method returns false.
        return eccLibraries.all { SystemUtils.safeLoadLibrary(it) }
    }

    // Load BWC Library
    open fun loadBwcLibs(): Boolean {
        return SystemUtils.safeLoadLibrary("bwc")
    }

    /**
     * Asks for FULL unless the app is in the foreground, where FULL is already requested. Example:
     * with the app in the background, entering widget mode moves requestedMode from BACKGROUND to
     * FULL. A later setBackgroundMode then leaves it at FULL until setInNormalMode runs.
     */
    open fun setInWidgetMode() {
        isInWidgetMode = true
        if (!isInForeground) {
            requestedMode.value = ScfLifecycleMode.FULL
        }
    }

    /**
     * Drops to BACKGROUND only when the app is not in the foreground. While it is in the
     * foreground the request stays FULL, and a later setBackgroundMode applies BACKGROUND.
     */
    open fun setInNormalMode() {
        isInWidgetMode = false
        if (!isInForeground) {
            requestedMode.value = ScfLifecycleMode.BACKGROUND
        }
    }

    fun notifyPreviousTermination(terminationTimeMs: Long, reason: Int, description: String) {
        notifyPreviousTerminationNative(terminationTimeMs, reason, description)
    }

    /**
     * Foreground always wins: the request becomes FULL regardless of widget mode.
     */
    open fun setForegroundMode() {
        isInForeground = true
        requestedMode.value = ScfLifecycleMode.FULL
    }

    /**
     * Keeps FULL while widget mode is on. The request returns to BACKGROUND only when both flags
     * are false.
     */
    open fun setBackgroundMode() {
        isInForeground = false
        if (!isInWidgetMode) {
            requestedMode.value = ScfLifecycleMode.BACKGROUND
        }
    }

    open fun requestBackgroundActivity(activityName: String) {
        TeamsLogger.info(TAG, "requestBackgroundActivity, activityName: $activityName")
        requestBackgroundActivityNative(activityName)
    }

    open fun releaseBackgroundActivity(activityName: String) {
        TeamsLogger.info(TAG, "releaseBackgroundActivity, activityName: $activityName")
        releaseBackgroundActivityNative(activityName)
    }

    open fun setHasActiveCallNotification(isActive: Boolean) {
        TeamsLogger.info(TAG, "setHasActiveCallNotification, isActive: $isActive")
        setHasActiveCallNotificationNative(isActive)
    }

    open fun getPreLoginId(): String {
        return getPreLoginIdNative()
    }

    fun getUserId(): UUID {
        return getUserIdNative()
    }

    fun getOrgId(): UUID {
        return getOrgIdNative()
    }

    /**
     * Posts USER_SIGNING_OUT first. Inside the native completion, onUserSignOut then posts
     * USER_SIGNED_OUT and raises LOGOUT before the caller's completion runs, on whatever thread
     * native code uses for that call. postValue keeps only the newest pending value, so if both
     * posts land before the main thread runs, observers may see only USER_SIGNED_OUT.
     */
    open fun signOut(completion: () -> Unit) {
        appLifecycleLiveData.postValue(AppLifecycleState.USER_SIGNING_OUT)
        signOutNative {
            onUserSignOut()
            completion.invoke()
        }
    }

    open fun startApdexForAdaptiveCard(name: String, lowerThreshold: Long, upperThreshold: Long, messageId: String) {
        startApdexForAdaptiveCardNative(name, lowerThreshold, upperThreshold, messageId)
    }

    open fun stopApdexForAdaptiveCard(messageId: String) {
        stopApdexForAdaptiveCardNative(messageId)
    }

    open fun setupFilePathUtils(tempDir: String, appDir: String, homeDir: String, nativeLibDir: String) {
        setupFilePathUtilsNative(tempDir, appDir, homeDir, nativeLibDir)
    }

    open fun ultrasonicTokenAvailable(isOnPrem: Boolean, token: String, ipAddress: String) {
        ultrasonicTokenAvailableNative(isOnPrem, token, ipAddress)
    }

    // Video rendering
    open fun addPreviewRender(callback: IVideoRender) {
        addPreviewRenderNative(callback)
    }

    open fun removePreviewRender(callback: IVideoRender) {
        removePreviewRenderNative(callback)
    }

    open fun addVideoRender(callId: String, callback: IVideoRender) {
        addVideoRenderNative(callId, callback)
    }

    open fun removeVideoRender(callId: String, callback: IVideoRender) {
        removeVideoRenderNative(callId, callback)
    }

    open fun renderWindowSizeChanged(callback: IVideoRender, pixelRatio: Float, width: Int, height: Int) {
        renderWindowSizeChangedNative(callback, pixelRatio, width, height)
    }

    open fun frameRenderCompleted(callback: IVideoRender) {
        frameRenderCompletedNative(callback)
    }

    open fun setSurfaceView(callback: IVideoRender, surface: Surface, width: Int, height: Int) {
        setSurfaceViewNative(callback, surface, width, height)
    }

    open fun updateSurfaceViewSize(callback: IVideoRender, width: Int, height: Int) {
        updateSurfaceViewSizeNative(callback, width, height)
    }

    open fun setVideoGLRenderOptions(callback: IVideoRender, isFullScreen: Boolean, gravity: Int, isMirror: Boolean) {
        setVideoGLRenderOptionsNative(callback, isFullScreen, gravity, isMirror)
    }

    open fun updateRenderProperties(callback: IVideoRender, needRoiInfo: Boolean) {
        updateRenderPropertiesNative(callback, needRoiInfo)
    }

    open fun removeSurfaceView(callback: IVideoRender) {
        removeSurfaceViewNative(callback)
    }

    // Share input
    open fun setupShareAudioInput(callId: String) {
        setupShareAudioInputNative(callId)
    }

    open fun sendAudioData(callId: String, bufToSend: ByteBuffer, timestamp: Long) {
        sendAudioDataNative(callId, bufToSend, timestamp)
    }

    open fun setupShareFileInput(callId: String, width: Int, height: Int) {
        setupShareFileInputNative(callId, width, height)
    }

    open fun setShareFileFrameSize(callId: String, width: Int, height: Int) {
        setShareFileFrameSizeNative(callId, width, height)
    }

    open fun sendShareFileFrameData(callId: String, bufToSend: ByteBuffer, width: Int, height: Int, timestamp: Long) {
        sendShareFileFrameDataNative(callId, bufToSend, width, height, timestamp)
    }

    open fun wakeupInBackground() {
        wakeupInBackgroundNative()
    }

    open fun isMsEcmAuthenticated(): Boolean {
        return isMsEcmAuthenticatedNative()
    }

    open fun isMsEcmOnly(): Boolean {
        return isMsEcmOnlyNative()
    }

    open fun isFileUploadPolicyEnabled(): Boolean {
        return isFileUploadPolicyEnabledNative()
    }

    open fun getClientSecurityPolicy(): String {
        return getClientSecurityPolicyNative()
    }

    open fun setFeedbackLogLocation(path: String) {
        setFeedbackLogLocationNative(path)
    }

    open fun setDefaultLogDirectory(path: String) {
        setDefaultLogDirectoryNative(path)
    }

    open fun setAIModuleLibPath(module: String, path: String) {
        setAIModuleLibPathNative(module, path)
    }

    open fun setProxyCredentials(proxyUrl: String, username: String, password: String) {
        setProxyCredentialsNative(proxyUrl, username, password)
    }

    open fun loginWith(email: String, platformRefreshToken: String) {
        loginWithNative(email, platformRefreshToken)
    }

    open fun sparkAssert(file: String, line: Int, function: String, message: String) {
        sparkAssertNative(file, line, function, message)
    }

    ///////////////////////////////////////////////////////////////////
    /** Native functions */
    private external fun initNative(
        coreFrameworkCallback: ICoreFrameworkCallback,
        platformUtilsCallback: PlatformUtilsCallback,
        credentialUtilsCallback: CredentialUtilsCallback,
        platformCertVerifierCallback: PlatformCertVerifierCallback?,
        customerCertificateProviderCallback: CustomerCertificateProviderCallback?,
        dbPath: String,
        oauthRedirectUri: String,
        defaultAndroidTeamsOAuthClientId: String,
        defaultAndroidTeamsOAuthClientSecret: String,
        integrationAndroidTeamsOAuthClientId: String,
        integrationAndroidTeamsOAuthClientSecret: String,
        restApiAndroidTeamsOAuthClientId: String,
        restApiAndroidTeamsOAuthClientSecret: String,
        bundleId: String,
        appVersion: String,
        osVersion: String,
        osLanguage: String,
        platformInfo: String,
        userAgent: String,
        appName: String,
        emmVendorId: String,
        context: Context,
        downloadDirectory: String,
        isIntegrationEnv: Boolean,
        isTablet: Boolean,
        isInstrumentation: Boolean,
        isRestApiBuild: Boolean,
        isAutomotive: Boolean,
        isUcmCallingDisabled: Boolean,
        appInitTime: Long,
        isFedRAMPEmployee: Boolean
    ): Boolean

    /**
     * Unlike the other natives, these two are public. A direct call switches native mode without
     * touching requestedMode, so getIsForegroundMode keeps reporting the last request. Every
     * external function here binds through JNI and throws UnsatisfiedLinkError if called before
     * the library that provides it is loaded.
     */
    external fun setBackgroundModeNative()
    external fun setForegroundModeNative()
    private external fun notifyPreviousTerminationNative(terminationTimeMs: Long, reason: Int, description: String)
    private external fun requestBackgroundActivityNative(activityName: String);
    private external fun releaseBackgroundActivityNative(activityName: String);
    private external fun setHasActiveCallNotificationNative(isActive: Boolean);
    private external fun getPreLoginIdNative(): String
    private external fun getUserIdNative(): UUID
    private external fun getOrgIdNative(): UUID
    private external fun signOutNative(completion: () -> Unit)
    private external fun startApdexForAdaptiveCardNative(name: String, lowerThreshold: Long, upperThreshold: Long, messageId: String)
    private external fun stopApdexForAdaptiveCardNative(messageId: String)
    private external fun setupFilePathUtilsNative(tempDir: String, appDir: String, homeDir: String, nativeLibDir: String)

    private external fun ultrasonicTokenAvailableNative(isOnPrem: Boolean, token: String, ipAddress: String)

    private external fun addPreviewRenderNative(callback: IVideoRender)
    private external fun removePreviewRenderNative(callback: IVideoRender)
    private external fun addVideoRenderNative(callId: String, callback: IVideoRender)
    private external fun removeVideoRenderNative(callId: String, callback: IVideoRender)
    private external fun renderWindowSizeChangedNative(callback: IVideoRender, pixelRatio: Float, width: Int, height: Int)
    private external fun frameRenderCompletedNative(callback: IVideoRender)
    private external fun setSurfaceViewNative(callback: IVideoRender, surface: Surface, width: Int, height: Int)
    private external fun updateSurfaceViewSizeNative(callback: IVideoRender, width: Int, height: Int)
    private external fun setVideoGLRenderOptionsNative(callback: IVideoRender, isFullScreen: Boolean, gravity: Int, isMirror: Boolean)
    private external fun updateRenderPropertiesNative(callback: IVideoRender, needRoiInfo: Boolean)

    private external fun removeSurfaceViewNative(callback: IVideoRender)

    private external fun setupShareAudioInputNative(callId: String)

    private external fun sendAudioDataNative(callId: String, bufToSend: ByteBuffer, timestamp: Long)

    private external fun setupShareFileInputNative(callId: String, width: Int, height: Int)
    private external fun setShareFileFrameSizeNative(callId: String, width: Int, height: Int)

    private external fun sendShareFileFrameDataNative(callId: String, bufToSend: ByteBuffer, width: Int, height: Int, timestamp: Long)
    private external fun wakeupInBackgroundNative()
    private external fun isMsEcmAuthenticatedNative(): Boolean

    private external fun isMsEcmOnlyNative(): Boolean

    private external fun isFileUploadPolicyEnabledNative(): Boolean

    private external fun getClientSecurityPolicyNative(): String

    private external fun setFeedbackLogLocationNative(path: String)
    private external fun setDefaultLogDirectoryNative(path: String)
    private external fun setAIModuleLibPathNative(module: String, path: String)

    private external fun setProxyCredentialsNative(proxyUrl: String, username: String, password: String)
    private external fun loginWithNative(email: String, platformRefreshToken: String)

    private external fun sparkAssertNative(file:String, line: Int, function: String, message: String)

    /** Native configuration functions */
    private external fun isMultilineConfigured(): Boolean

    private external fun isNFCFeatureEnabledNative(): Boolean

    private external fun isWebExCrossLaunchEnabledNative(): Boolean

    private external fun isWebExCrossLaunchDevModeEnabledNative(): Boolean

    private external fun isEccCallingEnabledNative(): Boolean

    private external fun isBroadWorksCallingEnabledNative(): Boolean

    private external fun isBroadCloudCallingEnabledNative(): Boolean

    private external fun isMobileMultipleCallEnabledNative(): Boolean

    private external fun isDesktopForceUcmCertEnabledNative(): Boolean

    private external fun isLoggedInNative(): Boolean

    private external fun getAndroidTeamsOAuthClientIdNative(): String

    private external fun getAndroidTeamsOAuthClientSecretNative(): String

    private external fun getGoogleSignInWebServerClientIdNative(): String

    private external fun getInstallationIdNative(): String

    private external fun networkEventHappenedNative(networkEvent: NetworkEvent)

    private external fun enableSW720PNative(enable: Boolean)

    private external fun setMediaEngineIpNative(ipv4: String, ipv6: String)

    private external fun setContactHeaderIpNative(ipv4: String, ipv6: String)

    private external fun isChromeIpReflectEnabledNative(): Boolean

    private external fun getAccessTokenUrlNative(): String

    private external fun getRevokeTokenUrlNative(): String

    private external fun getMetricsUrlNative(): String

    private external fun registerForSparkAssertNative(callback: ISparkAssertCallback)

    private external fun unregisterForSparkAssertNative()

    private external fun enableTraceLevelLogNative(enable: Boolean)

    private external fun suspendNative()

    private external fun isWorkManagerEnabledNative(): Boolean

    private external fun vacuumDbNative()

    private external fun setMainThreadNative()

    private external fun setRestrictedNetworkNative(restricted: Boolean)

    private external fun initAndroidJsSdkBridgeNative(applicationId: String?, callId: String, conversationId: String, extensionPoint: String, internalApi : Boolean): String

    private external fun initAndroidJsSdkBridgeWhiteboardNative(): String

    private external fun deregisterJsSdkBridgeNative(objectKey: String)

    private external fun registerJsMethodsNative(objectKey: String)

    private external fun registerJsMethodsForWhiteboardNative(objectKey: String, whiteboardId: String, callId: String, conversationId: String)

    private external fun setEvaluateScriptResultNative(objectKey: String, scriptResult: String, key: String)

    private external fun didReceiveScriptMessageNative(objectKey: String, jsMessage: String)

    private external fun didReceiveScriptMessageForWhiteboardNative(objectKey: String, jsMessage: String)

    private external fun registerAndroidJsSdkBridgeCallbackNative(objectKey: String, callback: IAndroidJsSdkBridgeCallback)

    private external fun attemptToRevokeTokensNative()

    private external fun setupMediaEngineCertificateNative()

    private external fun requestConversationSyncNative(callback: (result: HintedPeriodicSyncResult) -> Unit)

    private external fun isGuestUserNative(): Boolean

    private external fun obtainMercuryConnectionNative(label: String)

    private external fun releaseMercuryConnectionNative(label: String)

    private external fun experimentalThreadPoolModeNative(experimentalThreadPool: Boolean, isRestApiBuild: Boolean)

    private external fun getStackListForMNONative(): List<String>

    private external fun transformFacNumberIfNeededNative(number: String, stackName: String): String

    private external fun isRunningInECPSurvivabilityModeNative(): Boolean

    private external fun processProtocolUriNative(uri: String)

    /*
     * Telephony interface passthrough
     */
    private external fun registerRingerCallbackNative(callback: ITelephonyRingerCallback)
    private external fun registerUcmToneCallbackNative(callback: ITelephonyToneCallback)
    private external fun setUCMToneStopReasonNative(callId: String, toneType: ToneType, ucmToneStopReason: UcmToneStopReason)

    private external fun registerMediaDeviceCallbackNative(callback: MediaDeviceManagerCallback)

    private external fun unregisterMediaDeviceCallbackNative()

    private external fun startMediaDeviceSessionNative()

    private external fun stopMediaDeviceSessionNative()

    private external fun isMediaDeviceSessionActiveNative(): Boolean

    ///////////////////////////////////////////////////////////////////
    // Live data accessors
    ///////////////////////////////////////////////////////////////////
    open fun getWDMClientUpdateLiveData(): MutableLiveData<WDMClientUpdateLifecycleState> = wdmClientUpdateLiveData

    /**
     * Returns the mutable backing object, so callers can post lifecycle states as well as observe
     * them. States arrive through postValue, so observers receive them on the main thread.
     */
    open fun getScfLifecycleLiveData(): MutableLiveData<AppLifecycleState> = appLifecycleLiveData

    open fun getProxyAuthenticationLiveData(): MutableLiveData<String> = proxyAuthenticationLiveData

    /**
     * Holds the most recent event posted by onNetworkStatusChanged; its value is null until the
     * first such callback.
     */
    open fun getLastNetworkEvent(): MutableLiveData<NetworkEvent> = lastNetworkEvent

    // Device Management
    open fun registerRingerCallback(callback: ITelephonyRingerCallback) {
        registerRingerCallbackNative(callback)
    }

    open fun registerUcmToneCallback(callback: ITelephonyToneCallback) {
        registerUcmToneCallbackNative(callback)
    }

    open fun setUCMToneStopReason(callId: String, toneType: ToneType, ucmToneStopReason: UcmToneStopReason) {
        setUCMToneStopReasonNative(callId, toneType, ucmToneStopReason)
    }

    // UCM Media Device Management
    open fun registerMediaDeviceCallback(callback: MediaDeviceManagerCallback) {
        registerMediaDeviceCallbackNative(callback)
    }

    open fun unregisterMediaDeviceCallback() {
        unregisterMediaDeviceCallbackNative()
    }

    open fun startMediaDeviceSession() {
        startMediaDeviceSessionNative()
    }

    open fun stopMediaDeviceSession() {
        stopMediaDeviceSessionNative()
    }

    open fun isMediaDeviceSessionActive(): Boolean {
        return isMediaDeviceSessionActiveNative()
    }

    // Address Book Search
    open fun registerLocalAddressBookSearchCallback(callback: ILocalAddressBookSearchCallBack) {
        registerLocalAddressBookSearchCallbackNative(callback)
    }

    private external fun registerLocalAddressBookSearchCallbackNative(callback: ILocalAddressBookSearchCallBack)

    // NFC
    open fun isNFCFeatureEnabled(): Boolean {
        return isNFCFeatureEnabledNative()
    }

    open fun isEccCallingEnabled(): Boolean {
        return isEccCallingEnabledNative()
    }

    open fun isBroadWorksCallingEnabled(): Boolean {
        return isBroadWorksCallingEnabledNative()
    }

    open fun isBroadCloudCallingEnabled(): Boolean {
        return isBroadCloudCallingEnabledNative()
    }

    /**
     * Fixed at true, whatever the native configuration says.
     */
    open fun isWebExCrossLaunchEnabled(): Boolean {
        return true
    }

    // The meeting's interstitial page (ui/calls/interstitial) is the new one; this version holds no other.
    open val isNewInterstitialPageEnabled: Boolean
        get() = true

    open fun isMobileMultipleCallEnabled(): Boolean {
        return isMobileMultipleCallEnabledNative()
    }

    open fun isDesktopForceUcmCertEnabled(): Boolean {
        return isDesktopForceUcmCertEnabledNative()
    }

    /**
     * Reports the requested mode, not what native code has applied. It turns true as soon as
     * setForegroundMode or setInWidgetMode sets FULL, possibly before the collector calls
     * setForegroundModeNative. It is also true in widget mode while the app is in the background.
     */
    open fun getIsForegroundMode(): Boolean {
        return requestedMode.value == ScfLifecycleMode.FULL
    }

    open fun initializeResourceLoader(context: Context, is24Hour: Boolean) {
        initializeResourceLoaderNative(context, is24Hour)
    }

    private external fun initializeResourceLoaderNative(context: Context, is24Hour: Boolean)

    open fun processProtocolUri(uri: String) {
        processProtocolUriNative(uri)
    }

    // URL Launcher
    private val openUrlInCustomTab = SingleLiveEvent<Pair<String, AuthorizationUserAgentType>>()

    open fun getOpenUrlInCustomTab() = openUrlInCustomTab

    open fun getIsMultilineConfigured(): Boolean {
        return isMultilineConfigured()
    }
    /////////////////////////////////////////////////////////////////
    // Errors
    ///////////////////////////////////////////////////////////////////
    private val _onErrorMutableLiveData = SingleLiveEvent<MessageAlert>()

    /**
     * Typed as LiveData so callers can only observe. onError is the only writer and skips null
     * alerts.
     */
    open fun getErrorLiveData(): LiveData<MessageAlert> = _onErrorMutableLiveData

    ///////////////////////////////////////////////////////////////////
    // App Lifeycle State Management
    ///////////////////////////////////////////////////////////////////
    private val appLifecycleLiveData = MutableLiveData<AppLifecycleState>(AppLifecycleState.UNINITIALIZED)

    // Non-blocking checks: a negative timeout makes block() return the current state immediately.
    open fun servicesReady(): Boolean =
        isInstrumentation || appReadyCondition.block(-1)

    open fun scfInitialized(): Boolean =
        isInstrumentation || scfInitializedCondition.block(-1)

    /**
     * Returns the last value the main thread has applied. A state posted from a native callback is
     * not visible here until that post is dispatched, so right after coreFrameworkStarted() this
     * can still return UNINITIALIZED.
     */
    open fun getAppLifecycleState(): AppLifecycleState? = appLifecycleLiveData.value

    /**
     * Moves the state off UNINITIALIZED, the only state assertCoreFrameworkStarted rejects.
     * Because postValue is used, the change becomes visible only once the main thread processes
     * it.
     */
    open fun coreFrameworkStarted() {
        appLifecycleLiveData.postValue(AppLifecycleState.INITIALIZING)
    }

    /**
     * The three exception types let callers tell which stage is missing: not started, not
     * initialized, or initialized without services ready.
     */
    class FrameworkNotStartedException(message: String) : IllegalStateException(message)

    class FrameworkNotInitializedException(message: String) : IllegalStateException(message)

    class FrameworkNotReadyException(message: String) : IllegalStateException(message)

    /**
     * Checks only for UNINITIALIZED, so any later state passes, including USER_SIGNED_OUT and
     * SCF_STARTUP_FAILED.
     */
    open fun assertCoreFrameworkStarted() {
        if (appLifecycleLiveData.value == AppLifecycleState.UNINITIALIZED) {
            throw FrameworkNotStartedException("CoreFramework has not been started")
        }
    }

    /**
     * Checks run in stage order: assertScfInitialized first runs assertCoreFrameworkStarted, so
     * the exception names the earliest missing stage. With the lifecycle still UNINITIALIZED it
     * throws FrameworkNotStartedException even if init has already run.
     */
    open fun assertServicesReady() {
        assertScfInitialized()
        if (!servicesReady()) {
            throw FrameworkNotReadyException("SCF is initialized but services have not yet started.")
        }
    }

    open fun assertScfInitialized() {
        assertCoreFrameworkStarted()
        if (!scfInitialized()) {
            throw FrameworkNotInitializedException("CoreFramework.init() has not been called. state: ${requestedMode.value}")
        }
    }

    /**
     * Returns at once after init has opened the condition, or in instrumentation mode. Otherwise
     * it blocks the calling thread with no timeout, so if init is never called it never returns.
     */
    open fun waitUntilScfInitialized() {
        if (scfInitialized()) {
            TeamsLogger.verbose(TAG, "SCF initialization ready, skipping wait")
            return
        }
        TeamsLogger.info(TAG, "Waiting for SCF initialization to finish")
        scfInitializedCondition.block()
        TeamsLogger.info(TAG, "SCF initialized")
    }

    /**
     * Takes the fast path when onAppReady has already opened the condition, or in instrumentation
     * mode, where servicesReady() is true.
     */
    open fun waitUntilServicesReady() {
        if (servicesReady()) {
            TeamsLogger.verbose(TAG, "Services ready, skipping wait")
            return
        }
        when {
            !isInstrumentation -> {
                TeamsLogger.info(TAG, "Waiting for onServiceReady callback")
                // Logged as an error with a stack trace so that main-thread waits show up in logs.
                // It does not prevent the wait that follows.
                if (Looper.getMainLooper().isCurrentThread) {
                    TeamsLogger.error(TAG, RuntimeException("Blocking main thread on initialization"), "Strictmode Warning")
                }
                // block returns false when 30000 ms pass without onAppReady opening the condition.
                // TimeoutException is a checked Java type, but Kotlin does not force callers to
                // catch it.
                if (!appReadyCondition.block(30000)) {
                    throw TimeoutException("Timed out waiting for initialization")
                }
                TeamsLogger.info(TAG, "onServiceReady received")
            }
            else -> {
                TeamsLogger.error(TAG, IllegalStateException("Services are not ready"), "VM creation skipped for instrumentation test")
            }
        }
    }
    ///////////////////////////////////////////////////////////////////
    // WDM Client Upgrade State Management
    ///////////////////////////////////////////////////////////////////
    var wdmClientUpdateLifecycleState = WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_NONE
        private set
    /**
     * Observers are held weakly, so one with no other strong reference can be collected and
     * silently stop receiving upgrade notices. Cleared entries are pruned on the next
     * notification. The list itself is the lock for every access to it.
     */
    private val wdmClientUpdateObservers = ArrayList<WeakReference<WDMClientUpdateLifecycleObserver>>()
    /**
     * Posted after the observers are called, carrying the same state that is stored in
     * wdmClientUpdateLifecycleState.
     */
    private val wdmClientUpdateLiveData = MutableLiveData<WDMClientUpdateLifecycleState>()

    /**
     * Duplicates are allowed: an observer registered twice is notified twice per hint until
     * unregister removes both entries.
     */
    open fun registerForWDMClientUpdates(observer: WDMClientUpdateLifecycleObserver) {
        synchronized(wdmClientUpdateObservers) {
            wdmClientUpdateObservers.add(WeakReference(observer))
        }
    }

    /**
     * Matching uses equals, so every entry equal to the observer is removed. Entries already
     * cleared compare as null and stay until the next notification prunes them.
     */
    open fun unregisterForWDMClientUpdates(observerClientUpdate: WDMClientUpdateLifecycleObserver) {
        synchronized(wdmClientUpdateObservers) {
            wdmClientUpdateObservers.removeAll { it.get() == observerClientUpdate }
        }
    }

    /**
     * Prunes cleared references, then calls func for each live observer while holding the lock,
     * one after another on the notifying thread. An observer must not register or unregister from
     * inside func: the lock is reentrant, so the list would change during the forEach. ?.let
     * covers a reference cleared between the prune and the call.
     */
    fun notifyObserversWDM(func: (WDMClientUpdateLifecycleObserver) -> Unit) {
        synchronized(wdmClientUpdateObservers) {
            wdmClientUpdateObservers.removeAll { it.get() == null }
            wdmClientUpdateObservers.forEach {
                it.get()?.let { observer -> func.invoke(observer) }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////
    // Mercury State Management
    ///////////////////////////////////////////////////////////////////
    private var _mercuryState = MutableStateFlow(INITIAL_MERCURY_STATE)
    /**
     * Read-only view of _mercuryState. A collector gets the current state first and then only
     * changes, because StateFlow ignores a new value equal to the current one.
     */
    open val mercuryState: StateFlow<MercuryState> = _mercuryState.asStateFlow()

    /**
     * Reads the current value only. It is true solely for MercuryState.Connected, so any other
     * state, including the initial Disconnected, gives false.
     */
    open fun mercuryConnected() = mercuryState.value == MercuryState.Connected

    /////////////////////////////////////////////////////////////////
    // Network events
    ///////////////////////////////////////////////////////////////////
    private val lastNetworkEvent = MutableLiveData<NetworkEvent>()

    /////////////////////////////////////////////////////////////////
    // Proxy authentication
    ///////////////////////////////////////////////////////////////////
    private val proxyAuthenticationLiveData = MutableLiveData<String>()

    /**
     * Forwards an event observed by the app to native code. It does not update lastNetworkEvent,
     * which changes only in onNetworkStatusChanged.
     */
    open fun networkEventHappened(networkEvent: NetworkEvent) {
        TeamsLogger.info(TAG, "networkEventHappened, $networkEvent")
        networkEventHappenedNative(networkEvent)
    }

    open fun isLoggedIn(): Boolean {
        return isLoggedInNative()
    }

    open fun getAndroidTeamsOAuthClientId(): String {
        return getAndroidTeamsOAuthClientIdNative()
    }

    open fun getAndroidTeamsOAuthClientSecret(): String {
        return getAndroidTeamsOAuthClientSecretNative()
    }

    /** The web client id that Google sign-in asks for (GoogleSignInAuth). */
    open val googleSignInWebServerClientId: String
        get() = getGoogleSignInWebServerClientIdNative()

    open fun getInstallationId(): String {
        return getInstallationIdNative()
    }

    open fun enableSW720P(enable: Boolean) {
        return enableSW720PNative(enable)
    }

    open fun setMediaEngineIp(ipv4: String, ipv6: String) {
        return setMediaEngineIpNative(ipv4, ipv6)
    }

    open fun setContactHeaderIp(ipv4: String, ipv6: String) {
        return setContactHeaderIpNative(ipv4, ipv6)
    }

    open fun isChromeIpReflectEnabled(): Boolean {
        return isChromeIpReflectEnabledNative()
    }

    open fun getAccessTokenUrl(): String {
        return getAccessTokenUrlNative()
    }

    open fun getRevokeTokenUrl(): String {
        return getRevokeTokenUrlNative()
    }

    open fun getMetricsUrl(): String {
        return getMetricsUrlNative()
    }

    open fun registerForSparkAssert(callback: ISparkAssertCallback) {
        return registerForSparkAssertNative(callback)
    }

    open fun unregisterForSparkAssert() {
        return unregisterForSparkAssertNative()
    }

    open fun enableTraceLevelLog(enable: Boolean) {
        return enableTraceLevelLogNative(enable)
    }

    open fun suspend() {
        suspendNative()
    }

    open fun isWorkManagerEnabled(): Boolean {
        return isWorkManagerEnabledNative()
    }

    open fun vacuumDb() {
        return vacuumDbNative()
    }

    /**
     * Builds a fresh Job and main-dispatcher scope on each call and launches setMainThreadNative
     * there. The native call therefore always runs on the main thread, and only after this method
     * returns, because Dispatchers.Main posts the block rather than running it inline. The scope
     * is not kept, so the launch cannot be cancelled from here.
     */
    open fun setMainThread() {
        val job = Job()
        val scope = CoroutineScope(job + Dispatchers.Main)
        scope.launch {
            setMainThreadNative()
        }
    }

    open fun setRestrictedNetwork(restricted: Boolean) {
        return setRestrictedNetworkNative(restricted)
    }

    open fun initAndroidJsSdkBridge(applicationId: String?, callId: String, conversationId: String, extensionPoint: String, internalApi : Boolean): String {
        return initAndroidJsSdkBridgeNative(applicationId, callId, conversationId, extensionPoint, internalApi)
    }
    open fun initAndroidJsSdkBridgeWhiteboard(): String {
        return initAndroidJsSdkBridgeWhiteboardNative()
    }

    open fun deregisterJsSdkBridge(objectKey: String) {
        deregisterJsSdkBridgeNative(objectKey)
    }

    open fun registerJsMethods(objectKey: String) {
        registerJsMethodsNative(objectKey)
    }

    open fun registerJsMethodsForWhiteboard(objectKey: String, whiteboardId: String, callId: String, conversationId: String) {
        registerJsMethodsForWhiteboardNative(objectKey, whiteboardId, callId, conversationId)
    }

    open fun setEvaluateScriptResult(objectKey: String, scriptResult: String, key: String) {
        setEvaluateScriptResultNative(objectKey, scriptResult, key)
    }

    open fun registerAndroidJsSdkBridgeCallback(objectKey: String, callback: IAndroidJsSdkBridgeCallback) {
        registerAndroidJsSdkBridgeCallbackNative(objectKey, callback)
    }

    open fun didReceiveScriptMessage(objectKey: String, jsMessage: String) {
        didReceiveScriptMessageNative(objectKey, jsMessage)
    }

    open fun didReceiveScriptMessageForWhiteboard(objectKey: String, jsMessage: String) {
        didReceiveScriptMessageForWhiteboardNative(objectKey, jsMessage)
    }

    open fun attemptToRevokeTokens() {
        attemptToRevokeTokensNative()
    }

    open fun setupMediaEngineCertificate() {
        setupMediaEngineCertificateNative()
    }

    open fun requestConversationSync(callback: (result: HintedPeriodicSyncResult) -> Unit) {
        requestConversationSyncNative(callback)
    }
    open fun isGuestUser(): Boolean {
        return isGuestUserNative()
    }
    open fun obtainMercuryConnection(label: String) {
        obtainMercuryConnectionNative(label)
    }

    open fun releaseMercuryConnection(label: String) {
        releaseMercuryConnectionNative(label)
    }
    open fun experimentalThreadPoolMode(experimentalThreadPool: Boolean, isRestApiBuild: Boolean) {
        experimentalThreadPoolModeNative(experimentalThreadPool, isRestApiBuild)
    }

    open fun getStackListForMNO(): List<String> {
        return getStackListForMNONative()
    }

    open fun transformFacNumberIfNeeded(number: String, stackName: String): String {
        return transformFacNumberIfNeededNative(number, stackName)
    }

    open fun isRunningInECPSurvivabilityMode(): Boolean {
        return isRunningInECPSurvivabilityModeNative()
    }
    ///////////////////////////////////////////////////////////////////
    /** Callback functions invoked by Native code */
    ///////////////////////////////////////////////////////////////////
    /**
     * The user has to authenticate again.
     */
    @Suppress("unused")
    override fun onReAuthRequired() {
        // Only posts REAUTH_REQUIRED: no trigger is raised and both conditions are left as they
        // are.
        TeamsLogger.info(TAG, "onReAuthRequired")
        logBreadcrumb?.invoke("UCF onReAuthRequired")
        appLifecycleLiveData.postValue(AppLifecycleState.REAUTH_REQUIRED)
    }

    /**
     * The media engine has been initialized; the media engine certificate is set up next.
     */
    @Suppress("unused")
    override fun onMediaEngineInitialized() {
        TeamsLogger.info(TAG, "onMediaEngineInitialized")
        // The trigger is raised before setupMediaEngineCertificate is called, and both run on the
        // thread that delivers this callback.
        deferredActions?.trigger(Trigger.MEDIA_ENGINE_INITIALIZED)
            ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
        logBreadcrumb?.invoke("UCF onMediaEngineInitialized")
        setupMediaEngineCertificate()
    }

    /**
     * Notification that the native media module failed to load properly.
     */
    @Suppress("unused")
    override fun onMediaEngineFailedToInitialize(code: Int) {
        // Only logs and records a breadcrumb. MEDIA_ENGINE_INITIALIZED is not raised on this path,
        // and no lifecycle state is posted.
        TeamsLogger.error(TAG, null, "onMediaEngineFailedToInitialize, code: $code")
        logBreadcrumb?.invoke("UCF onMediaEngineFailedToInitialize, code: $code")
    }

    /**
     * Data warehouse has been initialized for the user
     */
    @Suppress("unused")
    override fun onDataWarehouseInitialized() {
        TeamsLogger.info(TAG, "onDataWarehouseInitialized")
        logBreadcrumb?.invoke("UCF onDataWarehouseInitialized")
        // DATABASE_READY goes to the lifecycle LiveData only; no DeferredActions trigger is raised
        // here.
        appLifecycleLiveData.postValue(AppLifecycleState.DATABASE_READY)
    }

    /**
     * Server connectivity change notification.
     */
    @Suppress("unused")
    override fun onNetworkStatusChanged(networkEvent: NetworkEvent) {
        TeamsLogger.info(TAG, "onNetworkStatusChanged: $networkEvent")
        // Every event is posted, but only UserAuthenticated also raises USER_AUTHENTICATED. With
        // quick successive events, observers may see only the last post.
        lastNetworkEvent.postValue(networkEvent)
        if (networkEvent == NetworkEvent.UserAuthenticated) {
            logBreadcrumb?.invoke("UCF UserAuthenticated")
            deferredActions?.trigger(Trigger.USER_AUTHENTICATED)
                ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
        }
    }

    /**
     * This callback is invoked after the application startup has completed.
     */
    @Suppress("unused")
    override fun onApplicationStartupCompleted() {
        TeamsLogger.info(TAG, "onApplicationStartupCompleted")
        logBreadcrumb?.invoke("UCF onApplicationStartupCompleted")
        // Posts SCF_STARTED and raises SERVICES_INITIALIZED, the same trigger
        // onServicesInitCompleted raises. If native code sends both callbacks, that trigger is
        // raised twice.
        appLifecycleLiveData.postValue(AppLifecycleState.SCF_STARTED)
        deferredActions?.trigger(Trigger.SERVICES_INITIALIZED)
            ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    /**
     * This callback is used to notify that the application startup has failed.
     */
    @Suppress("unused")
    override fun onApplicationStartupFailed() {
        TeamsLogger.info(TAG, "onApplicationStartupFailed")
        logBreadcrumb?.invoke("UCF onApplicationStartupFailed")
        // Posts SCF_STARTUP_FAILED only, and neither condition is touched. Unless onAppReady still
        // arrives, a thread in waitUntilServicesReady keeps waiting until its 30-second timeout.
        appLifecycleLiveData.postValue(AppLifecycleState.SCF_STARTUP_FAILED)
    }

    /**
     * This callback is used to notify that WDM processing has been completed.
     */
    @Suppress("unused")
    override fun onWdmProcessingCompleted() {
        TeamsLogger.info(TAG, "onWdmProcessingCompleted")
        logBreadcrumb?.invoke("UCF onWdmProcessingCompleted")
        // WDM completion maps to USER_REGISTERED in the lifecycle LiveData, with no trigger.
        appLifecycleLiveData.postValue(AppLifecycleState.USER_REGISTERED)
    }

    /**
     * This callback is used to notify that the service has been initialized.
     */
    @Suppress("unused")
    override fun onServicesInitCompleted() {
        TeamsLogger.info(TAG, "onServicesInitCompleted")
        logBreadcrumb?.invoke("UCF onServicesInitCompleted")

        appLifecycleLiveData.postValue(AppLifecycleState.SERVICES_INIT_COMPLETED)
        // SERVICES_INIT_COMPLETED is posted, but servicesReady() stays false until onAppReady
        // opens appReadyCondition; the two are separate signals.
        deferredActions?.trigger(Trigger.SERVICES_INITIALIZED)
            ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    /**
     * Error notification from native code; non-null alerts are published to the error live data.
     */
    override fun onError(messageAlert: MessageAlert?) {
        // Null alerts are dropped; each non-null alert is posted to the event behind
        // getErrorLiveData.
        messageAlert?.let {
            _onErrorMutableLiveData.postValue(messageAlert)
        }
    }

    /**
     * Proxy authentication callback.
     *
     * When this callback is triggered, it means that the proxy authentication credentials
     * (username/password) need to be provided to be allowed to access the network.
     */
    override fun onProxyAuthenticationRequired(proxyUrl: String) {
        TeamsLogger.info(TAG, "onProxyAuthenticationRequired()")
        logBreadcrumb?.invoke("UCF onProxyAuthenticationRequired")
        // The proxy URL is posted as is. setProxyCredentials is the method here that takes a proxy
        // URL together with a username and password.
        proxyAuthenticationLiveData.postValue(proxyUrl)
    }

    override fun onClientUpgradeHint(upgradeHint: ClientUpgradeHint) {
        TeamsLogger.info(TAG, "onClientUpgradeHint(${upgradeHint.name})")
        logBreadcrumb?.invoke("UCF onClientUpgradeHint")

        // Only MustUpgrade and ShouldUpgrade change anything. Any other hint leaves the stored
        // state, the observers and the LiveData as they were, so an earlier MUST stays in place.
        when (upgradeHint) {
            ClientUpgradeHint.MustUpgrade -> {
                // For each hint the order is: store the property, call observers synchronously,
                // then post to the LiveData. An observer that reads wdmClientUpdateLifecycleState
                // in its callback therefore sees the new value.
                wdmClientUpdateLifecycleState = WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST
                notifyObserversWDM {
                    it.onWDMClientUpgradeMust()
                }
                wdmClientUpdateLiveData.postValue(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)
            }
            ClientUpgradeHint.ShouldUpgrade -> {
                wdmClientUpdateLifecycleState = WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD
                notifyObserversWDM {
                    it.onWDMClientUpgradeShould()
                }
                wdmClientUpdateLiveData.postValue(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD)
            }
            else -> {
                // Do nothing at the moment
            }
        }
    }

    override fun onMercuryStateChanged(state: MercuryState) {
        TeamsLogger.info(TAG, "onMercuryStateChanged(${state.name})")
        // Assigned on the callback's thread, which StateFlow allows. Repeating the current state
        // does not notify collectors, since StateFlow ignores equal values.
        _mercuryState.value = state
    }

    /**
     * Services are ready; releases anyone waiting in [waitUntilServicesReady].
     */
    override fun onAppReady() {
        TeamsLogger.info(TAG, "onAppReady")
        logBreadcrumb?.invoke("UCF onAppReady")
        // Opening the condition releases every thread blocked in waitUntilServicesReady and makes
        // servicesReady() true from now on. It also makes the mode collector pause one second
        // after BACKGROUND requests as well as FULL ones.
        appReadyCondition.open()
        deferredActions?.trigger(Trigger.SERVICES_CREATED)
            ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    override fun onConfigReady(isCachedValues: Boolean) {
        TeamsLogger.info(TAG, "onConfigReady(cached: $isCachedValues)")
        logBreadcrumb?.invoke("UCF onConfigReady(cached: $isCachedValues)")
        // Raises one trigger per callback: cached values raise CACHED_CONFIGURATION_LOADED and
        // fresh ones raise CONFIGURATION_UPDATED. For example, a cached load followed by a fresh
        // update raises both, in that order.
        deferredActions?.let {
            if (isCachedValues) {
                it.trigger(Trigger.CACHED_CONFIGURATION_LOADED)
            } else {
                it.trigger(Trigger.CONFIGURATION_UPDATED)
            }
        } ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    /**
     * Registers the observer notified when native code begins or ends a background task.
     */
    fun registerBackgroundTaskObserver(observer: BackgroundTaskObserver) {
        // Replaces any earlier observer; only one receives begin and end notices at a time.
        backgroundTaskObserver = observer
    }

    fun unregisterBackgroundTaskObserver() {
        backgroundTaskObserver = null
    }

    /**
     * Native code started a background task.
     */
    override fun onBeginBackgroundTask() {
        TeamsLogger.info(TAG, "onBeginBackgroundTask")
        // Calls the observer on the thread native code uses for this callback. With no observer
        // registered, the notice is only logged.
        backgroundTaskObserver?.onBeginBackgroundTask()
    }

    /**
     * Native code finished a background task.
     */
    override fun onEndBackgroundTask() {
        TeamsLogger.info(TAG, "onEndBackgroundTask")
        // No pairing with onBeginBackgroundTask is tracked here. An end notice is passed to
        // whichever observer is registered now, or dropped if there is none.
        backgroundTaskObserver?.onEndBackgroundTask()
    }

    /**
     * Notification that the configured domain is not authorised.
     */
    override fun onUnauthorisedDomain() {
        TeamsLogger.info(TAG, "onUnauthorisedDomain")
        // Posts UNAUTHORISED_DOMAIN with no breadcrumb and no trigger.
        appLifecycleLiveData.postValue(AppLifecycleState.UNAUTHORISED_DOMAIN)
    }

    /**
     * Called only from signOut's native completion, before the caller's completion runs. Both
     * readiness conditions remain open, so servicesReady() and scfInitialized() still report true
     * after sign-out.
     */
    private fun onUserSignOut() {
        TeamsLogger.info(TAG, "onUserSignOut")
        logBreadcrumb?.invoke("UCF onUserSignOut")
        appLifecycleLiveData.postValue(AppLifecycleState.USER_SIGNED_OUT)
        deferredActions?.trigger(Trigger.LOGOUT)
            ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }
}
