/*
 * Hosts the in-call screen. The companion starts it with a call id, and onCreate registers that
 * call with the call manager and subscribes to its events, while a navigation host switches
 * between the call list, the AI note and the picture-in-picture destinations. Leaving the screen
 * goes through onCallBackPressed or onUserLeaveHint, which either request PiP or move the task
 * back; onPictureInPictureModeChanged then moves navigation into or out of the PiP destination.
 * The flags outByInternal, isPaused and pendingTeamsReturnAfterPip, together with the intent's
 * fastLoadToInCall extra, decide whether PiP is tried and whether finishing reopens TeamsActivity.
 * The call manager's externalCallMode goes from 1 to 2 on resume and from 2 back to 1 whenever the
 * screen goes to the background.
 */
package com.daltadex.teams.ui.calls.incall

import android.util.Rational
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.window.layout.WindowInfoTracker
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.BreakoutNotificationType
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.hasAndroid16
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.databinding.ActivityInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.AttendeeStartAssistantRequest
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.EndMeetingOnOneParticipant
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.incall.autoendmeeting.AutoEndMeetingDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionNotificationListener
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import com.daltadex.teams.ui.calls.postcall.GuestPostCallActivity
import com.daltadex.teams.ui.calls.utils.CallHistoryUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.isCurrentDestination
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getCallManager
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Keeps the aspect ratio between 10:21 and 21:10.
fun getCoercedRational(width: Int, height: Int): Rational {
    // The ratio is width over height. For example, 2400 by 1000 gives 2.4, which is above 2.1, so
    // 21:10 is returned instead of 2400:1000. A zero height with a nonzero width gives infinity
    // and also takes this branch.
    val ratio = width.toFloat() / height.toFloat()
    if (ratio > 2.1f) {
        return Rational(21, 10)
    }
    // The lower bound is 10 divided by 21 written as a float; 400 by 1000 gives 0.4, so 10:21 is
    // returned.
    if (ratio < 0.4761905f) {
        return Rational(10, 21)
    }
    // Within the bounds, the exact width and height are used as the ratio.
    return Rational(width, height)
}

/**
 * Shows the calls held by the call manager and receives breakout-session notifications through
 * BreakoutSessionNotificationListener. Per-call state is read back through getCallManager() at
 * each use rather than kept in fields.
 */
class InCallActivity : BaseActivity(), BreakoutSessionNotificationListener {

    private lateinit var binding: ActivityInCallBinding

    /**
     * True between onPause and the next onResume. The PiP check posted from onResume reads it, so
     * that check does nothing if the activity paused again before the post ran.
     */
    private var isPaused: Boolean = false

    /**
     * Set only when a fast-load back press has successfully requested PiP.
     * onPictureInPictureModeChanged consumes it to open TeamsActivity once PiP is active, and
     * clears it when PiP ends.
     */
    private var pendingTeamsReturnAfterPip: Boolean = false

    /**
     * Stays false when onCreate redirects to the launcher. In that case onUserLeaveHint skips its
     * PiP logic and onDestroy skips call cleanup, because the activity never added a call.
     */
    private var isInitialized: Boolean = false

    private val notificationManager: NotificationManager by inject()

    /**
     * One-shot marker for a departure the app started itself. The next onUserLeaveHint resets it
     * and returns without trying PiP or moving the task.
     */
    var outByInternal = false

    /**
     * At most one browser service is kept. Creating a new one disposes the previous instance
     * first, and onDestroy disposes whatever remains.
     */
    private var browserService: BrowserService? = null
    /**
     * Captured in onStop and reset in onStart. On ChromeOS, onDestroy ends the active call only
     * when this is false, so a rotation or resize does not hang up.
     */
    private var isConfigChanged: Boolean = false
    /**
     * Enabled in onCreate and disabled in onDestroy.
     */
    private var orientationListener: OrientationListener? = null
    /**
     * When true, onUserLeaveHint returns before any PiP attempt so that an external browser
     * sign-in can take the foreground.
     */
    var openUrlInSystemBrowser = false
    /**
     * The last toast shown, kept so the next one can cancel it instead of queueing behind it.
     */
    private var activeToast: Toast? = null

    /**
     * The dialog for an attendee's assistant request. It is null when none is shown, so at most
     * one is tracked.
     */
    private var attendeeStartAssistantRequestDialog: AlertDialog? = null

    companion object {
        // These keys are required by [InCallActivity]
        private const val TAG_CALL_ID = "callId"
        /**
         * Serves both as the fragment-result request key and as the boolean key inside the result
         * bundle.
         */
        const val ENABLE_BACK_CALLBACK = "enableBackPressCallBack"

        /**
         * Entries in bundle are added after callId, so a bundle that carries its own callId entry
         * overrides the argument.
         */
        fun start(
            context: Context,
            callId: String,
            bundle: Bundle? = null,
        ) {
            TeamsLogger.debug(
                "Calling",
                "Try to start InCallActivity callId = $callId"
            )
            val intent = Intent(
                context, InCallActivity::class.java
            ).apply {
                putExtra(TAG_CALL_ID, callId)
                bundle?.let {
                    putExtras(it)
                }
                // This assignment replaces any earlier flags. NEW_TASK is needed because context
                // need not be an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // On ChromeOS the call opens beside the current window in an 800 by 600 dp box,
                // from (100, 100) to (900, 700) dp.
                if (OSUtils.isChromeOS()) {
                    addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
                }
            }
            val options = if (OSUtils.isChromeOS()) {
                ActivityOptions.makeBasic()
                    .setLaunchBounds(
                        Rect(
                            100.getDp(),
                            100.getDp(),
                            900.getDp(),
                            700.getDp()
                        )
                    ).toBundle()
            } else null
            context.startActivitySafely(intent, options)
        }

        /**
         * Display id 0 is the default display, so the call screen opens on the device's main
         * display whichever display carContext belongs to.
         */
        fun startFromAuto(
            carContext: Context,
            callId: String,
        ) {
            TeamsLogger.debug(
                "Calling",
                "Try to start InCallActivity from Auto callId = $callId"
            )
            val intent = Intent(
                carContext, InCallActivity::class.java
            ).apply {
                putExtra(TAG_CALL_ID, callId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val options = ActivityOptions.makeBasic().also {
                it.launchDisplayId = 0
            }.toBundle()
            carContext.startActivitySafely(intent, options)
        }

        /**
         * Does nothing when the fragment is detached or is hosted by a different activity.
         */
        fun markAsLeave(fragment: Fragment) {
            (fragment.activity as? InCallActivity)?.outByInternal = true
        }

        /**
         * Applies to whichever activity is current, and does nothing unless that activity is an
         * InCallActivity.
         */
        fun markAsLeaveWithoutPip() {
            (TeamsApplication.getCurrentActivity() as? InCallActivity)?.outByInternal = true
        }

        /**
         * Returns false when no activity is current, when a different activity is current, or when
         * the call screen is shrunk to PiP.
         */
        fun isCurrentActiveAndNotInPiP(): Boolean {
            val activity = TeamsApplication.getCurrentActivity() as? FragmentActivity
            return activity is InCallActivity &&
                    !activity.isInPictureInPictureMode
        }
    }

    /**
     * Public so that NetworkStateCollector can read boundToPreferredNetwork from it.
     */
    val networkConnection by inject<NetworkConnection>()

    private val simultaneousInterpretationViewModel: SimultaneousInterpretationViewModel by viewModel()

    /**
     * Internal so that WindowLayoutCollector can feed folding changes into it; onStop clears its
     * folding info.
     */
    internal val foldableSupportViewModel: FoldableSupportViewModel by viewModel()

    /**
     * Receives every key-down before the default handling; nothing it does can change what
     * onKeyDown returns.
     */
    var keyEventListener: FragmentKeyEvent? = null

    private val callHistoryUtils: CallHistoryUtils by inject()

    /**
     * Only true is posted here, so observers learn that a touch happened but not where it was.
     */
    val userTouchScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val composeDataHolder: IComposeDataHolder by inject()

    /**
     * Lets a fragment see key presses that arrive at this activity.
     */
    interface FragmentKeyEvent {
        fun onKeyDown(
            keyCode: Int,
            event: KeyEvent?,
        )
    }

    /**
     * Enabled when constructed, but added to the dispatcher only when external PiP is supported.
     * onStart and the ENABLE_BACK_CALLBACK fragment result then turn it on and off.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackKeyEvent()
        }
    }

    /**
     * Returns null for a finishing or destroyed activity. That check comes before binding is
     * touched, and onCreate leaves binding uninitialized on the launcher redirect path. It also
     * returns null when the host fragment is not found.
     */
    private fun getNavControllerOrNull(): NavController? {
        if (isFinishing || isDestroyed) return null
        val navHostFragment = supportFragmentManager.findFragmentById(binding.inCallNavHostFragment.id) as? NavHostFragment
        return navHostFragment?.navController
    }

    /**
     * Runs block only when a nav controller is available.
     */
    private inline fun withNavController(block: (NavController) -> Unit) {
        getNavControllerOrNull()?.let(block)
    }

    /**
     * With hide set to true, PiP is skipped entirely and the task is only moved back. Otherwise
     * the choice between PiP and the background depends on the active call and the device state.
     */
    fun onCallBackPressed(hide: Boolean = false) {
        if (hide) {
            moveTaskToBack(true)
            // Mode 2 falls back to 1 every time the screen is sent away; onResume does the
            // reverse.
            if (getCallManager().externalCallMode.value == 2) {
                getCallManager().setExternalCallMode(1)
            }
            return
        }

        // Any one of these conditions blocks PiP. Each is evaluated again below only to log which
        // ones hold, so a single press can log several lines.
        val isNotSupportPiP = OSUtils.isChromeOS() || DeviceUtils.isDexMode() ||
            getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isSharing == true ||
            getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode() ||
            MercedesAutoUtils.isMercedesAuto ||
            notificationManager.isShowingCallNotificationOnAndroid12 ||
            AccessibilityUtil.isAccessibilityEnabled(this)

        if (isNotSupportPiP) {
            if (OSUtils.isChromeOS()) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to chrome OS"
            )
            if (DeviceUtils.isDexMode()) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to dex mode"
            )
            if (getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isSharing == true) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to share"
            )
            if (getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode()) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to audio only mode"
            )
            if (MercedesAutoUtils.isMercedesAuto) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to mercedes auto mode"
            )
            if (notificationManager.isShowingCallNotificationOnAndroid12) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to android 12"
            )
            if (AccessibilityUtil.isAccessibilityEnabled(this)) TeamsLogger.debug(
                "Calling",
                "onCallBackPressed ignore PIP due to accessibility mode"
            )
        }

        // When the screen was fast-loaded from a call notification, dismissing it hands back to
        // TeamsActivity. This happens right away when PiP is not entered, and otherwise once PiP
        // has started.
        if (isBwcFastLoadToInCallFromNotification()) {
            // Cleared first so that a flag left over from an earlier press cannot cause a second
            // TeamsActivity launch.
            pendingTeamsReturnAfterPip = false
            // Short-circuit evaluation means PiP is not even requested when a blocking condition
            // holds.
            val pipEntered = !isNotSupportPiP && enterPictureInPictureModeCompat()
            TeamsLogger.debug("Calling", "fast-load back press: PiP request result = $pipEntered")

            when {
                pipEntered -> {
                    pendingTeamsReturnAfterPip = true
                }
                else -> {
                    moveTaskToBack(true)
                    launchTeamsActivityAfterFastLoadBackPress()
                    if (getCallManager().externalCallMode.value == 2) {
                        getCallManager().setExternalCallMode(1)
                    }
                }
            }
            return
        }

        when {
            // Without the fast-load extra the screen only goes to PiP or the background, and
            // TeamsActivity is not started.
            isNotSupportPiP -> {
                moveTaskToBack(true)
                if (getCallManager().externalCallMode.value == 2) {
                    getCallManager().setExternalCallMode(1)
                }
            }
            else -> {
                val result = enterPictureInPictureModeCompat()
                TeamsLogger.debug(
                    "Calling",
                    "try to enter picture in picture from back key, result = $result"
                )
                // enterPictureInPictureModeCompat returns false when PiP is refused or the request
                // throws, so the task goes to the background instead.
                if (!result) {
                    moveTaskToBack(true)
                    if (getCallManager().externalCallMode.value == 2) {
                        getCallManager().setExternalCallMode(1)
                    }
                }
            }
        }
    }

    /**
     * Clearing the fast-load extra stops a later finish() from opening TeamsActivity a second
     * time. Setting outByInternal makes the onUserLeaveHint caused by this launch skip PiP.
     */
    private fun launchTeamsActivityAfterFastLoadBackPress() {
        TeamsLogger.debug("Calling", "fast-load back press: bring TeamsActivity to foreground")
        clearFastLoadToInCallFlag()
        outByInternal = true
        TeamsActivity.startTeamsActivity(
            context = this,
            destinationPage = null,
            messageAction = Bundle(),
            fromPageClassName = this::class.java.name
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Even without ready core services, super.onCreate must still be called, because the
        // platform requires it, before the activity finishes. Passing null drops the saved state,
        // and any exception is logged and ignored because the activity is finishing anyway.
        if (!TestUtils.isInstrumentation() && !getCoreFramework().servicesReady()) {
            TeamsLogger.info(
                "SystemInfo",
                "CoreFramework is not initialized. Redirect to WebexLauncher"
            )
            startActivity(Intent(this, WebexLauncherActivity::class.java))
            try {
                super.onCreate(null)
            } catch (t: Throwable) {
                TeamsLogger.warn(
                    "WebexTeams",
                    "Ignoring super.onCreate() exception for finishing activity on launcher redirect: " + t.localizedMessage
                )
                CrashlyticsLogUtils.logException(
                    t,
                    "Ignoring super.onCreate() exception for finishing activity on launcher redirect"
                )
            }
            // Passing false keeps this redirect from also opening TeamsActivity when the fast-load
            // extra is present.
            finish(false)
            return
        }
        // Marks the normal path; everything below assumes the core services are ready.
        isInitialized = true

        super.onCreate(savedInstanceState)
        TeamsLogger.debug("Calling", "Adding unlock flags")
        UIUtils.addUnlockFlags(this)
        binding = ActivityInCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window draws behind the system bars, so the listener below pads the root itself and
        // reports the keyboard height to the compose holder.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.inCallRoot) { view, insets ->
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationBarInfo = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This is the keyboard height without the navigation bar. For example, an IME bottom
            // of 900 px, a bar bottom of 120 px and a density of 3 give 780 px, reported as 260
            // dp. When the keyboard is hidden the difference is negative, so 0 is reported.
            val imeHeight = imeInsets.bottom - navigationBarInfo.bottom
            val density = view.resources.displayMetrics.density
            val imeHeightInDp = if (imeHeight > 0) imeHeight / density else 0f

            composeDataHolder.imeHeightChanged(isLandscape, imeHeightInDp.toInt())
            // The bottom padding is whichever is larger of the bar height and the keyboard height,
            // so content sits above the taller of the two.
            view.setPadding(
                navigationBarInfo.left,
                navigationBarInfo.top,
                navigationBarInfo.right,
                navigationBarInfo.bottom.coerceAtLeast(imeInsets.bottom)
            )
            // Consumed insets are not passed on to child views, which rely on this padding
            // instead.
            WindowInsetsCompat.CONSUMED
        }

        orientationListener = OrientationListener(this)
        orientationListener?.enable()

        // A fresh start registers the call from the intent. A restore keeps whatever the call
        // manager already holds, and finishes if it holds no calls.
        if (savedInstanceState == null) {
            addCallToCallManager(intent)
        } else {
            if (getCallManager().callIdList.isEmpty()) {
                TeamsLogger.debug("Calling", "No call in list from activity restore, finish InCallActivity")
                finish()
            }
        }
        // Back handling here is tied to PiP, so without external PiP support no callback is
        // registered.
        if (supportPipModeNow()) {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }

        // Folding updates are collected only on devices that FoldableSupportUtils reports as
        // foldable.
        if (FoldableSupportUtils.isFoldableSupportDevice()) {
            observeWindowLayoutInfo()
        }

        getCallManager().onMainWindowReady()

        // Once every call has ended, fetching call history is skipped. Guests then go to the
        // post-call screen, and everyone else finishes.
        getCallManager().allCallEndEvent.observe(this) {
            TeamsLogger.debug("Calling", "No call in list, finish InCallActivity")
            // Skip fetch call history items
            callHistoryUtils.shouldSkipFetchItems.set(true)
            if (launchPostCall()) {
                TeamsLogger.debug("Calling", "launched post call for guest")
                return@observe
            }
            // Reads the LiveData's current value rather than the observer argument; the second
            // element of the pair decides which path is taken.
            val isCallLeftMeetingToJoined = getCallManager().allCallEndEvent.getValue()?.second == true
            // When that flag is set, finishing does not go back to TeamsActivity through the
            // fast-load path. Instead, TeamsActivity is opened below on the meetings tab with the
            // recording tab requested.
            finish(!isCallLeftMeetingToJoined)
            if (isCallLeftMeetingToJoined) {
                TeamsActivity.startTeamsActivity(
                    context = ViewUtils.requireActivity(this),
                    destinationPage = R.id.meetingsTabsFragment,
                    messageAction = Bundle().apply {
                        putBoolean("showRecordingTab", true)
                    },
                    fromPageClassName = ViewUtils.requireActivity(this)::class.java.name
                )
            }
        }

        // Handoff actions are passed straight to the interpretation view model.
        getCallManager().siHandoffActionEvent.observe(this) {
            TeamsLogger.debug("Calling", " InCallActivity siHandoffActionEvent $it")
            simultaneousInterpretationViewModel.clickInterpreterActionButton(it)
        }

        getCallManager().moveMeetingEvent.observe(this) { isMovingYourMeeting ->
            TeamsLogger.debug("Calling", "moveMeetingEvent: $isMovingYourMeeting")
            if (isMovingYourMeeting) {
                showMovingYourMeetingBanner()
            }
        }

        getCallManager().toastEvent.observe(this) {
            showCustomLongAtCenterToast(it)
        }

        // Skipped while in PiP so that the PiP destination stays on top of the back stack.
        getCallManager().backToCallViewEvent.observe(this) {
            TeamsLogger.debug("Calling", "back to call view, isInPip:$isInPictureInPictureMode")
            if (!isInPictureInPictureMode) {
                popBackToCallListFragment()
            }
        }

        // Not cancelable, so the user has to press OK to close it.
        getCallManager().callMaxDurationLiveEvent.observe(this) {
            TeamsLogger.debug("Calling", "CallMaxDurationLiveEvent")
            WebexAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }

        getCallManager().endMeetingOnOneParticipantLiveEvent.observe(this) { endMeetingOnOneParticipant ->
            showAutoEndMeetingOnOneParticipantIfNeeded(endMeetingOnOneParticipant)
        }

        getCallManager().dismissEndMeetingOnOneParticipant.observe(this) {
            val dialogFragment = supportFragmentManager.findFragmentByTag("AutoEndMeetingDialogFragment") as? DialogFragment
            dialogFragment?.dismiss()
        }

        getCallManager().attendeeStartAssistantRequestLiveEvent.observe(this) { attendeeStartAssistantRequest ->
            showAttendeeStartAssistantRequestIfNeeded(attendeeStartAssistantRequest)
        }

        getCallManager().dismissAttendeeStartAssistantRequest.observe(this) {
            clearAttendeeStartAssistantRequestDialog()
        }

        // Lets fragments turn back handling on or off. Turning it on still requires the PiP
        // app-op, and a bundle without the key counts as true.
        supportFragmentManager.setFragmentResultListener(ENABLE_BACK_CALLBACK, this) { requestKey, bundle ->
            when (requestKey) {
                ENABLE_BACK_CALLBACK -> {
                    onBackPressedCallback.isEnabled = bundle.getBoolean(ENABLE_BACK_CALLBACK, true) && hasPictureInPicturePermission()
                }
            }
        }
        observeWindowSizeInfo()
        collectNetworkState()

        if (isSurvivabilityMode()) {
            showSurvivabilityBanner()
        } else {
            binding.survivabilityBannerComposeView.isVisible = false
        }
    }

    private fun isSurvivabilityMode() = getCoreFramework().isRunningInECPSurvivabilityMode()

    /**
     * The composition is disposed along with the activity. Calling this again, as
     * leaveCallPipFragment does, replaces the content.
     */
    private fun showSurvivabilityBanner() {
        binding.survivabilityBannerComposeView.isVisible = true
        binding.survivabilityBannerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this))
        binding.survivabilityBannerComposeView.setContent { InCallActivityContent() }
    }

    /**
     * A null or silent event dismisses any open dialog. The dialog is shown only when none is open
     * and the end time is still in the future.
     */
    private fun showAutoEndMeetingOnOneParticipantIfNeeded(endMeetingOnOneParticipant: EndMeetingOnOneParticipant?) {
        val dialogFragment = supportFragmentManager.findFragmentByTag("AutoEndMeetingDialogFragment") as? DialogFragment
        if (endMeetingOnOneParticipant == null || !endMeetingOnOneParticipant.message.shouldShowMessage) {
            dialogFragment?.dismiss()
            return
        }
        if (dialogFragment == null &&
            endMeetingOnOneParticipant.message.shouldShowMessage &&
            System.currentTimeMillis() < endMeetingOnOneParticipant.endMeetingTime
        ) {
            // In PiP, the event is posted back to the same LiveData so that it stays the current
            // value, which onResume passes here again.
            if (isInPictureInPictureMode) {
                getCallManager().endMeetingOnOneParticipantLiveEvent.postValue(endMeetingOnOneParticipant)
                return
            }

            // The matching notification is dismissed before the in-app dialog takes over.
            getCallManager().dismissEndMeetingOnOneParticipantNotification(
                this,
                endMeetingOnOneParticipant.callId
            )

            AutoEndMeetingDialogFragment.show(
                supportFragmentManager,
                endMeetingOnOneParticipant
            )
            // Commits the show immediately so the tag lookup above finds the dialog, and a second
            // event arriving soon after cannot add a duplicate.
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Dismissing also fires the dialog's dismiss listener if one is still set.
     */
    private fun clearAttendeeStartAssistantRequestDialog() {
        attendeeStartAssistantRequestDialog?.dismiss()
        attendeeStartAssistantRequestDialog = null
    }

    /**
     * Uses the same gating as the auto-end dialog, except that an open dialog is kept and only its
     * notification is dismissed.
     */
    private fun showAttendeeStartAssistantRequestIfNeeded(attendeeStartAssistantRequest: AttendeeStartAssistantRequest?) {
        if (attendeeStartAssistantRequest == null || !attendeeStartAssistantRequest.shouldShow) {
            clearAttendeeStartAssistantRequestDialog()
            return
        }

        // Deferred while in PiP in the same way as the auto-end dialog.
        if (isInPictureInPictureMode) {
            getCallManager().attendeeStartAssistantRequestLiveEvent.postValue(attendeeStartAssistantRequest)
            return
        }

        getCallManager().dismissAttendeeStartAssistantRequestNotification(
            context = this,
            tag = attendeeStartAssistantRequest.callId
        )

        // Checked before building anything so a repeated event does not stack a second dialog.
        if (attendeeStartAssistantRequestDialog?.isShowing == true) return

        // The view model is fetched once here and shared by all three buttons.
        val callViewModel = getCallManager().getCallViewModel(attendeeStartAssistantRequest.callId)
        WebexAlertDialog.Builder(this).apply {
            setTitle(attendeeStartAssistantRequest.message.title)
            setMessage(attendeeStartAssistantRequest.message.message)
            // OK starts the assistant. The neutral and negative buttons both decline, passing
            // false and true respectively.
            setPositiveButton(attendeeStartAssistantRequest.message.okButtonLabel) { _: DialogInterface, _: Int ->
                callViewModel.hostStartAiAssistant()
                clearAttendeeStartAssistantRequestDialog()
            }
            setNeutralButton(attendeeStartAssistantRequest.message.secondChoiceButtonLabel) { _: DialogInterface, _: Int ->
                callViewModel.hostDeclinedAiAssistant(false)
                clearAttendeeStartAssistantRequestDialog()
            }
            setNegativeButton(attendeeStartAssistantRequest.message.cancelButtonLabel) { _: DialogInterface, _: Int ->
                callViewModel.hostDeclinedAiAssistant(true)
                clearAttendeeStartAssistantRequestDialog()
            }
            // Not cancelable, so one of the three buttons has to be chosen.
            setCancelable(false)
        }.create().also { dialog ->
            attendeeStartAssistantRequestDialog = dialog
            // Any dismissal, whether by a button or by clearAttendeeStartAssistantRequestDialog,
            // resets the request in the call manager. onDestroy removes this listener first so
            // that destruction does not reset it.
            dialog.setOnDismissListener {
                getCallManager().resetAttendeeStartAssistantRequestIfNeeded(attendeeStartAssistantRequest.callId)
            }
        }.show()
    }

    /**
     * Posts for every event, moves included. Several posts made before the main thread runs
     * collapse into a single delivery.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        userTouchScreenLiveData.postValue(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Collection runs only while the activity is started. It stops at onStop, which also clears
     * the folding info, and restarts on the next start.
     */
    private fun observeWindowLayoutInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@InCallActivity)
                    .windowLayoutInfo(this@InCallActivity)
                    .collect(WindowLayoutCollector(this@InCallActivity))
            }
        }
    }

    /**
     * Reports only size changes. Moving the root from left 0 and right 1000 to left 100 and right
     * 1100 keeps the width at 1000 and sends nothing.
     */
    private fun observeWindowSizeInfo() {
        binding.root.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val currentWidth = right - left
            val currentHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (currentWidth != oldWidth || currentHeight != oldHeight) {
                getCallManager().updateCallWindowSize(currentWidth, currentHeight)
            }
        }
    }

    /**
     * The PiP app-op is checked again on every start because the user can change it while the
     * activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (supportPipModeNow()) {
            onBackPressedCallback.isEnabled = hasPictureInPicturePermission()
        }
        isConfigChanged = false
        TeamsLogger.debug("Calling", "activity onStart")
    }

    /**
     * Only guests outside ChromeOS and the isDexMode check get the post-call screen. The activity
     * then finishes without returning to TeamsActivity, and returning true tells callers to stop.
     */
    private fun launchPostCall(wait: Boolean = false): Boolean {
        if (TeamsApplication.get().isGuest == true && !OSUtils.isChromeOS() && !DeviceUtils.isDexMode()) {
            TeamsLogger.debug("Calling", "launching GuestPostCallActivity with [wait=$wait]")
            GuestPostCallActivity.start(ViewUtils.requireActivity(this), needWaitForAlert = wait)
            finish(false)
            return true
        } else {
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        TeamsLogger.debug("Calling", "activity onResume")
        // A breakout-session action carried by the intent is applied once: the call list is shown,
        // the action is handled and the extra is removed. If callId is missing, the action is
        // skipped and the extra is kept.
        intent.extras?.let { data ->
            val callId = data.getString(TAG_CALL_ID)
            val notification: NotificationActionButton? =
                if (hasAndroid13()) {
                    data.getParcelable(
                        "breakoutSessionNotificationExtra",
                        NotificationActionButton::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable("breakoutSessionNotificationExtra") as? NotificationActionButton
                }
            val breakoutSessionNotificationExtra = callId to notification
            breakoutSessionNotificationExtra.second?.let {
                val callIdFromNotification = callId ?: return@let
                popBackToCallListFragment()
                getCallManager().handleBreakoutSessionButton(callIdFromNotification, it)
                intent.removeExtra("breakoutSessionNotificationExtra")
            }
        }
        // Mode 1 becomes 2 while the screen is in front; onPause and the leave paths set it back.
        if (getCallManager().externalCallMode.value == 1) {
            getCallManager().setExternalCallMode(2)
        }

        // Dialogs that were deferred while in PiP or in the background are retried from the
        // LiveData's current values.
        showAutoEndMeetingOnOneParticipantIfNeeded(getCallManager().endMeetingOnOneParticipantLiveEvent.value)
        showAttendeeStartAssistantRequestIfNeeded(getCallManager().attendeeStartAssistantRequestLiveEvent.value)

        if (supportPipModeNow()) {
            // Posted so it runs after resume has finished. By then the activity may be finishing
            // or paused again, which the guard checks.
            Handler(Looper.getMainLooper()).post {
                if (isFinishing || isDestroyed || isPaused) {
                    return@post
                }
                val pipMode = isInPictureInPictureMode
                TeamsLogger.debug(
                    "Calling",
                    // This is the pip state when the activity resume, not when pip actually called.
                    "try to apply picture in picture after resume activity $pipMode"
                )
                // Passes the PiP state as it is when the post runs; only false has any effect.
                applyPipMode(pipMode)
            }
        }
    }

    /**
     * Leaves the PiP destination when the screen is full size. True does nothing because
     * onPictureInPictureModeChanged handles entering PiP.
     */
    private fun applyPipMode(pipMode: Boolean) {
        if (!pipMode) {
            leaveCallPipFragment()
        }
    }

    /**
     * The fast-load extra is copied from the current intent to the new one before setIntent
     * replaces it, so isBwcFastLoadToInCallFromNotification keeps returning true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        addCallToCallManager(intent)
        // handleIntent is given the new intent directly, so it does not depend on setIntent having
        // run.
        handleIntent(intent)
        if (isBwcFastLoadToInCallFromNotification()) {
            intent.putExtra("fastLoadToInCall", true)
        }
        setIntent(intent)
    }

    /**
     * Intent actions run 500 ms later on the main thread. IntentActionRunnable checks that the
     * activity is still alive before showing a dialog.
     */
    private fun handleIntent(intent: Intent) {
        Handler(Looper.getMainLooper()).postDelayed(
            IntentActionRunnable(intent, this),
            500
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        keyEventListener?.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null callId ends the screen. Otherwise the call is added, and if the call manager still
     * holds no call afterwards, guests go to the post-call screen with wait set to true and
     * everyone else finishes.
     */
    private fun addCallToCallManager(intent: Intent?) {
        val callId = intent?.getStringExtra(TAG_CALL_ID)
        if (callId != null) {
            getCallManager().addCall(callId)
            if (getCallManager().callIdList.isEmpty()) {
                TeamsLogger.debug("Calling", "empty callIdList, finish")
                if (launchPostCall(wait = true)) {
                    TeamsLogger.debug("Calling", "launched post call for guest")
                    return
                }
                finish()
            }
        } else {
            TeamsLogger.error(
                "Calling",
                null,
                "callId is null, exit call view"
            )
            finish()
        }
    }

    /**
     * Runs when the user leaves through an action such as Home. Internal departures and a
     * system-browser sign-in skip it, and nothing happens before initialization, on ChromeOS, or
     * under the isDexMode check.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (outByInternal) {
            outByInternal = false
            return
        }
        if (openUrlInSystemBrowser) {
            TeamsLogger.info("EAF", "using system browser to sign in, so shouldn't enter in PIP")
            return
        }

        if (!OSUtils.isChromeOS() && !DeviceUtils.isDexMode() && isInitialized) {
            // True when any condition blocks PiP. Compared with onCallBackPressed, this adds an
            // active Call Me connection in a meeting, while ChromeOS and the isDexMode check are
            // already excluded above.
            val isNeedToEnablePip = getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isSharing == true ||
                getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode() ||
                MercedesAutoUtils.isMercedesAuto ||
                notificationManager.isShowingCallNotificationOnAndroid12 ||
                (
                    getCallManager().getCallInfo(getCallManager().getActiveCallId())
                        ?.isMeeting == true &&
                        getCallManager().getCallInfo(getCallManager().getActiveCallId())
                            ?.isCallMeInProgress == true &&
                        getCallManager().getCallInfo(
                            getCallManager().getActiveCallId()
                        )?.selectedAudioOption == AudioConnectionType.CallMe
                    ) ||
                AccessibilityUtil.isAccessibilityEnabled(this)
            // When nothing blocks PiP, it is tried only if external PiP is supported and the
            // app-op is granted. A refusal only resets mode 2 to 1; the task is not moved because
            // the user is already leaving.
            if (!isNeedToEnablePip) {
                if (supportPipModeNow() && hasPictureInPicturePermission()) {
                    val result = enterPictureInPictureModeCompat()
                    if (!result) {
                        if (getCallManager().externalCallMode.value == 2) {
                            getCallManager().setExternalCallMode(1)
                        }
                    }
                }
                return
            }

            if (getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isSharing == true) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to share"
            )
            if (getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode()) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to audio only mode"
            )
            if (MercedesAutoUtils.isMercedesAuto) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to mercedes auto mode"
            )
            if (notificationManager.isShowingCallNotificationOnAndroid12) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to android 12"
            )
            if (getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isMeeting == true &&
                getCallManager().getCallInfo(getCallManager().getActiveCallId())?.isCallMeInProgress == true &&
                getCallManager().getCallInfo(getCallManager().getActiveCallId())?.selectedAudioOption == AudioConnectionType.CallMe
            ) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to call me"
            )
            if (AccessibilityUtil.isAccessibilityEnabled(this)) TeamsLogger.debug(
                "Calling",
                "onUserLeaveHint ignore PIP due to Accessibility mode"
            )

            // When PiP is blocked, the task is sent back explicitly.
            moveTaskToBack(true)

            if (getCallManager().externalCallMode.value == 2) {
                getCallManager().setExternalCallMode(1)
            }
        }
    }

    /**
     * Hides the keyboard and restores mode 1 before marking the activity as paused.
     */
    override fun onPause() {
        super.onPause()

        UIUtils.hideSoftKeyboard(this)
        TeamsLogger.debug("Calling", "activity onPause")

        if (getCallManager().externalCallMode.value == 2) {
            getCallManager().setExternalCallMode(1)
        }
        isPaused = true
    }

    override fun onStop() {
        super.onStop()
        // Sampled here so that onDestroy can tell a configuration change apart from a real close.
        isConfigChanged = isChangingConfigurations
        // Folding info and the media layout group are emptied while the activity is stopped; the
        // window-layout collection fills folding info again after the next start.
        foldableSupportViewModel.clearFoldingFeatureInfo()
        getCallManager().getCallViewModel(getCallManager().getActiveCallId()).mediaLayoutViewModel.updateGroup(
            emptyList()
        )
        TeamsLogger.debug("Calling", "isConfigChanged = $isConfigChanged")
    }

    override fun onDestroy() {
        TeamsLogger.debug("Calling", "activity destroyed.")
        orientationListener?.disable()
        // The dismiss listener is removed before dismissing so that destruction does not reset the
        // pending request in the call manager.
        attendeeStartAssistantRequestDialog?.setOnDismissListener(null)
        clearAttendeeStartAssistantRequestDialog()
        // A failure in the base class is logged and swallowed so that the call cleanup below still
        // runs.
        try {
            super.onDestroy()
        } catch (t: Throwable) {
            TeamsLogger.error("WebexTeams", t, "onDestroy failed.")
            // any issue during onDestroy shouldn't block us
            CrashlyticsLogUtils.logException(
                t,
                "Ignoring super.onDestroy() exception for finishing activity on launcher redirect"
            )
        }

        // Redirected instances stop here because they never registered a call.
        if (!isInitialized) {
            return
        }

        getCallManager().clearCallViewModels()

        // On ChromeOS, closing the window ends the active call unless onStop saw a configuration
        // change.
        if (OSUtils.isChromeOS() && !isConfigChanged) {
            TeamsLogger.debug("Calling", "end call")
            endCall()
        }
        disposeBrowserService()
    }

    /**
     * Ends and removes the active call only when its id is a valid UUID; any other id leaves the
     * call manager untouched.
     */
    private fun endCall() {
        val callId: String = getCallManager().getActiveCallId()
        if (callId.isValidUuid()) {
            getCallManager().endCall(callId)
            getCallManager().removeCall(callId)
        }
    }

    private fun showMovingYourMeetingBanner() {
        binding.movingYourMeetingBanner.visibility = View.VISIBLE
        TeamsLogger.debug("Calling", "Moving your meeting")
    }

    /**
     * Reads the PiP app-op for this uid and package. A missing AppOpsManager gives a null mode and
     * therefore false, and any mode other than allowed also gives false.
     */
    private fun hasPictureInPicturePermission(): Boolean {
        val appOpsManager = getSystemService(AppOpsManager::class.java)
        // hasAndroid16 selects the non-deprecated check; both variants return a mode instead of
        // throwing.
        val mode = if (hasAndroid16()) {
            appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            )
        } else {
            @Suppress("DEPRECATION")
            appOpsManager?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            )
        }
        val hasPermission = mode == AppOpsManager.MODE_ALLOWED
        TeamsLogger.debug("Calling", "check picture in picture permission, permission = $hasPermission")
        return hasPermission
    }

    /**
     * Requests PiP with a 9:16 or 16:9 ratio. The result is false when externalCallMode is 1 or 2,
     * when the system refuses, or when the call throws.
     */
    @SuppressLint("NewApi")
    private fun enterPictureInPictureModeCompat(): Boolean {
        TeamsLogger.debug("Calling", "start enter picture in picture mode")
        val isVisible = getCallManager().externalCallMode.value == 2 || getCallManager().externalCallMode.value == 1
        return if (!isVisible) {
            runCatching {
                enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(pictureRational).build()
                )
            }.onFailure {
                TeamsLogger.debug("Calling", "unable to enter PIP")
            }.getOrElse { false }
        } else {
            TeamsLogger.debug("Calling", "do not use PIP while MNO widget is being used")
            false
        }
    }

    private val pictureRational: Rational
        get() = if (UIUtils.isPortraitMode(this)) Rational(9, 16) else Rational(16, 9)

    /**
     * Reacts only while a nav controller exists. Entering PiP dismisses the escalation and
     * auto-end dialogs, launches TeamsActivity if a fast-load back press is pending, and then
     * navigates to the PiP destination. Leaving PiP drops any pending launch and pops that
     * destination.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (getNavControllerOrNull() == null) {
            return
        }
        TeamsLogger.debug("Calling", "picture in picture config change: $isInPictureInPictureMode")
        // The media layout is told whether the window is in PiP before navigation changes.
        getCallManager().getCallViewModel(getCallManager().getActiveCallId()).mediaLayoutViewModel.updateCallWindowSize(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            (supportFragmentManager.findFragmentByTag("EscalationInviteDialogFragment") as? DialogFragment)?.dismiss()
            (supportFragmentManager.findFragmentByTag("AutoEndMeetingDialogFragment") as? DialogFragment)?.dismiss()
            if (pendingTeamsReturnAfterPip) {
                pendingTeamsReturnAfterPip = false
                launchTeamsActivityAfterFastLoadBackPress()
            }
            goToCallPipFragment()
        } else {
            pendingTeamsReturnAfterPip = false
            leaveCallPipFragment()
        }
    }

    /**
     * Navigates only if the PiP destination is not already current, which avoids a duplicate
     * back-stack entry. Breakout dialogs are dismissed by passing null.
     */
    private fun goToCallPipFragment() {
        val navController = getNavControllerOrNull()
        if (navController != null && !navController.isCurrentDestination(R.id.callingPipFragment)) {
            navController.navigate(R.id.callingPipFragment)
            // dismiss any breakout session dialog
            updateBreakoutSessionIndication(null)
        }

        // The survivability banner is hidden in PiP; leaveCallPipFragment shows it again.
        binding.survivabilityBannerComposeView.isVisible = false
    }

    /**
     * Pops only when the PiP destination is on top. Without a nav controller nothing changes,
     * including the banner.
     */
    private fun leaveCallPipFragment() {
        getNavControllerOrNull()?.let { navController ->
            if (navController.isCurrentDestination(R.id.callingPipFragment)) {
                val result = navController.popBackStack()
                TeamsLogger.debug("Calling", "leave pip mode, result is $result")
            }

            if (isSurvivabilityMode()) showSurvivabilityBanner()
        }
    }

    /**
     * Asks the call manager on every call; the answer is not cached.
     */
    private fun supportPipModeNow(): Boolean {
        val permission = getCallManager().isSupportExternalPip()
        TeamsLogger.debug("Calling", "check support picture in picture, permission = $permission")
        return permission
    }

    /**
     * May be invoked off the main thread, so the dialog update runs on the UI thread. A successful
     * switch also returns to the call list.
     */
    override fun onBreakoutSessionNotification(breakoutSessionIndication: BreakoutSessionIndication) {
        TeamsLogger.info("CallBreakoutSession", "")
        runOnUiThread {
            updateBreakoutSessionIndication(breakoutSessionIndication)
        }
        if (breakoutSessionIndication.notification.switchedSuccess) {
            popBackToCallListFragment()
        }
    }

    /**
     * At the call list or AI note destination, back means leaving the screen through
     * onCallBackPressed; anywhere else it pops one destination.
     */
    override fun handleBackKeyEvent() {
        val navController = getNavControllerOrNull() ?: return
        when {
            navController.isCurrentDestination(R.id.callingListFragment) -> {
                onCallBackPressed()
            }

            navController.isCurrentDestination(R.id.AINoteFragment) -> {
                onCallBackPressed()
            }

            else -> {
                navController.popBackStack()
            }
        }
    }

    /**
     * Pops everything above the call list and keeps the call list itself. If the call list is not
     * on the back stack, nothing is popped.
     */
    private fun popBackToCallListFragment() {
        runOnUiThread {
            getNavControllerOrNull()?.popBackStack(R.id.callingListFragment, false)
        }
    }

    /**
     * An open dialog is always dismissed first, then a toast or a new dialog may follow. The only
     * case skipped entirely is a non-null indication with refresh true and no open dialog. Refresh
     * true with an open dialog replaces that dialog.
     */
    private fun updateBreakoutSessionIndication(breakoutSessionIndication: BreakoutSessionIndication?) {
        TeamsLogger.info("CallBreakoutSession", breakoutSessionIndication?.notification?.type.toString())
        val dialog =
            supportFragmentManager.findFragmentByTag("BreakoutSessionDialogFragment") as BreakoutSessionDialogFragment?

        if (dialog != null || breakoutSessionIndication == null || breakoutSessionIndication.notification?.refresh != true) {
            dialog?.dismiss()
            // Passing null only dismisses, which is how goToCallPipFragment uses it.
            if (breakoutSessionIndication == null) {
                return
            }
            // A successful switch gets a short toast instead of a dialog. Otherwise a dialog
            // appears only if an action dialog or an in-progress view is requested.
            if (breakoutSessionIndication.notification.switchedSuccess) {
                val toastText: String = breakoutSessionIndication.notification.displayContent
                Toaster.showShort(this, toastText)
            } else if (breakoutSessionIndication.notification.showActionDialog || breakoutSessionIndication.notification.showInprogressView) {
                val dialogFragment = BreakoutSessionDialogFragment.newInstance(
                    Bundle().apply {
                        putParcelable(
                            "breakoutSessionNotification",
                            breakoutSessionIndication.notification
                        )
                        putBoolean(
                            "breakoutSessionIsClosing",
                            (breakoutSessionIndication.notification.type ==
                                BreakoutNotificationType.Closing)
                        )
                        putString("callId",
                            breakoutSessionIndication.callId)
                    }
                )
                dialogFragment.show(supportFragmentManager, "BreakoutSessionDialogFragment")
                // Committed immediately so the next lookup by tag finds this dialog.
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Collects on the IO dispatcher until the lifecycle scope is cancelled at destroy;
     * NetworkStateCollector moves view-model work to the main thread.
     */
    private fun collectNetworkState() {
        lifecycleScope.launch(Dispatchers.IO) {
            networkConnection.connectionState.collect(NetworkStateCollector(this@InCallActivity))
        }
    }

    /**
     * A new browser service replaces any previous one even when uri is null, in which case nothing
     * is launched. The tab is pinned to the configured browser package.
     */
    fun performAuthRequestViaCustomTabs(browserConfig: BrowserConfig) {
        val service = createBrowserService(browserConfig)
        browserService = service
        val intent = service.createCustomTabsIntentBuilder(applicationContext)
            .build()
        intent.intent.setPackage(browserConfig.browserPackageName)
        browserConfig.uri?.let { intent.launchUrl(this, it) }
    }

    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("EAF", "Creating BrowserService")
        return BrowserService(
            applicationContext,
            browserConfig,
            CustomTabsManager(applicationContext)
        )
    }

    /**
     * Disposes the current service, if there is one.
     */
    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("EAF", "Discarding existing BrowserService Instance")
            it.dispose()
        }
    }

    /**
     * Reads the extra from whichever intent is current, which is why onNewIntent copies it before
     * calling setIntent.
     */
    private fun isBwcFastLoadToInCallFromNotification(): Boolean {
        return intent?.extras?.getBoolean("fastLoadToInCall", false) == true
    }

    private fun clearFastLoadToInCallFlag() {
        intent?.removeExtra("fastLoadToInCall")
    }

    /**
     * Returns to TeamsActivity only when asked to and the fast-load extra is present; the extra is
     * cleared first so the launch happens once. finishAndRemoveTask also removes the task from
     * recents.
     */
    private fun finish(returnToTeams: Boolean) {
        if (returnToTeams && isBwcFastLoadToInCallFromNotification()) {
            clearFastLoadToInCallFlag()
            TeamsLogger.debug(
                "Calling",
                "start TeamsActivity after fast load InCallActivity from call notification"
            )
            TeamsActivity.startTeamsActivity(
                context = this,
                destinationPage = null,
                messageAction = Bundle(),
                fromPageClassName = this::class.java.name
            )
        } else {
            TeamsLogger.debug("Calling", "finish InCallActivity")
        }
        finishAndRemoveTask()
    }

    /**
     * Every plain finish() call, including the ones in this class, returns to TeamsActivity
     * whenever the fast-load extra is present.
     */
    override fun finish() {
        finish(returnToTeams = isBwcFastLoadToInCallFromNotification())
    }

    /**
     * Cancels any previous toast so the new message replaces it at once, shown for the long
     * duration and centered with zero offsets.
     */
    private fun showCustomLongAtCenterToast(message: String) {
        activeToast?.cancel()
        activeToast = Toast.makeText(this, message, Toast.LENGTH_LONG)

        activeToast?.setGravity(
            android.view.Gravity.CENTER,
            0,
            0
        )

        activeToast?.show()
    }
}
