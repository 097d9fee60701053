/*
 * Shows the Meet tab's add-calendar screen. It has a personal-room bar whose visibility follows
 * the personal room details from PersonalRoomViewModel, and a button that asks for calendar read
 * permission before opening the local calendar settings. onCreateView wires the observers and
 * click handlers, and it keeps the latest successful details in a field that joinSelfPMR reads
 * later. Joining tries three routes in order: the stored Webex link or meeting URI through
 * JoinMeetingHelper, then a Webex cross launch by self contact id, then the interstitial activity
 * with the view model's start-meeting id. Calendar settings open as a navigation destination on
 * compact devices and through show on a fragment manager on medium or expanded ones.
 */
package com.daltadex.teams.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingsAddCalendarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsAddCalendarFragment : GlobalHeaderFragment() {

    /**
     * Holds the details from the most recent Result.Success and stays null until one arrives. If
     * joinSelfPMR runs before then, it finds no link and falls through to the cross-launch and
     * start-meeting paths.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null

    private lateinit var binding: FragmentMeetingsAddCalendarBinding

    val personalRoomViewModel: PersonalRoomViewModel by viewModel()

    val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    val calendarPickerViewModel: CalendarPickerViewModel by viewModel()

    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    val coreFramework: CoreFramework by inject()

    /**
     * Left empty on purpose: back presses reach onBackPressedCallback instead, which onResume
     * registers.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {}

    /**
     * This callback is created enabled and passes every back press to the activity's Meet tab
     * handling. The cast assumes the host activity is a TeamsActivity.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Meet)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingsAddCalendarBinding.inflate(inflater, container, false)
        // The lifecycle owner lets binding expressions observe LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
        // Uses the self contact id, so the details and start-meeting id loaded here belong to the
        // current user.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)

        personalRoomViewModel.personalMeetingDetailsLiveData.observe(
            viewLifecycleOwner
        ) { personalMeetingInfoResult ->
            if (personalMeetingInfoResult is Result.Success) {
                personalRoomMeetingDetails = personalMeetingInfoResult.data
                if (personalRoomMeetingDetails?.isPersonalRoomSetup == true) {
                    binding.myPmrBar.root.visibility = View.VISIBLE
                } else {
                    binding.myPmrBar.root.visibility = View.GONE
                }
            }
        }

        personalRoomViewModel.showInfoFragmentForPin.observe(
            viewLifecycleOwner
        ) { pin ->
            if (pin != null) {
                // Reported as handled before navigating. The observer acts only on a non-null pin.
                personalRoomViewModel.showInfoFragmentHandled()
                val action =
                    MeetingsAddCalendarFragmentDirections
                        .actionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment()
                        .setPin(pin)
                findNavController().navigate(action)
            }
        }

        onShareButtonClicked()
        onPMRTextViewClicked()
        onStartButtonClicked()
        joinMeetingHelper.initialize()
        // injectToolbar wraps binding.root, so it must run before viewWithTeamsToolbar is returned
        // in place of binding.root.
        injectToolbar(inflater, binding.root)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // binding was assigned in onCreateView, which always runs before onViewCreated, so it is
        // initialized here.
        binding.localCalendarSettingsInMeetingTab.calendarPermissionRequestButton.setOnClickListener {
            requestCalendarAccessPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback first stops repeated resumes from registering it twice. Re-adding
        // it makes it the most recently added callback, which the dispatcher tries before older
        // ones; it is tied to viewLifecycleOwner, so it drops out when the view is destroyed.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * The room title and the start button both lead to the same joinSelfPMR flow.
     */
    private fun onPMRTextViewClicked() {
        binding.myPmrBar.pmrTitle.setOnClickListener { joinSelfPMR() }
    }

    private fun onStartButtonClicked() {
        binding.myPmrBar.pmrStartMeetingButton.setOnClickListener { joinSelfPMR() }
    }

    private fun onShareButtonClicked() {
        binding.myPmrBar.pmrInfoOrShareButton.setOnClickListener {
            personalRoomViewModel.showInfoFragment()
        }
    }

    /**
     * Picks the link first. For example, if webExMeetingLink is "  " (blank), meetingUri is used
     * instead. If both are null, link is null, the log shows "link size: null", and the helper
     * step is skipped.
     */
    private fun joinSelfPMR() {
        val selfContactId = avatarViewModel.selfContactId
        val link =
            if (!personalRoomMeetingDetails?.webExMeetingLink.isNullOrBlank()) {
                personalRoomMeetingDetails?.webExMeetingLink
            } else {
                personalRoomMeetingDetails?.meetingUri
            }
        TeamsLogger.info(
            "Calling",
            "joinSelfPMR, selfContactId = $selfContactId, link size: ${link?.length}"
        )

        if (!link.isNullOrEmpty()) {
            val requestJoinMeetingParams =
                RequestJoinMeetingParams(
                    value = link,
                    callOrigin = "join_from_meeting_start"
                )
            // Returns only when the helper reports the request as handled; otherwise the flow
            // falls through to the cross-launch check.
            if (joinMeetingHelper.handleJoinMeeting(requestJoinMeetingParams).handled()) {
                TeamsLogger.debug(
                    "Calling",
                    "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start"
                )
                return
            }
        }

        // Cross launch needs the feature flag and a valid UUID contact id, and then per-contact
        // support from the view model.
        if (coreFramework.isWebExCrossLaunchEnabled() && selfContactId.isValidUuid()) {
            val isWebCrossLaunchSupported =
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(
                    selfContactId.toString()
                )
            if (isWebCrossLaunchSupported) {
                TeamsLogger.info(
                    "Calling",
                    "do the cross launch to join own Webex PMR with ContactId, contactId = $selfContactId."
                )
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                    selfContactId.toString(),
                    WebexMeetingEntryPoint.MyPMR
                )
                return
            }
        }

        val startMeeting = personalRoomViewModel.getStartMeeting()
        // If the start-meeting id is not a valid UUID, only a warning is logged and the user sees
        // no response.
        if (startMeeting.isValidUuid()) {
            val args =
                MeetingInterstitialFragmentArgs.Builder(
                    "",
                    startMeeting
                )
                    .setCallOrigin("PMR")
                    .build()
            val context = requireContext()
            MeetingInterstitialActivity.start(context, args)
        } else {
            TeamsLogger.warn("JoinMeeting", "invalid callId")
        }
    }

    private fun requestCalendarAccessPermission() {
        // When permission is missing, the request is made and the rest is deferred to
        // handlePermissionResult. The callback ignores its second parameter.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CALENDAR) { requestCode,
                                                                                         _ ->
                handlePermissionResult(requestCode)
            }
            return
        }
        // Permission is already held, so the settings open at once with -1 as navigateUpId. After
        // a prompt, the meetings tabs id is passed instead.
        navigateToLocalCalendarSetting(-1)
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.READ_CALENDAR -> {
                val settings = getKoinScope().get<Settings>()
                // Anything short of all requested permissions being granted is recorded as
                // DeniedPermanently, both in the view model and in the persisted settings.
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    TeamsLogger.info("Calendar", "Calendar read access granted.")
                    calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
                    settings.hasPermanentlyDeniedCalendarPermissions = false
                } else {
                    TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
                    calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
                    settings.hasPermanentlyDeniedCalendarPermissions = true
                }
                // Opens the settings after either outcome, so the screen reflects the
                // authorization status just set.
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment)
            }

            else -> {}
        }
    }

    private fun navigateToLocalCalendarSetting(navigateUpId: Int) {
        // Compact devices use the navigation graph, and navigateOrCatch handles navigation
        // failures. Medium or expanded devices show the settings fragment directly.
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            findNavController().navigateOrCatch(
                context,
                MeetingsAddCalendarFragmentDirections.actionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(
                    navigateUpId
                )
            )
        } else {
            val fragmentActivity = context?.run { UIUtils.getFragmentActivity(this) }

            // If there is no context or no fragment activity can be resolved, nothing is shown.
            fragmentActivity?.supportFragmentManager?.let {
                LocalCalendarSettingsFragment.newInstance(true).apply {
                    // If newInstance already set arguments, the key is added to that bundle;
                    // otherwise a new bundle is created. Either way, "navigateUpTo" carries
                    // navigateUpId.
                    arguments?.putInt("navigateUpTo", navigateUpId) ?: run {
                        arguments = Bundle().apply {
                            putInt("navigateUpTo", navigateUpId)
                        }
                    }
                }.show(
                    it,
                    "MEETING_ADD_CALENDAR_SETTING_FRAGMENT"
                )
            }
        }
    }
}
