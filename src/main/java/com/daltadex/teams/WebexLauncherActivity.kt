/*
 * Holds a splash screen while the core framework starts, then forwards the incoming intent exactly
 * once to onboarding, guest join or the main screen. onCreate records call-notification telemetry
 * and starts the framework. It also checks whether a nested pending intent points into this app.
 * Once the framework reports it is initialized, it subscribes to the onboarding and
 * framework-lifecycle LiveData. Each state callback routes to handleLoginIntent or
 * handleIntentForUser, and both build an intent for launchIntent. launchIntent sets isLaunched,
 * removes both observers, releases the splash, starts the target and finishes this activity.
 * onResume separately restarts the app when the OS language differs from the stored locale.
 */
package com.daltadex.teams

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.ApplicationActivityLifecycleCallbacks
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.grantContentUriReadPermission
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.hasAndroid14
import com.daltadex.teams.appshared.utils.osLanguage
import com.daltadex.teams.appshared.utils.LanguageUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.notifications.QuickCallNotificationManager
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.callManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

class WebexLauncherActivity : BaseActivity(), CoroutineScope {
  private val appConfig: AppConfig = getKoinScope().get()
  private val coreFramework: CoreFramework = getKoinScope().get()
  private val onboardingCallback: OnboardingCallback = getKoinScope().get()

  /**
   * Used to hold the logged-in launch until the PER_USER_SETTINGS_INITIALIZED trigger fires.
   */
  private val deferredActions: DeferredActions = getKoinScope().get()

  /**
   * Stays null until triggerObservers runs, so launchIntent removes its observer with a safe call
   * and works even if it was never subscribed.
   */
  private var onboardingViewModelLiveData: LiveData<OnboardingModel>? = null
  private val onboardingObserver = Observer { onboardingModel: OnboardingModel ->
    onOnboardingStateChanged(onboardingModel.state)
  }

  /**
   * Assigned in onCreate before the initialization observer is registered, because
   * triggerObservers and launchIntent both read it.
   */
  private lateinit var appLifecycleLiveData: LiveData<AppLifecycleState>
  private val appLifecycleObserver = Observer { appLifecycleState: AppLifecycleState ->
    onAppLifecycleStateChanged(appLifecycleState)
  }

  /**
   * Set only inside launchIntent; both state handlers return early once it is true, so later
   * states cannot start a second activity.
   */
  private var isLaunched: Boolean = false
  /**
   * True only when onCreate found a pending intent that resolves into this app; only then may a
   * call UI get its own task.
   */
  private var isPendingRedirect: Boolean = false

  /**
   * Assigned only on Android 12 and later, and launchIntent touches it only under the same version
   * check.
   */
  private lateinit var splashScreen: SplashScreen
  /**
   * Coroutines default to a background dispatcher; launchIntent explicitly switches to Main for UI
   * work.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default

  /**
   * Runs when framework initialization reports true; LiveData hands each new observer its latest
   * value, so states reached earlier are still delivered.
   */
  fun triggerObservers() {
    onboardingViewModelLiveData = onboardingCallback.onboardingModelLiveDataObserver
    onboardingViewModelLiveData?.observe(this, onboardingObserver)

    appLifecycleLiveData.observe(this, appLifecycleObserver)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    if (hasAndroid12()) {
      splashScreen = installSplashScreen()
      // Returning true keeps the splash visible until launchIntent replaces the condition with
      // false.
      splashScreen.setKeepOnScreenCondition { true }
    } else {
      setTheme(R.style.Theme_App_Starting_Legacy)
    }

    intent?.let { getBreadcrumbs().addBreadcrumb(IntentUtils.dumpIntent(it)) }

    var launchSub = ""
    // The notification destination is read with the typed getSerializable on Android 13+, and with
    // a cast otherwise.
    intent?.extras?.let {
      val notificationType = if (hasAndroid13()) {
        it.getSerializable(
          "NotificationDestinationFragment",
          PushNotificationUtils.NotificationDestination::class.java
        )
      } else {
        @Suppress("DEPRECATION")
        it.getSerializable("NotificationDestinationFragment") as? PushNotificationUtils.NotificationDestination
      }
      // Only in-call notifications record an accept time. Any CallingNotificationType string other
      // than "QuickCallNotification", including the Unknown default, is labelled
      // NormalNotification.
      if (notificationType == PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT) {
        val callNotificationType = it.getString(
          "CallingNotificationType",
          CallingNotificationType.Unknown.toString()
        )
        if (callNotificationType == "QuickCallNotification") {
          CallTelemetryUtils.setAcceptedIncomingCallTime(
            "QuickNotification"
          )
        } else {
          CallTelemetryUtils.setAcceptedIncomingCallTime(
            "NormalNotification"
          )
        }
      }
      // Stays empty when the intent has no extras, and is passed as the sub-reason to
      // startCoreFramework.
      launchSub = it.getString("TTI_TELEMETRY_LAUNCH_SUB_REASON", "")
      QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(applicationContext, it)
    }

    TeamsApplication.get().startCoreFramework("UserLaunch", launchSub)
    super.onCreate(savedInstanceState)
    TeamsLogger.debug(TAG, "onCreate")

    // Used here only to set isPendingRedirect; handleIntentForLoggedInUser reads and checks the
    // extra again when it builds its intent.
    val pendingIntent = ownPendingIntent(
      intent?.let {
        if (hasAndroid13()) {
          it.getParcelableExtra("WBX_PENDING_INTENT", Intent::class.java)
        } else {
          @Suppress("DEPRECATION")
          it.getParcelableExtra<Parcelable>("WBX_PENDING_INTENT") as? Intent
        }
      }
    )

    isPendingRedirect = pendingIntent != null

    // Must be set before the observer below can call triggerObservers, which observes this
    // LiveData.
    appLifecycleLiveData = coreFramework.getScfLifecycleLiveData()

    TeamsApplication.isCoreFrameWorkInitialized()
      .observe(
        this,
        {
          if (it) {
            triggerObservers()
          }
        }
      )

    TeamsApplication.getLoadLibraryFailure()
      .observe(
        this,
        {
          if (it) {
            loadLibFailure()
          }
        }
      )
  }

  /**
   * Synchronized against onOnboardingStateChanged. isLaunched becomes true only later on Main, so
   * two early callbacks can both reach launchIntent, whose own check lets only one through.
   */
  @Synchronized
  private fun onAppLifecycleStateChanged(scfLifecycleState: AppLifecycleState?) {
    TeamsLogger.info(TAG, "scfLifecycleState: $scfLifecycleState, isLaunched: $isLaunched")

    if (isLaunched) return

    // Started or services-ready goes to the user path, and a startup failure goes to onboarding.
    // Any other state does nothing and waits for the next emission.
    when (scfLifecycleState) {
      AppLifecycleState.SCF_STARTED,
      AppLifecycleState.SERVICES_INIT_COMPLETED -> {
        handleIntentForUser()
      }

      AppLifecycleState.SCF_STARTUP_FAILED -> {
        handleLoginIntent()
      }

      else -> {
      }
    }
  }

  @Synchronized
  fun onOnboardingStateChanged(onboardingState: OnboardingState) {
    TeamsLogger.info(TAG, "onboardingModel: $onboardingState, isLaunched: $isLaunched")

    if (isLaunched) return

    // Every state that needs sign-in or meeting-join interaction forwards the intent to
    // OnboardingActivity.
    when (onboardingState) {
      OnboardingState.Initializing,
      OnboardingState.Start,
      OnboardingState.EnterPin,
      OnboardingState.CreatePassword,
      OnboardingState.EnterName,
      OnboardingState.SignIn_SignUp_EnterEmail,
      OnboardingState.SignIn_SignUp_Chooser,
      OnboardingState.SignIn_SignUp_SociaUpfront,
      OnboardingState.SignIn_Alternate,
      OnboardingState.SignIn_OneTimePin,
      OnboardingState.SignIn_FedRAMP,
      OnboardingState.JoinMeeting,
      OnboardingState.AccessDenied,
      OnboardingState.PendingStartup_SignIn,
      OnboardingState.PendingStartup_NewSocialSignin,
      OnboardingState.JoinMeetingStart,
      OnboardingState.JoinMeeting_ExchangeOnetimeToken,
      OnboardingState.JoinMeeting_PreLoginSettings,
      OnboardingState.JoinMeeting_EnterMeetingInfo,
      OnboardingState.JoinMeeting_EnterMeetingPassword,
      OnboardingState.JoinMeeting_EditGuestInfo,
      OnboardingState.JoinMeeting_Disclaimer,
      OnboardingState.JoinMeeting_GuestLoginRequired,
      OnboardingState.JoinMeeting_EnterCaptchaInfo,
      OnboardingState.JoinMeeting_EnterGuestInfo,
      OnboardingState.JoinMeeting_EnterGuestInfoCaptcha,
      OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo,
      OnboardingState.JoinMeeting_EnterMeetingAndGuestInfoCaptcha,
      OnboardingState.JoinMeeting_ShowWebcastJoin,
      OnboardingState.JoinMeeting_ShowWebinarRegistrationPage,
      OnboardingState.UserOption_UnlinkThirdPartyProvider,
      OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin,
      OnboardingState.PendingJoinMeeting -> {
        handleLoginIntent()
      }

      // Closes the launcher without starting anything.
      OnboardingState.BrowserAuth -> {
        finish()
      }

      // These states launch only when services are ready. Otherwise the lifecycle observer's later
      // SERVICES_INIT_COMPLETED performs the launch.
      OnboardingState.PendingStartup_CachedUser_SignIn_noUI,
      OnboardingState.Complete -> {
        when {
          coreFramework.servicesReady() -> handleIntentForUser()
          else -> TeamsLogger.info(
            TAG,
            "UCF services are not ready yet, onboardingState $onboardingState too soon to transition to TeamsActivity"
          )
        }
      }

      // Listed explicitly so the when covers every state without an else branch; these states take
      // no action.
      OnboardingState.NotStarted,
      OnboardingState.RestAPI,
      OnboardingState.SystemBrowserAuth,
      OnboardingState.JoinMeeting_CrossLaunch -> {
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Read application restrictions here, so that it is done at least
    // once per app launch.
    appConfig.readApplicationRestrictions()

    TeamsLogger.debug(TAG, "New Application locale: ${osLanguage}")
    TeamsLogger.debug(TAG, "Current Application locale: ${TeamsApplication.get().currentLocale}")
    TeamsLogger.debug(TAG, "Preferred Application language: ${TeamsApplication.get().preferredLanguage}")

    val locale = applicationContext.resources.configuration.locales[0]
    LanguageUtils.logLocaleInfo(locale, "Device")

    // An empty stored locale ends the check, so no restart can happen before a locale is recorded.
    if (TeamsApplication.get()
      .currentLocale
      .isEmpty()
    ) return

    // Restart the App, in case locale has changed.
    if (TeamsApplication.get().currentLocale != osLanguage) {

      // Example: stored "en" and OS "fr" restarts the app, unless the framework is initialized and
      // the call manager lists at least one call.
      if (CoreFramework.getInstance()
        .scfInitialized() && !callManager.callIdList.isEmpty()
      ) {
        TeamsLogger.info(TAG, "There are ongoing calls, ignore locale change")
        return
      }

      TeamsLogger.info(
        TAG,
        "Locale changed to $osLanguage. Restarting application to apply the new locale."
      )
      IntentUtils.restartApplication(applicationContext)
    }
  }

  /**
   * Copies data, type and extras to OnboardingActivity, but carries over the action only when it
   * is ACTION_VIEW.
   */
  private fun handleLoginIntent() {
    val newIntent = Intent(this, OnboardingActivity::class.java)
    newIntent.setDataAndType(
      intent.data,
      intent.type
    )
    val extras = intent.extras
    if (extras != null) {
      newIntent.putExtras(extras)
    }
    if (intent.action == Intent.ACTION_VIEW) {
      newIntent.action = Intent.ACTION_VIEW
    }

    // Meeting content is tagged "deep_link" when the data is a meeting deep link, and "protocol"
    // otherwise.
    if (IntentUtils.isIntentMeetingContent(intent)) {
      newIntent.putExtra(
        "callOrigin",
        if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
      )
    }
    launchIntent(newIntent)
  }

  private fun handleIntentForUser() {
    if (TeamsApplication.get().isGuest) {
      handleIntentForGuestUser()
    } else {
      handleIntentForLoggedInUser()
    }
  }

  /**
   * The guest intent is always ACTION_VIEW. Data, type and extras are copied only for meeting
   * content, so other launches arrive without them.
   */
  private fun handleIntentForGuestUser() {
    val newIntent = Intent(
      applicationContext,
      GuestJoinActivity::class.java
    )
    newIntent.action = Intent.ACTION_VIEW
    if (IntentUtils.isIntentMeetingContent(intent)) {
      newIntent.setDataAndType(intent.data, intent.type)
      val extras = intent.extras
      if (extras != null) {
        newIntent.putExtras(extras)
      }
      newIntent.putExtra(
        "callOrigin",
        if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
      )
    }
    launchIntent(newIntent)
  }

  private fun handleIntentForLoggedInUser() {
    TeamsLogger.debug(TAG, "Handling intent for a logged in user")

    TTITelemetryUtils.setAuthMethod(TTITelemetryUtils.AuthMethod.AUTH)
    // A pending intent that resolves into this app is launched in place of the rebuilt
    // TeamsActivity intent.
    val pendingIntent = ownPendingIntent(
      intent.let {
        if (hasAndroid13()) {
          it.getParcelableExtra("WBX_PENDING_INTENT", Intent::class.java)
        } else {
          @Suppress("DEPRECATION")
          it.getParcelableExtra<Parcelable>("WBX_PENDING_INTENT") as? Intent
        }
      }
    )
    val newIntent = pendingIntent
      ?: run {
        // Most branches only log. The launch-app branch also writes a destination extra into the
        // incoming intent, and that extra is then copied into the new intent below.
        if (IntentUtils.isGoogleAssistantFeature(intent)) {
          TeamsLogger.info(
            "GoogleAssistant",
            "LauncherActivity --> TeamsActivity, google assistant use case - transfer intent as is: ${intent.extras}"
          )
        } else if (IntentUtils.isShortcutLaunchIntent(intent)) {
          TeamsLogger.info(
            "Shortcut",
            "LauncherActivity --> TeamsActivity, shortcut use case: ${intent.extras}"
          )
        } else if (IntentUtils.isIntentForLaunchApp(intent)) {
          TeamsLogger.info(
            "Onboarding",
            "LauncherActivity --> TeamsActivity, launch and land on the conversation list"
          )
          intent.putExtra("destination", R.id.spaceListFragment)
        } else if (IntentUtils.isWebWebexDeepLink(
            intent,
            "send-feedback"
          )
        ) {
          TeamsLogger.info(
            "Onboarding",
            "LauncherActivity --> TeamsActivity, launch and land on the Feedback dialog."
          )
        } else if (IntentUtils.isWebWebexDeepLink(
            intent,
            "deviceAuth"
          )
        ) {
          TeamsLogger.info(
            "Onboarding",
            "LauncherActivity --> TeamsActivity, launch and land on the device authorization dialog."
          )
        }
        // Mirrors the incoming action, extras, data and type onto an explicit TeamsActivity
        // intent.
        Intent(
          applicationContext,
          TeamsActivity::class.java
        ).apply {
          action = intent.action
          val extras = intent.extras
          if (extras != null) {
            putExtras(extras)
          }

          if (IntentUtils.isIntentMeetingContent(intent)) {
            putExtra(
              "callOrigin",
              if (IntentUtils.isMeetingDeepLink(intent?.data)) "deep_link" else "protocol"
            )
          }

          setDataAndType(intent.data, intent.type)
        }
      }

    // Call intents have their action cleared, and this applies to a pending intent as well.
    if (intent.isCall()) {
      newIntent.action = null
    }

    // The launch is queued rather than performed here; it runs when per-user settings report
    // initialized.
    deferredActions.enqueue(
      Trigger.PER_USER_SETTINGS_INITIALIZED
    ) { launchIntent(newIntent) }
  }

  /**
   * Returns the nested intent only when it resolves to an activity of this application,
   * pinned to that activity and without URI grant flags.
   */
  private fun ownPendingIntent(pendingIntent: Intent?): Intent? {
    if (pendingIntent == null) return null
    // Clearing the selector makes resolution use this intent's own data.
    pendingIntent.selector = null
    // No matching activity means the pending intent is dropped.
    val target = pendingIntent.resolveActivity(packageManager) ?: return null
    // Only activities in this app's package are accepted.
    if (target.packageName != packageName) return null
    // A non-exported activity is kept only when it is one of the call UIs or the main screen that
    // this launcher already opens.
    val info = pendingIntent.resolveActivityInfo(packageManager, 0) ?: return null
    if (!info.exported && target.className != TeamsActivity::class.java.name &&
      !isLauncherRedirectedCallUi(Intent().setComponent(target))
    ) return null
    // Pins the component so the later startActivity opens the activity that was checked, not a
    // fresh resolution.
    pendingIntent.component = target
    // Grant-URI flags from the nested intent are removed, so it cannot pass on URI permissions by
    // itself.
    pendingIntent.removeFlags(
      Intent.FLAG_GRANT_READ_URI_PERMISSION or
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
    )
    return pendingIntent
  }

  /**
   * True if any of the four IntentUtils checks matches, including meeting content.
   */
  private fun Intent.isCall(): Boolean =
    IntentUtils.isIntentCallingContent(this) ||
      IntentUtils.isIntentCallingFromContactApp(this) ||
      IntentUtils.isIntentForDialPad(this) ||
      IntentUtils.isIntentMeetingContent(this)

  /**
   * Whether the intent targets a call UI (quick or incoming call) that is launched
   * in a dedicated task via FLAG_ACTIVITY_NEW_TASK.
   */
  private fun isLauncherRedirectedCallUi(newIntent: Intent): Boolean {
    // Compares the exact component class name; an intent with no explicit component is never a
    // call UI.
    val className = newIntent.component?.className ?: return false
    return (
      className == QuickCallActivity::class.java.name ||
        className == IncomingCallActivity::class.java.name
      )
  }

  private fun launchIntent(newIntent: Intent) {
    // Checking and setting isLaunched on the main thread makes the first queued call win; every
    // later call does nothing.
    launch(Dispatchers.Main) {
      if (!isLaunched) {
        isLaunched = true
        onboardingViewModelLiveData?.removeObserver(onboardingObserver)
        appLifecycleLiveData.removeObserver(appLifecycleObserver)

        // A call UI gets a new task only when it arrived through a checked pending intent, not
        // when the launcher built the intent itself.
        val redirectedCallUi = isPendingRedirect && isLauncherRedirectedCallUi(newIntent)
        if (redirectedCallUi) {
          TeamsLogger.info(
            TAG,
            "Launching redirected call UI in a dedicated task: ${newIntent.component?.className}"
          )
          newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        TeamsLogger.info(
          TAG,
          "Framework Ready. StartActivity() with intent: ${IntentUtils.dumpIntent(newIntent)}"
        )

        if (hasAndroid12()) {
          // Lets the splash dismiss now that a target is being started.
          splashScreen.setKeepOnScreenCondition { false }
        }

        newIntent.grantContentUriReadPermission()
        startActivity(newIntent)

        // Transition animations are disabled, through the Android 14 API or the older call.
        if (hasAndroid14()) {
          overrideActivityTransition(
            OVERRIDE_TRANSITION_CLOSE,
            0,
            0
          )
        } else {
          overridePendingTransition(0, 0)
        }

        // After a call UI starts in its own task, the launcher's task is removed; otherwise only
        // this activity finishes.
        if (redirectedCallUi) {
          finishAndRemoveTask()
        } else {
          finish()
        }
      }
    }
  }

  /**
   * Shows a non-cancelable dialog on the current foreground activity, or closes at once when there
   * is none.
   */
  private fun loadLibFailure() {
    val activity = ApplicationActivityLifecycleCallbacks.getCurrentActivity()
    if (activity != null) {
      with(WebexAlertDialog.Builder(activity)) {
        setMessage(R.string.app_exit_load_library_fail)
        setPositiveButton(R.string.ok) { _, _ ->
          forceCloseApp()
        }
        setCancelable(false)
        create().show()
      }
    } else {
      forceCloseApp()
    }
  }

  /**
   * Closes every activity, then ends the process with status 0.
   */
  private fun forceCloseApp() {
    TeamsApplication.closeAllActivities()
    exitProcess(0)
  }

  companion object {
    private const val TAG = "WebexLauncher"
  }
}
