package com.daltadex.teams.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.util.AppUpdaterUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OnboardingActivity : BaseActivity(), CoroutineScope {
    private object Constants {
        const val TAG_PROXY_AUTHENTICATION = "ProxyAuth"
        const val TLOG_VAL_ONBOARDING = "Onboarding"
        const val TLOG_TAG_JOIN_MEETING = "JoinMeeting"
        const val TTI_COUNT_ONBOARDING_LAND_ON_TEAMS = "HeadingToTeams"
        const val TTI_TIMER_ONBOARDING = "OnboardingProcess"
        const val TLOG_VAL_GOOGLE_ASSISTANT = "Onboarding GoogleAssistant"
        const val EXTRA_MEETING_JOIN_SUGGESTION = "MeetingJoinSuggestion"
    }

    enum class DeeplinkType {
        NA,
        ACTIVATE,
        FEEDBACK
    }

    private var callOrigin: String? = null

    private var authMethod: TTITelemetryUtils.AuthMethod? = null

    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        val tagBrowserService = "Onboarding"
        val logMessage = "Creating BrowserService"
        TeamsLogger.info(tagBrowserService, logMessage)
        val customTabsManager = CustomTabsManager(applicationContext, scfOnboardingViewModel)
        return BrowserService(applicationContext, browserConfig, customTabsManager)
    }

    private fun handleNavigationToTeamsActivity(joinMeetingData: OnboardingJoinMeetingData,
                                                correlationId: String,
                                                meetingJoinSuggestion: MeetingJoinSuggestion?) {
        val logTag = Constants.TLOG_TAG_JOIN_MEETING
        val myLogTag = "callOrigin: $callOrigin, correlationId: $correlationId"
        TeamsLogger.info(logTag, myLogTag)
        // This is set before branching, so both the guest route and the TeamsActivity route mark
        // the external login as successful.
        TeamsApplication.get().setExternalAppLoginSuccess(true)

        // Join meeting as guest
        if(joinMeetingData.isJoiningAsGuest && TeamsApplication.get().isGuest()) {
                val meetingLink = joinMeetingData.meetingJoinUrl
                val nameToJoinMeeting = joinMeetingData.customizedName
                val requestJoinMeetingParams = RequestJoinMeetingParams(
                        meetingLink = meetingLink, showType = callOrigin, joinTXId = correlationId,
                        joinMeetingJoinSuggestion = meetingJoinSuggestion, nameToJoinMeeting = nameToJoinMeeting)


                TeamsLogger.info(
                        "JoinMeeting",
                        "OnboardingActivity --> GuestJoinActivity"
                )

                GuestJoinActivity.start(
                        ViewUtils.requireActivity(this),
                        requestJoinMeetingParams
                )
                onboardingCallback.setHasGuestJoined(true)
            finish()
            return
        }

        // Any path that is not a guest join leaves the application out of guest state before
        // TeamsActivity opens.
        TeamsApplication.get().setGuest(false)

        val intent = Intent(ViewUtils.requireActivity(this), TeamsActivity::class.java)
        // The onboarding timer stops only on the route to TeamsActivity.
        TTITelemetryUtils.setAuthMethod(authMethod)
        TTITelemetryUtils.updateCount(Constants.TTI_COUNT_ONBOARDING_LAND_ON_TEAMS)
        TTITelemetryUtils.stopEventTimer(Constants.TTI_TIMER_ONBOARDING)

        // A meeting URL takes precedence. In that case the incoming intent's action, data and
        // extras are not forwarded.
        if (joinMeetingData.meetingJoinUrl.isNotEmptyOrBlank()) {
            intent.putExtra("join_meeting_data", joinMeetingData.meetingJoinUrl)
            intent.putExtra("join_meeting_correlation_id", correlationId)
            intent.putExtra("join_meeting_join_tx_id", joinMeetingData.joinTXId)
            intent.putExtra("callOrigin", callOrigin)
            intent.putExtra(Constants.EXTRA_MEETING_JOIN_SUGGESTION, meetingJoinSuggestion)
        } else {
            intent.action = getIntent().action

            if (IntentUtils.isIntentCallingContent(getIntent()) ||
                IntentUtils.isIntentCallingFromContactApp(getIntent()) ||
                IntentUtils.isIntentForDialPad(getIntent()) ||
                IntentUtils.isIntentMeetingContent(getIntent()) ||
                IntentUtils.isIntentUCSSOSignIn(getIntent())) {

                // The action is cleared and the incoming data and type are copied together, so
                // TeamsActivity handles the cross-launch through its URI. setData alone would
                // clear the type.
                intent.action = null
                intent.setDataAndType(getIntent().data, getIntent().type)
                val tag = Constants.TLOG_VAL_ONBOARDING
                val message = "OnboardingActivity --> TeamsActivity, receive cross launch from uri ${getIntent().data}, ${getIntent().type}"
                TeamsLogger.info(tag, message)
            }
            else if (IntentUtils.isGoogleAssistantFeature(getIntent())) {
                val tag = Constants.TLOG_VAL_GOOGLE_ASSISTANT
                val message = "OnboardingActivity --> TeamsActivity, google assistant use case - transfer intent as is"
                TeamsLogger.info(tag, message)
            }
            else if (IntentUtils.isIntentForLaunchApp(getIntent())) {
                val tag = Constants.TLOG_VAL_ONBOARDING
                val message = "OnboardingActivity --> TeamsActivity, launch and land on the conversation list"
                TeamsLogger.info(tag, message)
                // This goes on the incoming intent, not the new one, and reaches TeamsActivity
                // only because its extras are copied afterwards.
                getIntent()?.putExtra("destination", R.id.spaceListFragment)
            }

            // Every path without a meeting URL forwards the incoming extras. For the Google
            // Assistant case the action copied above is also kept, so the intent passes through
            // unchanged.
            getIntent().extras?.let(intent::putExtras)
        }

        // Navigation waits until per-user settings are initialized, then runs on the main thread
        // in lifecycleScope, so it is dropped if this activity is destroyed first. The intent is
        // fully built before this point and is not rebuilt when the trigger fires.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            lifecycleScope.launch(Dispatchers.Main) {
                openTeamsActivity(intent)
            }
        }
    }

    fun onSettingsMenuOptionClicked(itemType: OnboardingSettingsMenuItemType) =
        scfOnboardingViewModel.onSettingsMenuOptionClicked(itemType)

    fun openEmailApp() {
        try {
            val emailInboxIntent = IntentUtils.getEmailInboxIntent(ViewUtils.requireActivity(this))
            // A missing email intent shows the dialog. An ActivityNotFoundException is only
            // logged, and the user sees nothing.
            if (emailInboxIntent != null) {
                this.startActivitySafely(emailInboxIntent)
            } else {
                val logTag = Constants.TLOG_VAL_ONBOARDING
                val logMessage = "Cannot open email app since emailIntent is null"
                TeamsLogger.debug(logTag, logMessage)
                // Show error dialog
                WebexAlertDialog.Builder(ViewUtils.requireActivity(this))
                    .setCancelable(true)
                    .setTitle("")
                    .setMessage(R.string.no_email_app)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
            }
        } catch (e: ActivityNotFoundException) {
            val logTag = Constants.TLOG_VAL_ONBOARDING
            val logMessage = "Cannot open email app."
            TeamsLogger.warn(logTag, logMessage)
        }
    }

    data class DeeplinkHandler(
            val deeplinkType: OnboardingActivity.DeeplinkType,
            val segmentPath: String,
            val handlerFx: ((Uri) -> Unit)?
    )

    private val deeplinkHandler = emptyList<DeeplinkHandler>()
    data class ProxyCredentials(var username: String = "", var password: String = "")

    /**
     * This scope has no Job, so coroutines launched on it run on background threads and are not
     * cancelled with the activity.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default


    private fun addProxyAuthenticationObserver() {
        // An empty host name is ignored.
        coreFramework.proxyAuthenticationLiveData.observe(this) { hostName: String ->
            if (hostName.isNotEmpty()) {
                // Any proxy dialog already showing under the same tag is dismissed first, so at
                // most one is visible.
                val fragment =
                    supportFragmentManager.findFragmentByTag(
                        Constants.TAG_PROXY_AUTHENTICATION
                    )
                if (fragment is DialogFragment) {
                    fragment.dismiss()
                }
                ProxyAuthenticationDialogFragment.newInstance(hostName)
                    .show(supportFragmentManager, Constants.TAG_PROXY_AUTHENTICATION)
            }
        }
    }

    private fun handleDeeplink(lastPathSegment: String, appLinkData: Uri?) {
        TeamsLogger.debug(Constants.TLOG_VAL_ONBOARDING, "Handle path[$lastPathSegment]")
        // A null link is ignored.
        appLinkData?.let {
            // Segments match without regard to case. Every matching handler runs, not just the
            // first one, and entries with no function are skipped.
            deeplinkHandler.forEach { h: DeeplinkHandler ->
                if (h.segmentPath.compareTo(
                        lastPathSegment,
                        ignoreCase = true,
                    ) == 0
                ) {
                    h.handlerFx?.invoke(it)
                }
            }
        }
    }

    fun startFileChooser() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            requestUserPermissions(
                PermissionRequest.STORAGE
            ) { requestCode, _ ->
                handleFileChooserPermissionResult(requestCode)
            }
        } else {
            FeedbackHelper.chooseFiles(this, feedbackVM)
        }
    }

    private fun handleFileChooserPermissionResult(requestCode: PermissionRequest?) {
        // The result is checked again because the callback fires even when permission is denied.
        // In that case nothing happens.
        if (requestCode == PermissionRequest.STORAGE &&
            permissionsHelperV2.hasAllPermissions(requestCode)
        ) {
            FeedbackHelper.chooseFiles(this, feedbackVM)
        }
    }

    // request necessary permissions during onboarding
    private fun requestInitialPermissions() {
        if (!permissionsHelperV2.hasPostNotificationsPermission()) {
            // The rationale step is skipped, and nothing is requested if permission is already
            // granted.
            requestUserPermissions(PermissionRequest.POST_NOTIFICATIONS, skipRationale = true)
        }
    }

    private fun checkForUpdates() {
        // The update check needs Google Play Services, so without them it returns early and only
        // logs.
        if (!OSUtils.isGoogleServiceAvailable(this)) {
            TeamsLogger.info(
                "AppUpdater",
                "Ignoring app update check because Google Play Services is not available",
            )
            return
        }

        AppUpdaterUtils.checkForUpdates(applicationContext, perUserSettings, false)
    }

    private fun setFeedbackModel(currentVal: MutableState<FeedbackModel>, newVal: FeedbackModel) {
        currentVal.value = newVal
    }
}
