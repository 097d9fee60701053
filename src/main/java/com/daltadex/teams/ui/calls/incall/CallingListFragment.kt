/*
 * Shows one or two active calls as stacked cards, driven by the call-id list that CallManager
 * publishes through LiveData. With one call, or two calls of which exactly one is an AI notes
 * meeting, the first card fills the screen and hosts a child fragment for the call that is shown.
 * In that child fragment slot, AI notes meetings get an AINoteFragment and other calls an
 * InCallFragment. With two other calls, each card is either expanded with its own child fragment
 * or collapsed into a summary row with name, subtitle, badge, secure icon and an action button.
 * The card holders exist only between onCreateView and onDestroyView. A shared call timer is
 * started once, and on each tick it reads the call id and visibility flag stored by the latest
 * update.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CardState
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentCallingListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.ainotes.AINoteFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils

import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

class CallingListFragment : Fragment() {
    private val callManager: CallManager by inject()
    /**
     * Resolved from the Koin root scope when the fragment is constructed, not lazily, so the view
     * model must already be registered by then.
     */
    private val mobileSettingViewModel = GlobalContext.get().scopeRegistry.rootScope
        .get<MobileSettingsViewModel>()
    private lateinit var _binding: FragmentCallingListBinding

    private var _firstCallViewHolder: CallViewHolder? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView clears the backing field.
     */
    private val firstCallViewHolder: CallViewHolder
        get() = _firstCallViewHolder!!

    private var _secondCallViewHolder: CallViewHolder? = null
    private val secondCallViewHolder: CallViewHolder
        get() = _secondCallViewHolder!!

    private var mCallConnectedUTC: Long = 0

    private var timerCallId: String = ""
    private var timerNeedShowTime: Boolean = false

    private var toolbar: Toolbar? = null

    class CallViewHolder(
        val switcher: ViewSwitcher,

        val resumeButton: AppCompatButton,
        val callerName: TextView,
        val callerSubTitle: TextView,
        val secureImageView: View,

        val containerId: Int,
        val multilineBadge: ComposeView
    )

    /**
     * Child 0 of the switcher is the expanded layout and child 1 is the collapsed summary row.
     */
    private fun getExpended(expended: ViewSwitcher): Boolean {
        return expended.displayedChild == 0
    }

    private fun setExpended(switcher: ViewSwitcher, value: Boolean) {
        // Expanded cards take weight 1 with height 0, so they share the leftover height of the
        // parent LinearLayout; collapsed cards take only their content height. The cast requires
        // the switcher's parent to be a LinearLayout.
        if (value) {
            run {
                (switcher.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
                switcher.layoutParams.height = 0
                switcher.displayedChild = 0
            }
        } else {
            run {
                (switcher.layoutParams as LinearLayout.LayoutParams).weight = 0.0f
                switcher.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                switcher.displayedChild = 1
            }
        }
        // Changing layoutParams fields in place does not trigger a layout pass by itself.
        switcher.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        TeamsLogger.debug("Calling", "$this onCreateView  $activity")
        _binding = FragmentCallingListBinding.inflate(inflater, container, false)

        // Observers are bound to viewLifecycleOwner, so they stop with the view and never reach
        // the holders after onDestroyView clears them.
        callManager.callIdsLiveData.observe(
            viewLifecycleOwner
        ) { callIds -> handleCallListUpdate(callIds) }

        val view = _binding
        toolbar = view.toolbar

        // The id is handled only if it is non-empty and still in the active call list.
        callManager.nativeCallEndedLiveData.observe(viewLifecycleOwner) { callId ->
            if (callId.isNotEmpty() && callManager.callIdList.contains(callId)) {
                showNativeCallEndedDialog(callId)
                // Resetting to an empty string stops LiveData from delivering the same id again
                // when the view is recreated, which would reopen the dialog.
                callManager.nativeCallEndedLiveData.postValue("")
            }
        }

        // The containerId passed here is the child-fragment slot that setupCallFragment and
        // removeCallFragment use for this card.
        _firstCallViewHolder = CallViewHolder(
            view.firstInCallCardSwitcher, view.firstResumeButton, view.firstCaller,
            view.firstCallerSubTitle, view.firstSecureImageView, R.id.first_call_container, view.firstMultilineBadge
        )
        _secondCallViewHolder = CallViewHolder(
            view.secondInCallCardSwitcher, view.secondResumeButton, view.secondCaller,
            view.secondCallerSubTitle, view.secondSecureImageView, R.id.second_call_container,
            view.secondMultilineBadge
        )
        setUpToolbar()
        UIUtils.restoreStatusAndNavigationBar(requireActivity())

        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamsLogger.debug("Calling", "onDestroyView")
        toolbar = null
        _firstCallViewHolder = null
        _secondCallViewHolder = null
    }

    private fun setUpToolbar() {
        // Starts hidden; only setupMultipleCall shows it.
        toolbar?.visibility = View.GONE
        toolbar?.setNavigationIcon(R.drawable.ic_minimize)
        // Navigation does nothing unless the host activity implements ActivityKeyEventHandler.
        toolbar?.setNavigationOnClickListener {
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
    }

    /**
     * The timer is started once. Later calls set its visibility and the callId and visibility
     * request that each tick reads.
     */
    private fun updateCallViewTimer(callId: String, needShowTime: Boolean) {
        timerCallId = callId
        timerNeedShowTime = needShowTime
        // Each tick recomputes visibility, so an empty timeValue hides the timer even when
        // needShowTime is true.
        _binding.callTimer.visibility = if (needShowTime) View.VISIBLE else View.GONE
        if (!_binding.callTimer.isStarted) {
            // Because the tick lambda reads timerCallId and timerNeedShowTime rather than the
            // arguments, later calls redirect the running timer without restarting it.
            _binding.callTimer.start { view ->
                val callViewModel = callManager.getCallViewModel(timerCallId)
                val callTimer = callViewModel.getCallTimer()
                view.text = callTimer.timeValue
                view.contentDescription = callTimer.timeDescription
                view.visibility =
                    if (timerNeedShowTime && callTimer.timeValue.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupSingleCall(callId: String) {
        toolbar?.visibility = View.GONE
        // Single-call mode drops the card margin that setupMultipleCall adds.
        ViewUtils.updateMargin(firstCallViewHolder.switcher, 0, 0, 0, 0)
        setExpended(firstCallViewHolder.switcher, true)
        firstCallViewHolder.switcher.visibility = View.VISIBLE

        setupCallFragment(callId, R.id.first_call_container)

        // Clearing the second slot first ensures that no child fragment for a previous second call
        // stays attached while its card is hidden.
        removeCallFragment(R.id.second_call_container)

        secondCallViewHolder.switcher.visibility = View.GONE
    }

    private fun setupMultipleCall(callIds: List<String>) {
        toolbar?.visibility = View.VISIBLE
        // call holder margin
        val margin = resources.getDimension(R.dimen.call_list_card_margin).toInt()
        ViewUtils.updateMargin(firstCallViewHolder.switcher, margin, margin, margin, margin)

        // Requires at least two ids; handleCallListUpdate calls this only with exactly two.
        val secondCallActive = checkIsCallConnecting(callIds[1])
        TeamsLogger.debug(
            "Calling",
            "1st callId: " + callIds[0] + ", 2nd callId: " + callIds[1] +
                ", 2nd callActive: " + secondCallActive
        )

        // If there is no call info for the first call, none of these controls or the timer are
        // touched.
        callManager.getCallInfo(callIds[0])?.apply {
            // with step away enabled and a call that can step back, show the step away controls and the separator dot next to the timer
            if (mobileSettingViewModel.isMeetingStepAwayEnabled && capability.canStepAwayBack) {
                // display meeting-in-progress stepaway back
                _binding.meetingOnHold.visibility = View.VISIBLE

                // Set color of seperator dot
                val selectedColor = ContextCompat.getColor(requireContext(), R.color.in_call_title_color_ldt)
                val roundDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dot_separator) as GradientDrawable
                roundDrawable.setColor(selectedColor)
                _binding.seperatorDot.setImageDrawable(roundDrawable)
                _binding.seperatorDot.visibility = View.VISIBLE
                _binding.stepAwayBackButton.visibility = View.VISIBLE

                // hide the resume normal button
                _binding.firstResumeButton.visibility = View.GONE

                // update the timer
                updateCallViewTimer(callIds[0], true)
            } else {
                _binding.meetingOnHold.visibility = View.GONE
                _binding.seperatorDot.visibility = View.GONE
                _binding.stepAwayBackButton.visibility = View.GONE

                // Otherwise display the common callView resume button
                _binding.firstResumeButton.visibility = View.VISIBLE
                updateCallViewTimer(callIds[0], false)
            }
        }

        // The first card expands only if its cardState is Expended and the second call is not
        // connecting. For example, if the first card is Expended and the second call is
        // Connecting, the first card is collapsed.
        setupCall(callIds[0], firstCallViewHolder, shouldCardExpended(callIds[0]) && !secondCallActive)

        // Hide the first call's resume button while the second call is connecting, unless the first call is escalating remotely.
        val isRemoteEscalating = callManager.getCallInfo(callIds[0])?.callState == SingleCallState.RemoteEscalating
        // This runs after setupCall, because the collapsed-card path in setupCall can make the
        // same button visible again.
        if (secondCallActive && !isRemoteEscalating) {
            firstCallViewHolder.resumeButton.visibility = View.GONE
        }

        setupCall(callIds[1], secondCallViewHolder, shouldCardExpended(callIds[1]))
    }

    private fun setupCall(callId: String, callViewHolder: CallViewHolder, expanded: Boolean) {
        TeamsLogger.debug("Calling", "setUpCall $callId")
        callViewHolder.switcher.visibility = View.VISIBLE
        setExpended(callViewHolder.switcher, expanded)
        // An expanded card hosts a live child fragment; a collapsed card drops the fragment and
        // shows static summary fields instead.
        if (expanded) {
            setupCallFragment(callId, callViewHolder.containerId)
        } else {
            updateCardCollapsedInfo(callId, callViewHolder)
            removeCallFragment(callViewHolder.containerId)
        }
    }

    private fun updateCardCollapsedInfo(callId: String, callViewHolder: CallViewHolder) {
        callViewHolder.secureImageView.visibility =
            if (callManager.isSecureCall(callId)) View.VISIBLE else View.GONE
        // Without call info, the resume button, subtitle and badge keep whatever they last showed.
        callManager.getCallInfo(callId)?.let { callInfo ->
            updateResumeButton(callInfo, callViewHolder)
            updateCallerSubTitle(callInfo, callViewHolder)
            updateMultilineBadge(callInfo, callViewHolder)
        }
        // A missing call info sets null text, which leaves the name empty.
        callViewHolder.callerName.text = callManager.getCallInfo(callId)?.title
    }

    private fun showNativeCallEndedDialog(callId: String) {
        val messageBoxAlert = MessageBoxAlert()
        messageBoxAlert.title = getString(R.string.call_ended_title)
        messageBoxAlert.message = getString(R.string.call_ended_message)
        messageBoxAlert.okButtonLabel = getString(R.string.resume_meeting)
        messageBoxAlert.cancelButtonLabel = getString(R.string.cancel)
        messageBoxAlert.messageAlertType = MessageAlertType.OkCancel
        messageBoxAlert.messageOKButtonType = MessageOKButtonType.StepAwayOtherCallEndAlert

        // Cancel has no action; only OK leaves step-away for the call.
        showAlertMessageDialog(messageBoxAlert, okAction = {
            callManager.confirmAndStepAwayOff(callId)
        })
    }

    private fun showResumeMeetingDialog(callId: String) {
        val messageBoxAlert = MessageBoxAlert()
        messageBoxAlert.title = getString(R.string.resume_meeting_title)
        messageBoxAlert.message = getString(R.string.resume_meeting_message)
        messageBoxAlert.okButtonLabel = getString(R.string.resume_meeting)
        messageBoxAlert.cancelButtonLabel = getString(R.string.cancel)
        messageBoxAlert.messageAlertType = MessageAlertType.OkCancel
        messageBoxAlert.messageOKButtonType = MessageOKButtonType.StepAwayOtherCallEndAlert

        showAlertMessageDialog(messageBoxAlert, okAction = {
            callManager.confirmAndStepAwayOff(callId)
        })
    }

    private fun updateResumeButton(singleCallInfo: SingleCallInfo, callViewHolder: CallViewHolder) {
        // Branches are checked in order, so a call that can both resume and retrieve gets the
        // resume action.
        when {
            singleCallInfo.capability.canResume -> {
                updateResumeButton(
                    callViewHolder.resumeButton, getString(R.string.resume_call),
                    R.drawable.rectangle_green_outline_background, true,
                    singleCallInfo.isResumeButtonEnabled
                ) {
                    singleCallInfo.callId.let { callManager.resumeCall(it) }
                }
            }
            singleCallInfo.capability.canRetrieve -> {
                updateResumeButton(
                    callViewHolder.resumeButton, getString(R.string.retrieve_call),
                    R.drawable.rectangle_green_outline_background, true,
                    singleCallInfo.isRetrieveButtonEnabled
                ) {
                    singleCallInfo.callId.let { callManager.retrieveCall(it) }
                }
            }
            singleCallInfo.callState == SingleCallState.RemoteEscalating -> {
                updateResumeButton(
                    callViewHolder.resumeButton, getString(R.string.move_call),
                    R.drawable.call_escalation_moving_background, true, false
                )
            }
            // This branch targets the shared step-away button, not the card's own button. With
            // step-away disabled it changes nothing, so the card's resume button keeps its
            // previous state.
            singleCallInfo.capability.canStepAwayBack -> {
                if (mobileSettingViewModel.isMeetingStepAwayEnabled) {
                    updateResumeButton(
                        _binding.stepAwayBackButton,
                        getString(R.string.resume_call),
                        R.drawable.rectangle_green_outline_background,
                        true,
                        singleCallInfo.isResumeButtonEnabled
                    ) {
                        singleCallInfo.callId.let { showResumeMeetingDialog(it) }
                    }
                }
            }
            else -> {
                callViewHolder.resumeButton.visibility = View.GONE
            }
        }
    }

    private fun updateResumeButton(
        button: AppCompatButton,
        text: String,
        bgResId: Int,
        visibility: Boolean,
        enabled: Boolean,
        action: (() -> Unit)? = null
    ) {
        button.text = text
        button.visibility = if (visibility) View.VISIBLE else View.GONE
        button.isEnabled = enabled
        button.setBackgroundResource(bgResId)
        // A null action keeps any previously attached listener. The RemoteEscalating case passes
        // no action but also disables the button, so that listener does not fire.
        if (action != null) {
            button.setOnClickListener { action() }
        }
    }

    private fun updateMultilineBadge(singleCallInfo: SingleCallInfo, callViewHolder: CallViewHolder) {
        singleCallInfo.callAsLabelData.let { data ->
            val composeBadge = callViewHolder.multilineBadge
            if (data.isLineBadgeVisible) {
                // The composable is re-set on each update so it picks up the current
                // lineBadgeColor.
                callViewHolder.multilineBadge.setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        WebexMultilineLabel.MultilineLabel(
                            data.lineBadgeColor,
                            Modifier.padding(end = 6.dp).testTag("multilineBadge2"),
                            FontSize.MEDIUM,
                            getLineHeight(LineHeight.MEDIUM)
                        )
                    }
                }
                composeBadge.visibility = View.VISIBLE
            } else {
                composeBadge.visibility = View.GONE
            }
        }
    }

    private fun updateCallerSubTitle(singleCallInfo: SingleCallInfo, callViewHolder: CallViewHolder) {
        singleCallInfo.subTitle.let { content ->
            (callViewHolder.callerSubTitle).apply {
                this.text = content
                // An empty subtitle hides the view so it takes no space in the row.
                this.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupCallFragment(callId: String, containerId: Int) {
        val args = Bundle().apply {
            putString("callId", callId)
        }

        val existingFragment = childFragmentManager.findFragmentById(containerId)
        val isAiNotesMeeting = callManager.isAiNotesMeeting(callId)
        // A new fragment is needed if the slot is empty, holds another call, or holds the wrong
        // type. For example, a slot with an InCallFragment for call A is replaced once A becomes
        // an AI notes meeting. Otherwise the existing fragment is kept, preserving its state.
        if (existingFragment == null ||
            existingFragment.arguments?.getString("callId") != callId ||
            (isAiNotesMeeting && existingFragment !is AINoteFragment) ||
            (!isAiNotesMeeting && existingFragment !is InCallFragment)
        ) {
            val fragment = if (isAiNotesMeeting) {
                AINoteFragment()
            } else {
                InCallFragment()
            }
            fragment.arguments = args
            childFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun removeCallFragment(containerId: Int) {
        val existingFragment = childFragmentManager.findFragmentById(containerId)
        if (existingFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun checkIsCallConnecting(callId: String): Boolean {
        // A missing call info counts as not connecting.
        return if (callManager.getCallInfo(callId)?.callState == SingleCallState.Connecting) {
            true
        } else {
            false
        }
    }

    private fun shouldCardExpended(callId: String): Boolean {
        // A missing call info yields false, so an unknown call is shown collapsed.
        return callManager.getCallInfo(callId)?.cardState == CardState.Expended
    }

    private fun handleCallListUpdate(callIdList: List<String>) {
        TeamsLogger.debug("Calling", "handleCallListUpdate: ${callIdList.size}")

        // Only sizes 1 and 2 are handled; an empty list or three or more ids leave the current
        // cards unchanged.
        when (callIdList.size) {
            1 -> {
                setupSingleCall(callIdList[0])
            }
            2 -> {

                val showAiNotes = callIdList.any { callManager.isAiNotesMeeting(it) }
                // For example, with [A, B] where only B is an AI notes meeting, A is shown alone.
                // If both are AI notes meetings, callId is null and both fall through to the
                // two-card layout.
                val callId = callIdList.firstOrNull { !callManager.isAiNotesMeeting(it) }
                if (showAiNotes && callId != null) {
                    setupSingleCall(callId)
                } else {
                    val mainCallInfo = callManager.getCallInfo(callIdList[0])
                    val isMainCallMeetingInProgress =
                        mainCallInfo?.isMeeting == true && mainCallInfo.isCallMeInProgress &&
                            mainCallInfo.selectedAudioOption == AudioConnectionType.CallMe
                    // When the first call is a meeting joined via call-me audio that is in
                    // progress and the second call is an ECC call, the cards are left as they
                    // were.
                    if (!(isMainCallMeetingInProgress && callManager.getCallInfo(callIdList[1])?.isEccCall == true)) {
                        setupMultipleCall(callIdList)
                    }
                }
            }
        }
    }
}
