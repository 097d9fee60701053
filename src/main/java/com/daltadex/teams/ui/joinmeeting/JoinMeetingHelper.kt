/*
 * Turns a join request into a meeting request on a shared view model, then reacts to that view
 * model's LiveData events by showing a connecting spinner, dialogs and alerts, or by starting the
 * interstitial, pre-webinar or in-call screens. handleJoinMeeting classifies the request value,
 * stamps a type on the params and calls requestMeeting. The outcome arrives later through the
 * events that initialize observes, so initialize must run before any request whose results should
 * be shown, and teardown must later be given the same lifecycle owner. The two view models and the
 * call manager are looked up lazily from the global Koin context. The only mutable state the
 * handlers share is the connecting dialog.
 */
package com.daltadex.teams.ui.joinmeeting

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.FeatureUsageType.CancelJoin
import com.daltadex.scf.commonhead.models.FeatureUsageType.JoinAgain
import com.daltadex.scf.commonhead.models.FeatureUsageType.MoveMeeting
import com.daltadex.scf.commonhead.models.JoinConfirmDialogInfo
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.RequestActionButtonType
import com.daltadex.scf.commonhead.models.RequestJoinMeetingType
import com.daltadex.scf.commonhead.models.RequestMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.scf.commonhead.models.RequestStateEnum.Busy
import com.daltadex.scf.commonhead.models.RequestStateEnum.Failure
import com.daltadex.scf.commonhead.models.RequestStateEnum.Idle
import com.daltadex.scf.commonhead.models.RequestStateEnum.Slow
import com.daltadex.scf.commonhead.models.RequestStateEnum.Success
import com.daltadex.scf.commonhead.models.WebinarRegistrationStatus
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showMeetingForceUpgradeDialog
import com.daltadex.teams.ui.base.showTwoActionAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.IncomingMeetingDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.calls.premeeting.PreWebinarActivity
import com.daltadex.teams.ui.calls.premeeting.WebinarChangeUserInfoFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingResult.RequestBlocked
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingResult.RequestHandled
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.core.context.GlobalContext

/**
 * The wrapped fragment supplies the context, the fragment managers searched when closing earlier
 * dialogs, and the default lifecycle owner. Any call that uses fragment.requireContext or
 * requireActivity needs the fragment to be attached.
 */
class JoinMeetingHelper(private val fragment: Fragment) {

    /**
     * Resolved on first access from the global Koin context, so Koin must already be started by
     * the first join request or initialize call.
     */
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by lazy {
        GlobalContext.get().get()
    }
    private val forceUpgradeViewModel: MeetingRequireForceUpgradeViewModel by lazy {
        GlobalContext.get().get()
    }
    private val callManager: CallManager by lazy {
        GlobalContext.get().get()
    }
    /**
     * The spinner dialog this helper owns. showConnectDialog creates it only when it is null. Only
     * updateSpinner sets it back to null, on Idle, Failure or Success. The onStop observer and the
     * failure handler dismiss it but leave the field set.
     */
    private var connectingDialog: Dialog? = null

    /**
     * The checks run in a fixed order and the first match wins. Each branch sets the request type
     * in place, except the joinSessionId branch, and maps requestMeeting's Boolean to
     * RequestHandled or RequestBlocked. If no check matches, nothing is sent and NotHandled is
     * returned. Reordering the branches changes how an input that passes several checks is typed.
     */
    fun handleJoinMeeting(requestJoinMeetingParams: RequestJoinMeetingParams): RequestJoinMeetingResult {
        // Runs before every other step and mutates the caller's params object, so the caller sees
        // skipInterstitial and the join suggestion changed after this returns.
        applyAINoteJoinConfig(requestJoinMeetingParams)
        // An already active call short-circuits everything below. No request is sent, and the call
        // screen opens with the request's isAINote flag, which the call manager records for this
        // call.
        if (callManager.isCallActive(requestJoinMeetingParams.value)) {
            TeamsLogger.info("JoinMeeting", "requested callId: ${requestJoinMeetingParams.value} is already active, navigating to call view")
            navigateToInCallUI(requestJoinMeetingParams.value, requestJoinMeetingParams.isAINote)
            return RequestHandled
        }

        // A non-empty joinSessionId sends the params unchanged, with whatever type the caller set,
        // and skips all value classification.
        if (requestJoinMeetingParams.joinSessionId.isNotEmpty()) {
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingViewModel.isWebexSipAddress(requestJoinMeetingParams.value)) {
            // The type has to be set before requestMeeting so the view model receives the
            // classified request.
            requestJoinMeetingParams.type = RequestJoinMeetingType.SipUrl
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via SIP URL: ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingViewModel.isWebexMeetingLink(requestJoinMeetingParams.value)) {
            requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingUrl
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via Meeting link: ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingParams.checkMeetingNumber && requestJoinMeetingViewModel.isWebexMeetingNumber(
                requestJoinMeetingParams.value
            )
        ) {
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via Meeting Key ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingKey
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingViewModel.isWebexMeetingCall(requestJoinMeetingParams.value)) {
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via CallId ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            requestJoinMeetingParams.type = RequestJoinMeetingType.CallId
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingViewModel.isWebexMeetingID(requestJoinMeetingParams.value, requestJoinMeetingParams.eventId)) {
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via Meeting ID ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            requestJoinMeetingParams.type = RequestJoinMeetingType.MeetingUrl
            requestJoinMeetingParams.value =
                requestJoinMeetingViewModel.getWebexMeetingLink(requestJoinMeetingParams.value, requestJoinMeetingParams.eventId)
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        }
        else if(requestJoinMeetingViewModel.isWebexMeetingSpace(requestJoinMeetingParams.value)) {
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via Meeting number ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            requestJoinMeetingParams.type = RequestJoinMeetingType.ConversationId
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else if (requestJoinMeetingParams.contactId.isNotEmpty()) {
            TeamsLogger.info(
                "JoinMeeting", "request join meeting via contactId ${requestJoinMeetingParams.value}, " +
                        "origin: ${requestJoinMeetingParams.callOrigin}"
            )
            requestJoinMeetingParams.type = RequestJoinMeetingType.UserId
            requestJoinMeetingParams.value = requestJoinMeetingParams.contactId
            return if (requestJoinMeetingViewModel.requestMeeting(requestJoinMeetingParams)) {
                RequestHandled
            } else {
                RequestBlocked
            }
        } else {
            // Nothing is sent here, and the caller decides what to do with a NotHandled result.
            TeamsLogger.info("JoinMeeting", "will not handled by requestJoinMeetingViewModel")
            return RequestJoinMeetingResult.NotHandled
        }
    }

    /**
     * Asks the view model whether a move is possible for moveMeetingRequestValue. If so, it
     * returns true without sending any join. Otherwise it builds fresh params from
     * requestMeetingValue and reduces handleJoinMeeting's result to a Boolean through handled().
     * The two values are separate, so the move check and the join can use different identifiers.
     */
    fun moveOrHandleJoinMeeting(
        moveMeetingRequestValue: String,
        requestMeetingValue: String,
        origin: String,
        eventId: String = "",
        isAINote: Boolean = false
    ): Boolean {
        val moveMeetingRequested =
            requestJoinMeetingViewModel.checkMoveMeetingCapability(moveMeetingRequestValue, origin)
        if (moveMeetingRequested) {
            TeamsLogger.info(
                "JoinMeeting", "moveOrHandleJoinMeeting handled by move call, " +
                        "moveMeetingRequestValue: $moveMeetingRequestValue, " +
                        "requestMeetingValue: $requestMeetingValue, " +
                        "origin: $origin, " +
                        "isAINote: $isAINote"
            )
            return true
        }
        return handleJoinMeeting(
            RequestJoinMeetingParams(
                value = requestMeetingValue,
                callOrigin = origin,
                eventId = eventId,
                isAINote = isAINote
            )
        ).handled()
    }

    // AI Notes: skip interstitial, mute audio/video
    private fun applyAINoteJoinConfig(requestJoinMeetingParams: RequestJoinMeetingParams) {
        // Non-AI-note requests return here, so their params are left exactly as the caller built
        // them.
        if (!requestJoinMeetingParams.isAINote) return
        requestJoinMeetingParams.skipInterstitial = true
        // An existing suggestion object is reused and mutated, not copied, so anything else
        // holding it also sees the mute and skip flags. The flags are the string "true", not
        // Booleans.
        val joinSuggestion = requestJoinMeetingParams.meetingJoinSuggestion ?: MeetingJoinSuggestion()
        joinSuggestion.muteAudio = "true"
        joinSuggestion.muteVideo = "true"
        joinSuggestion.skipInterstitial = "true"
        requestJoinMeetingParams.meetingJoinSuggestion = joinSuggestion
    }

    /**
     * Nothing is returned here. This class only sees the outcome through the webinar events that
     * initialize observes.
     */
    fun checkWebinarRegistrationStatus(joinSessionId: String, displayName: String, email: String) {
        requestJoinMeetingViewModel.checkWebinarRegistrationStatus(
            joinSessionId,
            displayName,
            email
        )
    }

    fun isValidGuestEmail(email: String): Boolean = requestJoinMeetingViewModel.isValidGuestEmail(email)

    /**
     * Resets the view model's request state and attaches one observer per event. Without a
     * lifecycleOwner, the fragment's view lifecycle owner is used, which throws if the fragment
     * has no view yet. A second call with the same owner adds a second set of observers, so each
     * event would be handled twice.
     */
    fun initialize(lifecycleOwner: LifecycleOwner? = null) {
        TeamsLogger.info("JoinMeeting", "lifecycleOwner: $lifecycleOwner, thiz=$this, fragment=$fragment")

        // Runs before the state observer is attached, so the first state that updateSpinner
        // receives is the one this reset leaves.
        requestJoinMeetingViewModel.initializeRequestState()

        val observeLifecycleOwner = lifecycleOwner ?: fragment.viewLifecycleOwner
        // LiveData sends the current value to a new observer once the owner is started, so the
        // spinner matches the request state right away.
        requestJoinMeetingViewModel.meetingRequestState.observe(observeLifecycleOwner) {
            updateSpinner(it)
        }
        // This observer is not removed by teardown. It lives as long as the owner's lifecycle and
        // dismisses the spinner every time the owner stops.
        observeLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                connectingDialog?.let {
                    it.dismiss()
                    TeamsLogger.info("JoinMeeting", "dismiss connecting dialog, thiz=$this, fragment=$fragment")
                }
            }
        })

        requestJoinMeetingViewModel.meetingRequestSuccessEvent.observe(observeLifecycleOwner) {
            // An expired success event is only reported to metrics. No screen is opened for it.
            if (it.expired()) {
                requestJoinMeetingViewModel.sendMeetingEventExpiredMetrics(it)
            } else {
                TeamsLogger.info("JoinMeeting", "show meeting interstitial page with cr=${it.correlationId}, event=$it")
                // The join suggestion is read from the view model when the event arrives, not
                // taken from the event. The correlation ID is passed on as a string.
                val args = MeetingInterstitialFragmentArgs.Builder("", it.callId)
                    .setCallOrigin(it.callOrigin)
                    .setCorrelationId(it.correlationId.toString())
                    .setMeetingJoinSuggestion(requestJoinMeetingViewModel.meetingJoinSuggestion)
                    .build()
                MeetingInterstitialActivity.start(fragment.requireContext(), args)
                (fragment.activity as? PreWebinarActivity)?.finish()
                invokeDismissPreviousPageIfNeeded()
            }
        }

        requestJoinMeetingViewModel.meetingRequestFailureEvent.observe(observeLifecycleOwner) {
            // The spinner is dismissed before the failure dialog opens, so the two never show at
            // the same time.
            connectingDialog?.dismiss()
            TeamsLogger.debug("JoinMeeting", "show error message: ${it.failReason}")
            showJoinFailDialog(it)
            invokeDismissPreviousPageIfNeeded()
        }

        requestJoinMeetingViewModel.meetingCaptchaRequiredEvent.observe(observeLifecycleOwner) {
            TeamsLogger.info("JoinMeeting", "show MeetingPasswordDialogFragment")
            // A new listener replaces any earlier one for the same key on this fragment manager.
            // The lambda captures this event, so continueRequest resumes the request that asked
            // for the password. The listener fires only when a result is set under PASSWORD_RESULT
            // on the child fragment manager.
            fragment.childFragmentManager.setFragmentResultListener(
                PASSWORD_RESULT,
                fragment
            ) { requestKey, bundle ->
                TeamsLogger.debug("JoinMeeting", "requestKey: $requestKey")
                when (requestKey) {
                    PASSWORD_RESULT -> {
                        // A missing Boolean reads as false, so a result without the flag is
                        // treated as a refusal and closes the earlier pages.
                        val result = bundle.getBoolean(requestKey)
                        TeamsLogger.debug("JoinMeeting", "result: $result")
                        if (result) {
                            requestJoinMeetingViewModel.continueRequest(it.param)
                        } else {
                            invokeDismissPreviousPageIfNeeded()
                        }
                    }
                }
            }

            val dialog = MeetingPasswordDialogFragment.newInstance(it)
            dialog.show(
                fragment.childFragmentManager, "MeetingPasswordDialogFragment"
            )
            // Passing true keeps the RequestJoin dialog open while the password dialog shows. The
            // other tagged dialogs are still closed.
            invokeDismissPreviousPageIfNeeded(true)
        }

        requestJoinMeetingViewModel.joinMeetingDirectlyEvent.observe(observeLifecycleOwner) {
            // The event carries the call ID and its AI-notes flag. The flag is recorded on the
            // call manager by navigateToInCallUI.
            val (localCallId, isAINoteCall) = it
            TeamsLogger.info("JoinMeeting", "received joinMeetingDirectlyEvent callId: $localCallId, isAINote: $isAINoteCall")
            invokeDismissPreviousPageIfNeeded()
            (fragment.activity as? MeetingInterstitialActivity)?.finish()
            navigateToInCallUI(localCallId, isAINoteCall)
        }

        requestJoinMeetingViewModel.activeCurrentCallEvent.observe(observeLifecycleOwner) {
            TeamsLogger.info("JoinMeeting", "received activeCurrentCallEvent callId: $it")
            invokeDismissPreviousPageIfNeeded()
            // The call is already active, so its recorded AI-notes flag is kept.
            navigateToInCallUI(it, callManager.isAiNotesMeeting(it))
        }

        requestJoinMeetingViewModel.moveMeetingAlertEvent.observe(observeLifecycleOwner) {
            showMoveMeetingDialog(it)
        }

        requestJoinMeetingViewModel.confirmationAlertEvent.observe(observeLifecycleOwner) {
            showConfirmationAlert(it)
        }

        requestJoinMeetingViewModel.disclaimerInfoEvent.observe(observeLifecycleOwner) {
            TeamsLogger.info("JoinMeeting", "navigate to disclaimer page")
            // The disclaimer event is used directly as the interstitial's start arguments.
            MeetingInterstitialActivity.start(fragment.requireContext(), it)
            (fragment.activity as? PreWebinarActivity)?.finish()
            invokeDismissPreviousPageIfNeeded()
        }

        requestJoinMeetingViewModel.forceUpgradeInfoEvent.observe(observeLifecycleOwner) {
            showForceUpgradeDialog(it)
        }

        requestJoinMeetingViewModel.joinConfirmDialogEvent.observe(observeLifecycleOwner) {
            showJoinConfirmDialog(it)
        }

        // For webinar only
        requestJoinMeetingViewModel.webinarRegistrationInfoEvent.observe(observeLifecycleOwner) {
            // NotRequired, Unknown and Approved are handled nowhere in this observer. Only
            // Pending, Declined and Required show something.
            when (it.registrationStatus) {
                WebinarRegistrationStatus.NotRequired -> {
                }
                WebinarRegistrationStatus.Unknown -> {
                }
                WebinarRegistrationStatus.Approved -> {
                }
                // Pending and Declined show the same OK-only alert built from the event's title
                // and message. Only the button label differs.
                WebinarRegistrationStatus.Pending -> {
                    fragment.showAlertMessageDialog(
                        MessageAlert().apply {
                            messageAlertType = MessageAlertType.Ok
                            title = it.title
                            message = it.message
                            okButtonLabel = fragment.resources.getString(R.string.ok)
                        }
                    )
                }
                WebinarRegistrationStatus.Declined -> {
                    fragment.showAlertMessageDialog(
                        MessageAlert().apply {
                            messageAlertType = MessageAlertType.Ok
                            title = it.title
                            message = it.message
                            okButtonLabel = fragment.resources.getString(R.string.close)
                        }
                    )
                }
                WebinarRegistrationStatus.Required -> {
                    // A known guest email takes precedence and opens the different-account flow.
                    // Otherwise a change-account label opens the signed-in registration flow. With
                    // neither, an alert links to the registration page, and no earlier page is
                    // closed in that case.
                    if (it.guestUserInfo.guestEmail.isNotEmpty()) {
                        PreWebinarActivity.start(
                            fragment.requireContext(),
                            it,
                            PreWebinarActivity.PreWebinarAction.DIFFERENT_ACCOUNT
                        )
                        invokeDismissPreviousPageIfNeeded()
                    } else if (it.changeAccountButtonText.isNotEmpty()) {
                        PreWebinarActivity.start(
                            fragment.requireContext(),
                            it,
                            PreWebinarActivity.PreWebinarAction.SINGED_IN_REQUIRED_REGISTRATION
                        )
                        invokeDismissPreviousPageIfNeeded()
                    } else {
                        fragment.showAlertMessageDialog(
                            MessageAlert().apply {
                                messageAlertType = MessageAlertType.OkCancel
                                title = it.title
                                message = it.message
                                okButtonLabel = it.registerButtonText
                                cancelButtonLabel = fragment.resources.getString(R.string.cancel)
                            },
                            okAction = {
                                fragment.openLinkWithBrowser(it.registrationUrl)
                            }
                        )
                    }
                }
            }
        }

        requestJoinMeetingViewModel.webinarRegistrationStatusCheckEvent.observe(observeLifecycleOwner) {
            (fragment as? WebinarChangeUserInfoFragment)?.updateRegistrationStatus(it)
        }
    }

    /**
     * Must get the same owner that initialize used, or the observers stay attached.
     * removeObservers drops every observer tied to that owner on each of these LiveData, including
     * any not added by this helper. The onStop lifecycle observer and the upgrade observer are not
     * removed here.
     */
    fun teardown(lifecycleOwner: LifecycleOwner? = null) {
        val observeLifecycleOwner = lifecycleOwner ?: fragment.viewLifecycleOwner
        requestJoinMeetingViewModel.meetingRequestState.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.meetingRequestSuccessEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.meetingRequestFailureEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.meetingCaptchaRequiredEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.activeCurrentCallEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.joinMeetingDirectlyEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.moveMeetingAlertEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.confirmationAlertEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.disclaimerInfoEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.forceUpgradeInfoEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.joinConfirmDialogEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.webinarRegistrationInfoEvent.removeObservers(observeLifecycleOwner)
        requestJoinMeetingViewModel.webinarRegistrationStatusCheckEvent.removeObservers(
            observeLifecycleOwner
        )
    }

    private fun showForceUpgradeDialog(upgradeInfo: RequestMeetingForceUpgradeInfo) {
        TeamsLogger.info("AppUpdater", "")
        invokeDismissPreviousPageIfNeeded()

        // The view model is initialized before the dialog reads getUpgradeViewInfo from it.
        forceUpgradeViewModel.initialize(upgradeInfo.toMeetingUpgradeInfo())
        // The observer is tied to the fragment itself, not its view owner. Removing earlier
        // observers first stops repeated force-upgrade events from opening the store more than
        // once per click.
        forceUpgradeViewModel.upgradeEvent.removeObservers(fragment)
        forceUpgradeViewModel.upgradeEvent.observe(fragment) {
            TeamsLogger.info("JoinMeeting", "try to open play store app")
            IntentUtils.openPlayStoreForCurrentApp(fragment.requireActivity())
        }
        fragment.requireActivity().showMeetingForceUpgradeDialog(
            forceUpgradeViewModel.getUpgradeViewInfo(),
            forceUpgradeViewModel
        )
    }

    /**
     * Closes known dialogs that may still be on screen before the next screen or dialog appears.
     * Each tag is looked up in the child, parent and activity fragment managers. For example, with
     * ignoreIncomingDialog true, five tags give fifteen lookups. With false, RequestJoin is added,
     * giving eighteen.
     */
    private fun invokeDismissPreviousPageIfNeeded(ignoreIncomingDialog: Boolean = false) {
        TeamsLogger.info("JoinMeeting", "currentFragment = $fragment, ignoreIncomingDialog=$ignoreIncomingDialog")

        val targetFragmentManagers = listOf(
            fragment.childFragmentManager,
            fragment.parentFragmentManager,
            fragment.activity?.supportFragmentManager
        )

        val fragmentTags = mutableListOf(
            "PERSONAL_ROOM_DIALOG_FRAGMENT",
            "CONTACT_CARD_DIALOG_FRAGMENT",
            "SEARCH_FRAGMENT_DIALOG",
            "DeviceDialogFragment",
            "AINoteBottomDialog"
        ).apply {
            if (!ignoreIncomingDialog) {
                add("RequestJoin")
            }
        }

        targetFragmentManagers.forEach { fragmentManager ->
            for (tag in fragmentTags) {
                findFragmentAsDialogFragment(
                    fragmentManager,
                    tag
                )?.let {
                    TeamsLogger.info("JoinMeeting", "dismissing fragment with tag: $tag using fm: $fragmentManager")
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Returns null for a null manager, for a missing tag, or when the tagged fragment is not a
     * DialogFragment, so plain fragments are never dismissed.
     */
    private fun findFragmentAsDialogFragment(fragmentManager: FragmentManager?, tag: String): DialogFragment? {
        val frag = fragmentManager?.findFragmentByTag(tag)
        return frag as? DialogFragment
    }

    /**
     * When an incoming-meeting dialog with tag RequestJoin is on the activity, only its text is
     * changed and no spinner is created. Otherwise a non-cancelable dialog is built once and later
     * calls only replace its text. For example, Busy then Slow creates the dialog with the
     * connecting text, then switches the same dialog to the slow-info text.
     */
    private fun showConnectDialog(messageId: Int) {
        val incomingMeetingDialogFragment =
            fragment.activity?.supportFragmentManager?.findFragmentByTag("RequestJoin")
                    as? IncomingMeetingDialogFragment

        incomingMeetingDialogFragment?.run {
            updateConnectingText(messageId)
            // This return leaves showConnectDialog itself, because run is inline, so the spinner
            // code below is skipped.
            return
        }

        if (connectingDialog == null) {
            connectingDialog = AlertDialog.Builder(fragment.requireContext(), R.style.ConnectingDialogStyle).apply {
                setView(R.layout.meeting_connecting_dialog_view)
            }.create()
                .apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
        }
        // The text view exists only after show has inflated the layout. Setting the text after
        // creation keeps this working both for a new dialog and for a reused one.
        connectingDialog?.findViewById<TextView>(R.id.textView)?.setText(messageId)
    }

    /**
     * Idle, Failure and Success close the spinner and clear the field, so the next Busy builds a
     * fresh dialog. Busy and Slow show or reuse it with different text.
     */
    private fun updateSpinner(state: RequestStateEnum) {
        when (state) {
            Idle, Failure, Success -> {
                connectingDialog?.run {
                    // Inside run, this is the dialog, so the helper is logged through the labeled
                    // this.
                    TeamsLogger.info(
                        "JoinMeeting",
                        "hide connecting spinner state=$state, thiz=$this@JoinMeetingHelper, fragment=$fragment"
                    )
                    dismiss()
                    connectingDialog = null
                }
            }
            Busy -> {
                TeamsLogger.info(
                    "JoinMeeting",
                    "show connecting spinner state=$state, thiz=$this@JoinMeetingHelper, fragment=$fragment"
                )
                showConnectDialog(WrapperR.string.LS_Connecting)
            }
            Slow -> {
                TeamsLogger.info(
                    "JoinMeeting",
                    "show connecting spinner state=$state, thiz=$this@JoinMeetingHelper, fragment=$fragment"
                )
                showConnectDialog(WrapperR.string.LS_MeetingInfoSlow)
            }
        }
    }

    private fun showJoinFailDialog(failureEvent: MeetingRequestFailureEvent) {
        val error = failureEvent.errorInfo
        TeamsLogger.info("JoinMeeting", "error: $error, showRetry: ${error.showRetryButton}")
        // The retry path needs the correlation ID of the failed request so the view model can
        // retry that same request. Otherwise an OK-only alert shows the error title and text.
        if (error.showRetryButton) {
            val correlationID = failureEvent.requestParam.correlationID
            showRetryDialog(error, correlationID)
        } else {
            WebexAlertDialog.showOkOnlyInfoAlert(
                fragment.requireContext(),
                error.title,
                error.context
            )
        }
    }

    private fun showRetryDialog(
        errorInfo: MeetingRequestErrorInfo,
        correlationId: String
    ) {
        WebexAlertDialog.Builder(fragment.requireContext())
            .setTitle(errorInfo.title)
            .setMessage(errorInfo.context)
            .setPositiveButton(WrapperR.string.LS_WebexMeetingInfoTimeoutRetryButton) { _, _ ->
                requestJoinMeetingViewModel.retryJoinMeeting(correlationId)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                TeamsLogger.info("JoinMeeting", "Cancel retry")
            }
            .show()
    }

    /**
     * For two-action alerts, the first button moves the meeting only when its type is MoveMeeting,
     * and the second rejoins only when its type is JoinAgain. For OK/Cancel alerts, OK acts only
     * on MoveMeeting. Both alert types record CancelJoin on cancel. Feature usage is recorded
     * after handleJoinMeeting runs, and handleJoinMeeting's result is not checked. Any other alert
     * type shows nothing.
     */
    private fun showMoveMeetingDialog(alert: RequestJoinMeetingViewModel.MoveMeetingAlert) {
        when (alert.messageAlert.messageAlertType) {
            MessageAlertType.TwoActions -> {
                fragment.showTwoActionAlertMessageDialog(
                    alert.messageAlert,
                    firstAction = {
                        when (alert.messageAlert.messageOKButtonType) {
                            MessageOKButtonType.MoveMeeting -> {
                                // The call ID goes through handleJoinMeeting's classification
                                // again with needMoveMeeting set. If that call is already active,
                                // the call screen opens instead of a new request being sent.
                                handleJoinMeeting(
                                    RequestJoinMeetingParams(
                                        value = alert.callId,
                                        callOrigin = alert.origin,
                                        needMoveMeeting = true
                                    )
                                )
                                requestJoinMeetingViewModel.handleFeatureUsage(alert.callId, MoveMeeting)
                            }
                            else -> {
                            }
                        }
                    },
                    secondAction = {
                        when (alert.messageAlert.messageSecondChoiceButtonType) {
                            MessageOKButtonType.JoinAgain -> {
                                handleJoinMeeting(
                                    RequestJoinMeetingParams(value = alert.callId, callOrigin = alert.origin)
                                )
                                requestJoinMeetingViewModel.handleFeatureUsage(alert.callId, JoinAgain)
                            }
                            else -> {
                            }
                        }
                    },
                    cancelAction = {
                        requestJoinMeetingViewModel.handleFeatureUsage(alert.callId, CancelJoin)
                    }
                )
            }
            MessageAlertType.OkCancel -> {
                fragment.showAlertMessageDialog(
                    alert.messageAlert,
                    okAction = {
                        when (alert.messageAlert.messageOKButtonType) {
                            MessageOKButtonType.MoveMeeting -> {
                                handleJoinMeeting(
                                    RequestJoinMeetingParams(
                                        value = alert.callId,
                                        callOrigin = alert.origin,
                                        needMoveMeeting = true
                                    )
                                )
                                requestJoinMeetingViewModel.handleFeatureUsage(alert.callId, MoveMeeting)
                            }
                            else -> {
                            }
                        }
                    },
                    cancelAction = {
                        requestJoinMeetingViewModel.handleFeatureUsage(alert.callId, CancelJoin)
                    }
                )
            }
            else -> {
            }
        }
    }

    /**
     * Only OkCancel and Ok show an alert. Both cast to MessageAlert, so the alert must be a
     * MessageAlert, or a ClassCastException is thrown. On OkCancel, OK does something only for the
     * SwitchAccount button type, where it starts the sign-out activity.
     */
    private fun showConfirmationAlert(message: MessageBoxAlert) {
        when (message.messageAlertType) {
            MessageAlertType.None -> {
            }
            MessageAlertType.TwoActions -> {
            }
            MessageAlertType.OkCancel -> {
                fragment.showAlertMessageDialog(
                    message as MessageAlert,
                    okAction = {
                        if (message.messageOKButtonType == MessageOKButtonType.SwitchAccount) {
                            TeamsLogger.info(
                                "Calling",
                                "switch account"
                            )
                            val switchAccountIntent =
                                Intent(
                                    fragment.activity,
                                    OnboardingSignOutActivity::class.java
                                )
                            fragment.startActivitySafely(switchAccountIntent)
                        }
                    }
                )
            }
            MessageAlertType.Cancel -> {
            }
            MessageAlertType.Ok -> {
                fragment.showAlertMessageDialog(
                    message as MessageAlert
                )
            }
        }
    }

    private fun showJoinConfirmDialog(info: JoinConfirmDialogInfo) {
        // Only a LaunchBrowser primary button produces a dialog. Every other button type leaves
        // the event without a visible result. OK sends the button back to the view model to act
        // on.
        if (info.primaryButton.type == RequestActionButtonType.LaunchBrowser) {
            fragment.showAlertMessageDialog(
                MessageAlert().apply {
                    title = info.title
                    message = info.content
                    okButtonLabel = info.primaryButton.text
                },
                okAction = {
                    requestJoinMeetingViewModel.handleActionButtonClicked(
                        info.primaryButton
                    )
                }
            )
        }
    }

    /**
     * The flag is written to the call manager before the call screen starts, so the call screen
     * has it when it opens. An earlier flag for the same call is overwritten, and callers that
     * pass nothing set it to false.
     */
    private fun navigateToInCallUI(callId: String, isAINote: Boolean = false) {
        TeamsLogger.info("Calling", "navigate to incall UI, isAINote: $isAINote")
        callManager.setAiNotesMeeting(callId, isAINote)
        InCallActivity.start(fragment.requireContext(), callId)
    }

    companion object {
        const val PASSWORD_INPUTPARAM = "inputParam"

        /**
         * Used both as the fragment result request key and as the Boolean's key inside the result
         * bundle.
         */
        const val PASSWORD_RESULT = "passwordResult"

        const val DISCLAIMER_INFO = "disclaimerInfo"
    }
}
