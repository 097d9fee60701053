/*
 * Holds the process-wide application object: onCreate publishes the instance for the static
 * accessors, starts Koin with the app modules, registers the activity lifecycle callbacks and
 * queues start-up work on a DeferredActions queue keyed by core triggers. Most collaborators are
 * lazy properties resolved on first read through injector objects, so nothing is built until
 * something reads it. startCoreFramework goes on only for its first caller, guarded by an atomic
 * flag, and hands the core's start to an IO thread. initializeCoreFramework loads the core library
 * and passes the core this object as platform callback, this coroutine scope and the same
 * DeferredActions queue, whose triggers then run the queued steps for per-user settings, daily
 * sync, local calendars and exit-reason reporting. Two static LiveData values report whether the
 * core is initialised and whether its library failed to load.
 */
package com.daltadex.teams

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.webkit.WebSettingsCompat
import androidx.work.WorkManager
import androidx.webkit.WebViewFeature
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.PlatformUtilsCallback
import com.daltadex.scf.commonhead.models.WebexAuthResponse
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import com.daltadex.teams.onboarding.InjectDeviceAuthorizationCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.scf.network.NetworkType
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.localcalendaring.LocalCalendarReceiver
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import androidx.core.content.ContextCompat
import com.daltadex.teams.appshared.ApplicationActivityLifecycleCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.osLanguage
import com.daltadex.teams.di.appModules
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.periodic.DailySync
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.AppVersionUtils
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.appshared.utils.ThreadDumpUtils
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.CrashUtils
import com.linkedin.android.litr.MediaTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * The application: starts Koin with the app's modules, tracks activities, starts the core framework once
 * (StartCoreFrameworkBlock) and registers the deferred start-up actions.
 */
class TeamsApplication : Application(), CoroutineScope, PlatformUtilsCallback {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or its other children;
     * launches that name no dispatcher run on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * Each lazy value here is built on first read by invoking its injector object and casting the
     * result; a result of another type throws ClassCastException at that first read, not at
     * start-up.
     */
    val coreFramework: CoreFramework by lazy { CoreFrameworkInjector(this, null, null)() as CoreFramework }
    val appState: IAppState by lazy { IAppStateInjector(this, null, null)() as IAppState }
    val crashUtils: CrashUtils by lazy { CrashUtilsInjector(this, null, null)() as CrashUtils }
    val breadcrumbs: Breadcrumbs by lazy { BreadcrumbsInjector(this, null, null)() as Breadcrumbs }
    val scfSettingsViewModel: ISettingsViewModel by lazy { ISettingsViewModelInjector(this, null, null)() as ISettingsViewModel }
    val onboardingViewModel: IOnboardingViewModel by lazy { IOnboardingViewModelInjector(this, null, null)() as IOnboardingViewModel }
    val deviceAuthorizationViewModel: IDeviceAuthorizationViewModel by lazy {
        IDeviceAuthorizationViewModelInjector(this, null, null)() as IDeviceAuthorizationViewModel
    }
    private val deviceAuthorizationCallback by lazy { InjectDeviceAuthorizationCallback(this, null, null)() as DeviceAuthorizationCallback }
    private val sparkAssertRepository: SparkAssertRepository by lazy {
        SparkAssertRepositoryInjector(this, null, null)() as SparkAssertRepository
    }
    private val deferredActionsInstance: DeferredActions by lazy { DeferredActionsInjector(this, null, null)() as DeferredActions }

    /**
     * These lazies take the injector object itself as the initializer function, so it runs once,
     * on the first read of the property.
     */
    val onboardingCallback: OnboardingCallback by lazy(TeamsApplicationSpecialInjectDefault2(this, null, null))
    val scfMobileSettingsViewModel: MobileSettingsViewModel by lazy(TeamsApplicationSpecialInjectDefault10(this, null, null))
    val networkConnection: NetworkConnection by lazy(TeamsApplicationSpecialInjectDefault11(this, null, null))
    val transformer: MediaTransformer by lazy(TeamsApplicationSpecialInjectDefault12(this, null, null))
    val networkReachability: NetworkReachability by lazy(TeamsApplicationSpecialInjectDefault13(this, null, null))
    val settings: Settings by lazy(TeamsApplicationSpecialInjectDefault14(this, null, null))
    private val platformCertVerifierCallback by lazy(TeamsApplicationSpecialInjectDefault15(this, null, null))
    private val customerCertificateProviderCallback by lazy(TeamsApplicationSpecialInjectDefault16(this, null, null))
    val perUserSettings: PerUserSettings by lazy(TeamsApplicationSpecialInjectDefault17(this, null, null))
    val settingsViewModel: SettingsViewModel by lazy(TeamsApplicationSpecialInjectDefault22(this, null, null))
    private val appConfig: AppConfig by lazy(TeamsApplicationSpecialInjectDefault23(this, null, null))
    val localCalendarMonitor: LocalCalendarMonitor by lazy(TeamsApplicationSpecialInjectDefault1(this, null, null))
    /**
     * Unlike the lazy collaborators, the receiver is created with the application object; it gets
     * its monitor and is registered only in the SERVICES_INITIALIZED action.
     */
    private val localCalendarReceiver = LocalCalendarReceiver()

    /** The post-survey or landing page of a webinar that a guest left (CallManager); kept, not opened. */
    private var postWebinarUrl: String? = null

    fun setPostWebinarUrl(url: String) {
        postWebinarUrl = url
    }

    /** Set by the main screen once its feedback view model exists. */
    var feedbackViewModel: FeedbackViewModel? = null

    /**
     * The delegate gets the application itself along with the initial value false.
     */
    var isGuest: Boolean by GuestObservableProperty(false, this)
    var isEdge: Boolean = false
    var webexAuthResponse: WebexAuthResponse? = null
    var shouldCheckPlayStoreApi: Boolean = true
    var showBrowserError: Boolean = true
    var hasBeenForegrounded: Boolean = false
    /**
     * Read only by openLinkWithBrowserIfNeeded, which needs it true and a pending
     * webexAuthResponse before it opens anything.
     */
    private var externalAppLoginSuccess = false

    /** The OS language when the app started; a change restarts the app (WebexLauncherActivity). */
    var currentLocale: String = ""
        /**
         * Only onCreate assigns it, once per process, from osLanguage.
         */
        private set
    /**
     * Reads the lazy settings, so the first read of this property also builds the settings object.
     */
    val preferredLanguage: String? get() = settings.localeName

    /**
     * Computed on first read and kept, so the version check and its update run at most once per
     * process.
     */
    val appVersionState: AppUpdateState by lazy { AppVersionUtils.getAppStateAndUpdateLastVersion() }

    /**
     * True while the process lifecycle is STARTED or RESUMED, that is while at least one activity
     * is visible.
     */
    val isForegrounded: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * The guard of startCoreFramework; compareAndSet lets exactly one caller through even when
     * several threads call at once.
     */
    private val coreFrameworkStarted = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()
        // Set first, so that get(), getInstance() and applicationContext() work for anything the
        // later steps start.
        instance = this
        startKoin {
            androidContext(this@TeamsApplication)
            modules(appModules)
        }
        // The type to resolve is inferred from setCore's parameter, and the lookup needs Koin
        // started by the block above.
        TelemetryManager.setCore(GlobalContext.get().get())
        currentLocale = osLanguage
        // Assigned before the callback is registered, so its first activity events already find
        // the breadcrumbs object.
        TeamsActivityLifecycleCallback.breadcrumbs = breadcrumbs
        registerActivityLifecycleCallbacks(ApplicationActivityLifecycleCallbacks)
        registerActivityLifecycleCallbacks(TeamsActivityLifecycleCallback)
        // The actions are queued last in onCreate, before any code has called startCoreFramework.
        setupDeferredActions()
    }

    /** The end of the process (emulated processes only): Koin stops with it. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /** Registers the start-up steps that wait for the core to reach a stage. */
    private fun setupDeferredActions() {
        // The same queue instance that initializeCoreFramework hands to the core, so the triggers
        // enqueued here are the ones the core's stages fire.
        val deferredActions = getDeferredActions()
        deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) { TeamsApplicationSetupDeferredActions61(this)() }
        // The signed-in user's own settings open once the core reports the user authenticated: the user whose
        // email the core's sign-in holds. Sign-in and the launcher go on to the main screen after that.
        deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
            val email = onboardingViewModel.getOnboardingState(false).userData.email
            settings.userEmail = email
            perUserSettings.initializePerUserPreferences(this, email)
        }
        // Two actions wait for the same trigger; the order they run in is up to DeferredActions.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) { TeamsApplicationSetupDeferredActions82(this)(this) }
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            DailySync.initialize(WorkManager.getInstance(this), perUserSettings)
        }
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            runDeferredActions()
            uploadPendingCrashLogs()
        }
        // The device calendars: the core's local calendar adapter asks the monitor for them, and the calendar
        // provider's changes reach it through the receiver. It runs in the application's scope, not in the queue's.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            // launch uses the application's scope (Dispatchers.Default), so the monitor's
            // initialisation does not hold up the queue's thread.
            launch {
                localCalendarMonitor.initialize(appConfig.isLocalCalendarEnabled())
                // The monitor is attached before the receiver is registered, so a broadcast that
                // arrives right after registration already has a monitor to reach.
                localCalendarReceiver.localCalendarMonitor = localCalendarMonitor
                ContextCompat.registerReceiver(this@TeamsApplication, localCalendarReceiver,
                    localCalendarReceiver.getIntentFilter(), ContextCompat.RECEIVER_EXPORTED)
            }
        }
        // getHistoricalProcessExitReasons exists only from API 30 (R), so older devices never
        // enqueue this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                val activityManager = getSystemService(ActivityManager::class.java)
                // Package name, pid 0 (any process) and at most 1 record give the most recent
                // exit; firstOrNull covers an empty history, such as the first launch after
                // install.
                activityManager?.getHistoricalProcessExitReasons(packageName, 0, 1)?.firstOrNull()
                    ?.let { reportPreviousTermination(it) }
            }
        }
    }

    /**
     * Returns the lazy instance, building it on first call.
     */
    fun getDeferredActions(): DeferredActions = deferredActionsInstance

    /** The same as [getDeferredActions], for the callers that read it as a property. */
    val deferredActions: DeferredActions
        @JvmName("deferredActionsProperty") get() = deferredActionsInstance

    /**
     * The property isGuest already compiles to a JVM getter named isGuest(), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("isGuestUser")
    fun isGuest(): Boolean = isGuest

    /**
     * Starts the core framework once (later calls only log the reason), off the main thread.
     */
    @JvmOverloads
    fun startCoreFramework(reason: String, subReason: String = "") {
        TeamsLogger.info(TAG, "startCoreFramework reason: $reason $subReason")
        // Every call logs its reason above, but only the first one gets past this check.
        if (!coreFrameworkStarted.compareAndSet(false, true)) return
        // Runs synchronously on the caller's thread, before the started state is posted.
        coreFramework.coreFrameworkStarted()
        // The started state is posted to the main thread: the core starts once it is applied there, so that what
        // the core's first callbacks run (the deferred actions) finds the framework started.
        launch(Dispatchers.Main) {
            // The Main coroutine suspends while the block runs on an IO thread, so loading the
            // core keeps the main thread free.
            withContext(Dispatchers.IO) { StartCoreFrameworkBlock(this@TeamsApplication)() }
        }
    }

    /** Loads the core library and initialises the core; a failed load is reported to the launcher. */
    internal fun initializeCoreFramework() {
        // On a failed load the failure LiveData is set and init is skipped; postValue is used
        // because this can run off the main thread.
        if (!coreFramework.loadCoreLib()) {
            TeamsLogger.error(TAG, "Could not load the core library")
            loadLibraryFailure.postValue(true)
            return
        }
        // The breadcrumb logger is set before init, so breadcrumbs from the core's start-up are
        // recorded too.
        coreFramework.setBreadcrumbLogger { breadcrumbs.addBreadcrumb(it) }
        // isTablet is true from a smallest width of 600dp, so a 411dp phone passes false and an
        // 800dp tablet true; isAutomotive comes from the system feature flag.
        coreFramework.init(
            platformUtilsCallback = this,
            credentialUtilsCallback = CredentialCallbacks(),
            platformCertVerifierCallback = platformCertVerifierCallback,
            customerCertificateProviderCallback = customerCertificateProviderCallback,
            dbPath = filesDir.absolutePath,
            oauthRedirectUri = BuildConfig.loginAppScheme + "://oauth",
            defaultAndroidTeamsOAuthClientId = "",
            defaultAndroidTeamsOAuthClientSecret = "",
            integrationAndroidTeamsOAuthClientId = "",
            integrationAndroidTeamsOAuthClientSecret = "",
            restApiAndroidTeamsOAuthClientId = "",
            restApiAndroidTeamsOAuthClientSecret = "",
            bundleId = packageName,
            appVersion = BuildConfig.VERSION_NAME,
            osVersion = Build.VERSION.RELEASE ?: "",
            osLanguage = osLanguage,
            platformInfo = Build.MANUFACTURER + " " + Build.MODEL,
            userAgent = "",
            appName = getString(R.string.app_name),
            emmVendorId = "",
            context = this,
            downloadDirectory = File(filesDir, "downloads").absolutePath,
            isIntegrationEnv = false,
            isTablet = resources.configuration.smallestScreenWidthDp >= 600,
            isInstrumentation = false,
            isRestApiBuild = BuildConfig.isRestApiTestVersion,
            isAutomotive = packageManager.hasSystemFeature("android.hardware.type.automotive"),
            isUcmCallingDisabled = false,
            parentScope = this,
            appInitTime = System.currentTimeMillis(),
            deferredActionsInstance = getDeferredActions(),
            isFedRAMPEmployee = false
        )
    }

    internal fun startOnboarding() {
        // Both callbacks are registered before startLogin, so the first sign-in events already
        // reach them.
        onboardingViewModel.register(onboardingCallback)
        deviceAuthorizationViewModel.register(deviceAuthorizationCallback)
        onboardingViewModel.startLogin()
    }

    internal fun onForeground(firstForeground: Boolean) {
        TeamsLogger.info(TAG, "onForeground first: $firstForeground")
        // Foreground switches the core first and reachability after; onBackground does the same
        // steps in the reverse order.
        coreFramework.setForegroundMode()
        networkReachability.onForeground()
        DailySync.setApplicationForeground()
    }

    internal fun onBackground() {
        TeamsLogger.info(TAG, "onBackground")
        networkReachability.onBackground()
        coreFramework.setBackgroundMode()
        DailySync.setApplicationBackground()
    }

    internal fun updateGuestCrashInfo() {
        crashUtils.setCrashCustomKey("isGuest", isGuest)
    }

    fun resetSparkAssertToastCollector() {
        // Unregistering first means a second call never leaves two registrations behind.
        sparkAssertRepository.unregister()
        sparkAssertRepository.register()
    }

    /** Applies the night mode that the stored theme preference names. */
    fun setDefaultNightMode() {
        // A null preference counts as the system default.
        val theme = perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
        AppCompatDelegate.setDefaultNightMode(
            when {
                theme == null || theme == ThemeOptions.SYSTEM_DEFAULT.themeName -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                // Any name ending in dark_theme also selects night mode; for example
                // "x_dark_theme" gives MODE_NIGHT_YES, while "light" gives MODE_NIGHT_NO.
                theme.endsWith("dark_theme") || theme == ThemeOptions.DARK_MODE.themeName -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }

    /** Lets web content follow the app's night mode. */
    fun setWebTheme(webView: WebView) {
        // Without WebView support for algorithmic darkening the settings stay unchanged.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            // Reads the night bits of the WebView's own context configuration, so the result
            // follows the night mode that context has applied.
            val night = (webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, night)
        }
    }

    fun setExternalAppLoginSuccess(success: Boolean) {
        externalAppLoginSuccess = success
    }

    /** After an external app's sign-in, hands its pending auth response to the browser. */
    fun openLinkWithBrowserIfNeeded() {
        // The response is taken into a local before the field is cleared, so the launched
        // coroutine still has it.
        val response = webexAuthResponse ?: return
        if (!externalAppLoginSuccess) return
        // Both values are cleared before the launch, so a second call does nothing until a new
        // response and a new success arrive.
        webexAuthResponse = null
        externalAppLoginSuccess = false
        launch(Dispatchers.Main) { openLinkInDefaultBrowser(response.xCallbackUrl) }
    }

    /** Starts the sign-in flow over, from its first screen. */
    fun resetLogin() {
        onboardingViewModel.startLogin()
    }

    fun getLogoutUrl(loginType: String): String = onboardingViewModel.getLogoutUrl(loginType)

    /** Whether the sign-in screen the core shows now offers signing in another way. */
    fun allowAlternateSignIn(): Boolean =
        onboardingCallback.onboardingModelLiveDataObserver.value?.signInAlternate?.allowAlternateSignIn == true

    /** The sign-in telemetry event starts over: every field back to its unset value. */
    fun resetLoginTelemetryEvent() {
        LoginTelemetryUtils.LoginTelemetryEvent.apply {
            eventName = ""
            isSignInComplete = false
            preLoginId = "NA"
            onboardingType = "NA"
            browser = "NA"
            deviceType = "NA"
            profileType = "NA"
            activationType = "NA"
            domain = "NA"
            ssoType = "NA"
            consumerType = "NA"
            fedRAMPType = "NA"
            thirdPartySSOProvider = "NA"
            passwordPolicyType = "NA"
            isRetryAllowed = false
        }
        resetErrorLoginTelemetryEvent()
    }

    /** Only the error fields of the sign-in telemetry event go back to unset, so the next event reports none. */
    fun resetErrorLoginTelemetryEvent() {
        LoginTelemetryUtils.LoginTelemetryEvent.apply {
            isError = false
            errorType = "NA"
            error = "NA"
            errorDescription = "NA"
            serviceName = "NA"
            serviceHttpFailureCode = -1
            serviceFailureReason = "NA"
            serviceTrackingId = "NA"
            serviceErrorCode = -1
        }
    }

    /** A test run that asks for it gets the threads' dump written into the log directory. */
    fun generateDumpFile(enabled: Boolean) {
        // Reads LogFilePrint from Koin, so it needs onCreate to have started Koin.
        if (enabled) ThreadDumpUtils.generateTraceDumpFile(GlobalContext.get().get<LogFilePrint>().getLogDirectory())
    }

    fun initializeLeakCanary(detectMemoryLeaks: Boolean) {
        TeamsLogger.info(TAG, "Memory leak detection is not part of this build: $detectMemoryLeaks")
    }

    fun getNetworkType(): NetworkType = networkConnection.getNetworkType()

    /**
     * When there is no current activity, or it is not a TeamsActivity, the call does nothing.
     */
    internal fun dismissIncomingMeetingDialog() {
        (getCurrentActivity() as? TeamsActivity)?.dismissIncomingMeetingDialog()
    }

    override fun onOpenLinkInDefaultBrowser(str: String) {
        // The link is opened on the main thread, and this call returns without waiting for it.
        launch(Dispatchers.Main) { openLinkInDefaultBrowser(str) }
    }

    override fun onIsNetworkConnectivityAvailable(): Boolean = networkConnection.isConnected()

    companion object {
        private const val TAG = "WebexTeams"

        // Reading it before onCreate has run throws UninitializedPropertyAccessException.
        private lateinit var instance: TeamsApplication
        // Both LiveData values start at false and, held in the companion, outlive any single
        // activity.
        private val coreFrameworkInitialized = MutableLiveData(false)
        private val loadLibraryFailure = MutableLiveData(false)

        @JvmStatic
        fun get(): TeamsApplication = instance

        @JvmStatic
        fun getInstance(): TeamsApplication = instance

        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        @JvmStatic
        fun getCurrentActivity(): Activity? = ApplicationActivityLifecycleCallbacks.getCurrentActivity()

        /** The same as [getCurrentActivity], for the callers that read it as a property. */
        val currentActivity: Activity?
            @JvmName("currentActivityProperty") get() = getCurrentActivity()

        @JvmStatic
        fun closeAllActivities() = ApplicationActivityLifecycleCallbacks.closeAllActivities()

        // Returns the mutable LiveData itself, so any caller can set the value as well as observe
        // it.
        @JvmStatic
        fun isCoreFrameWorkInitialized(): MutableLiveData<Boolean> = coreFrameworkInitialized

        @JvmStatic
        fun getLoadLibraryFailure(): MutableLiveData<Boolean> = loadLibraryFailure
    }
}
