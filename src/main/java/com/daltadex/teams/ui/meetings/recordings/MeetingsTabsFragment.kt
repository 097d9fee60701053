/*
 * Shows the Meetings screen: a two-page pager (calendar and recordings) with swiping turned off, a
 * floating action menu for scheduling, joining and starting meetings, an AI note button and an
 * optional account-upgrade banner. onCreateView sets up the landing journey and starts two
 * observers. The personal-room details observer fills personalRoomMeetingDetails, which the FAB
 * builders, the AI note button and both join flows read. The meetings observer turns each result
 * into a MeetingListInfo and rebuilds the pager adapter and tab mediator. onViewCreated then
 * styles the recordings tab and consumes any Google Assistant or AI-note launch arguments, and
 * onDestroyView tears this down before the binding is cleared.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AINoteFeatureUsageAction
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ECommUserType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.billing.BillingManager
import com.daltadex.teams.databinding.FragmentMeetingsTabsBinding
import com.daltadex.teams.databinding.TabItemWithNotificationBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.calls.ainotes.AINoteBottomSheetDialog
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.journeys.AppJourneyLandingScreenState
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapRecordingsFragment
import com.daltadex.teams.ui.meetings.MeetingItemBase
import com.daltadex.teams.ui.meetings.MeetingsConnectCalendarFragment
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomInfoFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.search.SearchFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigate
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Date
import com.daltadex.teams.palette.R as PaletteR

class MeetingsTabsFragment : GlobalHeaderFragment(), MeetingsViewTypeOnChangeListener {

    private var _binding: FragmentMeetingsTabsBinding? = null
    /**
     * error() throws IllegalStateException whenever _binding is null, that is before onCreateView
     * assigns it or after onDestroyView clears it. Any callback that touches binding therefore has
     * to be tied to viewLifecycleOwner.
     */
    private val binding get() = _binding ?: error("Binding accessed after view destroyed")
    private val personalRoomViewModel by viewModel<PersonalRoomViewModel>()
    private val meetingViewModel: MeetingsViewModel by viewModel()
    /**
     * Assigned by setRecordingsTabLayout, which runs on every pager rebuild and in onViewCreated.
     * tabSelectedListener reads it in onTabUnselected, and reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recordingsTabCustomLayoutBinding: TabItemWithNotificationBinding
    /**
     * Stays null until the personal-room LiveData delivers Result.Success. Every reader treats
     * null as no personal room set up and as an empty list of start actions.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()
    /**
     * Built on first use. onCreateView calls initialize() on it before any join can run.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val dualPaneViewModel by activityViewModel<DualPaneViewModel>()
    /**
     * Written by the instantMeetingUrl observers. While it is empty, joinInstantMeeting skips the
     * join helper and starts the interstitial with an empty link.
     */
    private var instantMeetingLink = ""

    private val settings: Settings by inject()

    /**
     * Recomputed from settings.isWeekView on every read, so it follows the setting without being
     * stored.
     */
    private val currentMeetingsViewType: MeetingsViewTypeOnChangeListener.MeetingsViewType
        get() =
            if (settings.isWeekView) {
                MeetingsViewTypeOnChangeListener.MeetingsViewType.Week
            } else {
                MeetingsViewTypeOnChangeListener.MeetingsViewType.List
            }

    private val deviceInfoManager by inject<DeviceInfoManager>()
    internal val billingManager by inject<BillingManager>()
    private val appViewModel by activityViewModel<TeamsActivity.ApplicationViewModel>()

    private val appConfig: AppConfig by inject()

    /**
     * Replaced on every meetings emission and handed to the new pager adapter, where it decides
     * which page the meetings tab shows.
     */
    private var meetingListInfo = MeetingListInfo()

    /**
     * Kept so the current mediator can be detached before a new one is attached and again in
     * onDestroyView. Only one mediator binds the tabs to the pager at a time.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Latch for the showRecordingTab argument. Once it is true, later tab configuration no longer
     * moves the pager.
     */
    private var recordingTabShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentMeetingsTabsBinding.inflate(inflater, container, false)
        // Lets LiveData bindings in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
        val view = binding.root
        // Wraps the root in the toolbar. The method returns viewWithTeamsToolbar rather than
        // binding.root, and later view lookups go through that wrapper.
        injectToolbar(inflater, view)
        dualPaneViewModel.resetMessageFragmentArgsIfShould()
        if (isNewInstance) {
            // Done only for a new instance, so recreating the view does not reset the dual-pane
            // controller.
            NavUtils.setDualPaneController(requireActivity())
        }
        // The default landing is MeetingLanding with arguments (false, true). A user with neither
        // message nor call capability gets MeetingJourneyCrossLaunch with (true, false) instead.
        var type = UserGuidanceLandingType.MeetingLanding
        var fragment =
            MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
                false,
                true,
            )
        if (!mobileSettingsViewModel.hasMessageCapability && !mobileSettingsViewModel.hasCallCapability) {
            type = UserGuidanceLandingType.MeetingJourneyCrossLaunch
            fragment =
                MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
                    true,
                    false,
                )
        }
        // With the meetings FTE flag on, no fallback is passed. Otherwise
        // callbackWhenLandingNotAvailable is handed over as well.
        if (mobileSettingsViewModel.isMeetingsTabFTEEnabled) {
            configureAppJourneyLanding(type, fragment)
        } else {
            configureAppJourneyLanding(type, fragment, callbackWhenLandingNotAvailable)
        }
        // observeOnce handles only the first state. AVAILABLE always navigates with (false, true),
        // whatever type was chosen above, and every other status does nothing.
        selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observeOnce(viewLifecycleOwner) { state ->
            when (state.status) {
                AppJourneyLandingScreenState.Status.AVAILABLE -> {
                    val fragment =
                        MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
                            false,
                            true,
                        )
                    navigate(fragment)
                }
                else -> {
                }
            }
        }

        // Loads details for the signed-in user's contact id. Only Success results are used; each
        // one refreshes the FAB, its activity-level items and the AI note button, and retries a
        // pending AI-note request, because all of these depend on the details.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        personalRoomViewModel.personalMeetingDetailsLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                personalRoomMeetingDetails = result.data
                showFabButton()
                updateFloatingActionButtonItems()
                showAINoteButton()
                handleAiNote()
            }
        }
        // Runs once right away so the menu exists before details load, built from null details: no
        // personal-room entry and no start items.
        showFabButton()
        // Null pins are ignored. In both branches the event is marked handled before the info
        // screen is shown. Medium or expanded devices get a dialog; compact devices navigate to
        // PersonalRoomInfoFragment with the pin.
        personalRoomViewModel.showInfoFragmentForPin.observe(viewLifecycleOwner) {
            it?.let {
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)
                if (isMediumOrExpandedDevice) {
                    personalRoomViewModel.showInfoFragmentHandled()
                    val activity = context?.let { UIUtils.getFragmentActivity(it) }
                    MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToPersonalRoomInfoFragment().setPin(it)
                    activity?.supportFragmentManager?.let { manager ->
                        PersonalRoomInfoFragment.newDialogInstance(pin = it)
                            .show(manager, "PERSONAL_ROOM_DIALOG_FRAGMENT")
                    }
                } else {
                    personalRoomViewModel.showInfoFragmentHandled()
                    findNavController().navigate(
                        MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToPersonalRoomInfoFragment()
                            .setPin(it),
                    )
                }
            }
        }

        // The page changes only through tab taps or setCurrentItem, never by swiping.
        binding.viewpager.isUserInputEnabled = false

        // Queries meetings from the current time. Every emission becomes a new MeetingListInfo and
        // a full pager rebuild.
        meetingViewModel.getMeetings(Date(System.currentTimeMillis())).observe(viewLifecycleOwner) { result ->
            TeamsLogger.debug("Meetings", "Meeting result: $result")
            meetingListInfo = when {
                result is Result.SuccessWithParam -> {
                    binding.loading.visibility = View.GONE
                    // The safe cast yields null for data that is not an ArrayList, giving
                    // hasMeetings = false. A list holding no MeetingInfoView items also gives
                    // false.
                    val meetings = result.data as? ArrayList<MeetingItemBase>
                    MeetingListInfo(hasMeetings = meetings?.filterIsInstance<MeetingItemBase.MeetingInfoView>()?.isNotEmpty() == true)
                }
                result is Result.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                    // hasMeetings = true keeps shouldShowConnectCalendar false while loading, so
                    // the meetings page shows the nav host instead of the connect-calendar prompt.
                    MeetingListInfo(hasMeetings = true, isLoading = true)
                }
                else -> {
                    binding.loading.visibility = View.GONE
                    // Any result other than SuccessWithParam or Loading, including failures, is
                    // treated as an empty list.
                    MeetingListInfo(isEmpty = true)
                }
            }
            // Installs a new adapter and mediator on every emission, including the Loading one.
            setupViewPagerAndTabs(meetingListInfo)
        }

        updateFloatingActionButtonItems()
        joinMeetingHelper.initialize()
        showAccountUpgradeBannerIfEligible()
        showAINoteButton()
        return viewWithTeamsToolbar
    }

    /**
     * Runs only when the banner flag is on and in-app purchasing is supported. On each profile
     * emission the banner is shown if the user type is Free30 and hidden if it is not. The
     * visibility checks stop the banner from being re-rendered, and the viewed telemetry from
     * being resent, on repeated Free30 emissions.
     */
    private fun showAccountUpgradeBannerIfEligible() {
        if (mobileSettingsViewModel.isAccountUpgradeStickyBannerEnabled) {
            if (OSUtils.isInAppPurchasingSupported(requireContext())) {
                profileViewModel.getProfile().observe(viewLifecycleOwner) { profile ->
                    if (profile.eCommUserInfo.userType == ECommUserType.Free30 &&
                        binding.accountUpgradeBannerLayout.settingsBackground.visibility != View.VISIBLE
                    ) {
                        renderAccountUpgradeBanner()
                    }
                    if (profile.eCommUserInfo.userType != ECommUserType.Free30 &&
                        binding.accountUpgradeBannerLayout.settingsBackground.visibility == View.VISIBLE
                    ) {
                        binding.accountUpgradeBannerLayout.settingsBackground.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showAINoteButton() {
        // Null details or a null button hide the view. Otherwise visibility follows isHidden, and
        // the Compose content is set even when the button is hidden.
        val aiNotesButton = personalRoomMeetingDetails?.aiNotesButton
        if (aiNotesButton == null) {
            binding.aiNoteButton.visibility = View.GONE
        } else {
            binding.aiNoteButton.visibility = if (!aiNotesButton.isHidden) View.VISIBLE else View.GONE
            binding.aiNoteButton.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AiNoteButtonContent(
                        aiNotesButton = aiNotesButton,
                        fragment = this,
                    )
                }
            }
        }
    }

    private fun renderAccountUpgradeBanner() {
        // This visibility also serves as the "already shown" marker that
        // showAccountUpgradeBannerIfEligible checks.
        binding.accountUpgradeBannerLayout.settingsBackground.visibility = View.VISIBLE
        binding.accountUpgradeBannerLayout.accountUpgradeBanner.apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The trailing () invokes the value that AccountUpgradeBannerContent returns,
                    // inside the theme.
                    AccountUpgradeBannerContent(
                        view = this,
                        fragment = this@MeetingsTabsFragment,
                    )()
                }
            }
        }

        // Sent once each time the banner is rendered. A null billing country is reported as an
        // empty string.
        AccountUpgradeTelemetryUtils.sendViewedTelemetryEvent(
            "meetings_tab_account_upgrade_banner",
            listOf(
                Pair("user_type", profileViewModel.profileValue.eCommUserInfo.userType.toString()),
                Pair("billing_country", billingManager.billingCountry.value.orEmpty()),
            ),
        )
    }

    private fun setupViewPagerAndTabs(meetingListInfo: MeetingListInfo) {
        // The old mediator is detached before the adapter is swapped. The listener is removed
        // before it is added, so repeated rebuilds keep a single registration.
        tabLayoutMediator?.detach()
        binding.viewpager.adapter = MeetingsTabsPagerAdapter(this, meetingListInfo)
        binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)

        // attach() rebuilds the tabs from the adapter and runs this lambda once per tab. That is
        // why setRecordingsTabLayout has to run again afterwards: the new recordings tab has no
        // custom view yet.
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            when (MeetingsTabsTypes.getType(position)) {
                MeetingsTabsTypes.MEETINGS -> {
                    tab.text = getText(R.string.meeting_calendar)
                }
                MeetingsTabsTypes.RECORDINGS -> {
                    tab.text = getText(R.string.meeting_content)
                }
            }
            // With showRecordingTab set, the pager moves to the recordings page when tabs are
            // configured, until tabs built from a loaded result have done so once.
            if (!recordingTabShown && arguments?.getBoolean("showRecordingTab") == true) {
                // Example: a Loading emission followed by SuccessWithParam. Both rebuilds select
                // page 1, and only the second sets the latch.
                binding.viewpager.setCurrentItem(MeetingsTabsTypes.RECORDINGS.ordinal, true)
                recordingTabShown = !meetingListInfo.isLoading
            }
        }.apply { attach() }
        setRecordingsTabLayout()
    }

    /**
     * Called in onCreateView and again after each personal-room Success. Each call clears the
     * overlay, hides the menu when the navigation rail is visible and re-registers every listener,
     * so click handlers see the current details.
     */
    private fun showFabButton() {
        val fabMenu = viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)
        updateFabOverlay(false)

        val fabBg = viewWithTeamsToolbar.findViewById<View>(R.id.fab_view_bg)
        if (deviceInfoManager.isNavigationRailVisible(requireActivity())) {
            fabMenu.visibility = View.GONE
        } else {
            fabMenu.visibility = View.VISIBLE
        }

        // Takes a snapshot of the details at call time, which is why it must be rerun after they
        // change.
        handleMeetingsFabClickListeners(fabMenu, fabBg)

        fabMenu.setOnMenuToggleListener(FabMenuToggleListener(fabBg, this))

        setFabMenuAccessibilityDelegate(fabMenu, fabBg)
        updateCobrandingColor()
    }

    private fun handleMeetingsFabClickListeners(
        fabMenu: FloatingActionMenu,
        fabBg: View,
    ) {
        val addMeetingFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.schedule_meeting_menu_item)
        val joinMeetingFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.join_meeting_menu_item)
        val viewPmrFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.view_pmr_info_menu_item)
        val startPmrMeeting = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.start_pmr_meeting)
        val isPersonalRoomSetup = personalRoomMeetingDetails?.isPersonalRoomSetup == true
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails isPersonalRoomSetup: $isPersonalRoomSetup",
        )
        // Scheduling needs both meetingViewModel.canScheduleMeeting() and the Webex calendar flag.
        addMeetingFab.setShouldBeVisible(meetingViewModel.canScheduleMeeting() && mobileSettingsViewModel.isWebexCalendarEnabled)
        viewPmrFab.setShouldBeVisible(isPersonalRoomSetup)
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails startActionMenus size: ${personalRoomMeetingDetails?.startActionMenus?.size}",
        )
        // With the instant-meeting default flag on, only StartInstantMeeting entries are kept.
        // hasStartMeeting below is then always false, so a tap takes the instant path. Null
        // details give an empty list.
        val startActionMenus =
            if (mobileSettingsViewModel.isStartInstantMeetingDefaultEnabled) {
                personalRoomMeetingDetails?.startActionMenus?.filter { it.type == ContextMenuItemType.StartInstantMeeting }
            } else {
                personalRoomMeetingDetails?.startActionMenus
            } ?: emptyList()

        // One button is shared by all entries, so each entry overwrites its visibility, label and
        // description, and the last entry wins. Example: [StartMeeting visible,
        // StartInstantMeeting hidden] leaves the button hidden, with the second title. An empty
        // list leaves the button unchanged.
        startActionMenus.forEach {
            TeamsLogger.debug(
                "JoinMeeting",
                "PersonalRoomMeetingDetails startActionMenus title: ${it.title}",
            )
            startPmrMeeting.setShouldBeVisible(it.isVisible)
            startPmrMeeting.labelText = it.title
            startPmrMeeting.contentDescription = it.title
        }
        // A personal-room start wins when the room is set up and a StartMeeting entry exists;
        // otherwise an instant meeting starts if one is offered; otherwise the tap only closes the
        // menu. Observers are removed before re-adding, so repeated taps do not stack handlers,
        // and every instantMeetingUrl emission triggers a join.
        startPmrMeeting.setOnClickListener {
            val hasStartMeeting = startActionMenus.any { it.type == ContextMenuItemType.StartMeeting }
            val hasStartInstantMeeting =
                startActionMenus.any { it.type == ContextMenuItemType.StartInstantMeeting }
            TeamsLogger.debug(
                "JoinMeeting",
                "PersonalRoomMeetingDetails hasStartMeeting: $hasStartMeeting hasStartInstantMeeting: $hasStartInstantMeeting",
            )
            if (isPersonalRoomSetup && hasStartMeeting) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start PMR Meeting")
                joinSelfPMR()
            } else if (hasStartInstantMeeting) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start Instant Meeting")
                personalRoomViewModel.startInstantMeeting("meetings_join_detail_page")
                personalRoomViewModel.instantMeetingUrl.removeObservers(viewLifecycleOwner)
                personalRoomViewModel.instantMeetingUrl.observe(viewLifecycleOwner) {
                    this.instantMeetingLink = it
                    joinInstantMeeting()
                }
                personalRoomViewModel.errorAlertEvent.removeObservers(viewLifecycleOwner)
                personalRoomViewModel.errorAlertEvent.observe(viewLifecycleOwner) { alert ->
                    showMessageDialog(alert)
                }
            }
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        // Each menu option runs its action, closes the menu with animation and hides the backdrop.
        // Tapping the backdrop only closes the menu.
        addMeetingFab.setOnClickListener {
            startScheduleMeeting()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Schedule Meeting")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        joinMeetingFab.setOnClickListener {
            joinMeetingAction()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Join Meeting")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        viewPmrFab.setOnClickListener {
            personalRoomViewModel.showInfoFragment()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("View Personal Room")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }
        fabBg.setOnClickListener {
            fabMenu.close(true)
        }
    }

    /**
     * Publishes the same actions as items for the activity-level FAB, in this order: schedule (if
     * allowed), join (always), start items, then view personal room (if set up). postValue
     * delivers the list asynchronously, and when several values are posted in a row the last one
     * wins.
     */
    private fun updateFloatingActionButtonItems() {
        val menuItems = mutableListOf<NavigationUtils.FabMenuItem>()

        val isPersonalRoomSetup = personalRoomMeetingDetails?.isPersonalRoomSetup == true
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails isPersonalRoomSetup: $isPersonalRoomSetup",
        )
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails startActionMenus size: ${personalRoomMeetingDetails?.startActionMenus?.size}",
        )
        val startActionMenus =
            if (mobileSettingsViewModel.isStartInstantMeetingDefaultEnabled) {
                personalRoomMeetingDetails?.startActionMenus?.filter { it.type == ContextMenuItemType.StartInstantMeeting }
            } else {
                personalRoomMeetingDetails?.startActionMenus
            } ?: emptyList()

        if (meetingViewModel.canScheduleMeeting() && mobileSettingsViewModel.isWebexCalendarEnabled) {
            menuItems.add(
                NavigationUtils.FabMenuItem(
                    label = ResUtils.getString(R.string.meeting_schedule_meeting_menu_item),
                    iconId = PaletteR.drawable.ic_calendar_add_bold,
                ) {
                    startScheduleMeeting()
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Schedule Meeting")
                },
            )
        }
        menuItems.add(
            NavigationUtils.FabMenuItem(
                label = ResUtils.getString(R.string.meeting_join_meeting_menu_item),
                iconId = PaletteR.drawable.ic_enter_room_bold,
            ) {
                joinMeetingAction()
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Join Meeting")
            },
        )

        // Unlike the fragment's own menu, every visible entry adds its own item, all with the same
        // start label. Each item's click checks the whole list, so every start item does the same
        // thing.
        startActionMenus.forEach { action ->
            TeamsLogger.debug(
                "JoinMeeting",
                "PersonalRoomMeetingDetails startActionMenus title: ${action.title}",
            )
            if (action.isVisible) {
                menuItems.add(
                    NavigationUtils.FabMenuItem(
                        label = ResUtils.getString(R.string.meeting_start_pmr_menu_item),
                        iconId = PaletteR.drawable.ic_video_bold,
                    ) {
                        val hasStartMeeting = startActionMenus.any { it.type == ContextMenuItemType.StartMeeting }
                        val hasStartInstantMeeting =
                            startActionMenus.any { it.type == ContextMenuItemType.StartInstantMeeting }
                        TeamsLogger.debug(
                            "JoinMeeting",
                            "PersonalRoomMeetingDetails hasStartMeeting: $hasStartMeeting hasStartInstantMeeting: $hasStartInstantMeeting",
                        )
                        if (isPersonalRoomSetup && hasStartMeeting) {
                            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start PMR Meeting")
                            joinSelfPMR()
                        } else if (hasStartInstantMeeting) {
                            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start Instant Meeting")
                            personalRoomViewModel.startInstantMeeting("meetings_join_detail_page")
                            personalRoomViewModel.instantMeetingUrl.removeObservers(viewLifecycleOwner)
                            personalRoomViewModel.instantMeetingUrl.observe(viewLifecycleOwner) {
                                instantMeetingLink = it
                                joinInstantMeeting()
                            }
                            personalRoomViewModel.errorAlertEvent.removeObservers(viewLifecycleOwner)
                            personalRoomViewModel.errorAlertEvent.observe(viewLifecycleOwner) { alert ->
                                showMessageDialog(alert)
                            }
                        }
                    },
                )
            }
        }
        // Offered only when the personal room is set up, matching viewPmrFab's visibility in the
        // fragment's own menu.
        if (isPersonalRoomSetup) {
            menuItems.add(
                NavigationUtils.FabMenuItem(
                    label = ResUtils.getString(R.string.meeting_share_pmr_menu_item),
                    iconId = PaletteR.drawable.ic_pmr_bold,
                    isContainer = true,
                ) {
                    personalRoomViewModel.showInfoFragment()
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("View Personal Room")
                },
            )
        }

        appViewModel.fabData.postValue(
            TeamsActivity.FabData(
                fabIconId = PaletteR.drawable.ic_calendar_month_more_bold,
                fabAccessibilityLabel = ResUtils.getString(R.string.meeting_options_menu),
                fabMenuItems = menuItems,
            ),
        )
    }

    private fun updateCobrandingColor() {
        // Applies the cobranding colours to the four menu item views by id.
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(
                R.id.view_pmr_info_menu_item,
                R.id.schedule_meeting_menu_item,
                R.id.join_meeting_menu_item,
                R.id.start_pmr_meeting,
            ),
        )
    }

    /**
     * Medium or expanded devices open search as a dialog. Compact devices navigate to
     * searchListFragment with SEARCH_AND_JOIN_ACTION set; single-top keeps repeated taps from
     * stacking copies of that destination.
     */
    private fun joinMeetingAction() {
        val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(this.context)
        if (isMediumOrExpandedDevice) {
            (activity as? TeamsActivity)?.supportFragmentManager?.let {
                SearchFragment
                    .newInstance(true, true)
                    .show(it, "SEARCH_FRAGMENT_DIALOG")
            }
        } else {
            val options =
                NavOptions.Builder().setLaunchSingleTop(true)
                    .build()
            val bundle = Bundle().apply { putBoolean("SEARCH_AND_JOIN_ACTION", true) }

            findNavController().navigateOrCatch(R.id.searchListFragment, bundle, options)
        }
    }

    /**
     * Keeps the activity-level flag, which is posted asynchronously, and the fragment's own
     * overlay in step. It is called from showFabButton and from the menu toggle listener.
     */
    internal fun updateFabOverlay(show: Boolean) {
        appViewModel.setTransparentBackground.postValue(show)
        updateTransparentOverlay(show)
    }

    /**
     * Medium or expanded devices get a full-screen scheduler dialog. Otherwise the scheduler opens
     * through the master-detail layout in nav_meetings.
     */
    private fun startScheduleMeeting() {
        if (OSUtils.isMediumOrExpandedDevice(this.context)) {
            (activity as? TeamsActivity)?.supportFragmentManager?.let {
                MeetingSchedulerFragment
                    .newDialogInstance(
                        dialogSize = FragmentDialogUtils.DialogSize.FULL_SCREEN,
                    ).show(
                        it,
                        "MEETING_SCHEDULER_DIALOG_FRAGMENT",
                    )
            }
        } else {
            this.displayMasterDetailLayout(
                R.id.nav_meeting_scheduler,
                null,
                R.navigation.nav_meetings,
            )
        }
    }

    /**
     * Steps run in order: usage telemetry, then the unavailable alert (a messageAlertType other
     * than None ends the call), then the microphone check. It reads details from the view model,
     * not from personalRoomMeetingDetails. The permission callback checks again because the
     * request may have been denied, and if permissionHandler is null nothing is shown.
     */
    internal fun openAINote() {
        personalRoomViewModel.sendAiNotesFeatureUsageAction(AINoteFeatureUsageAction.ActionButtonClickStart)
        val aiNotesButton = personalRoomViewModel.getPersonalMeetingDetails().aiNotesButton
        if (aiNotesButton.aiNotesUnavailableAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.debug("AINote", "AI Notes is unavailable, showing alert dialog")
            showMessageDialog(aiNotesButton.aiNotesUnavailableAlert)
            return
        }
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            AINoteBottomSheetDialog.show(childFragmentManager)
        } else {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.RECORD_AUDIO,
                requestPermissionDenied = R.string.default_permissions_denied,
                callback = { requestCode, _ ->
                    if (requestCode == PermissionRequest.RECORD_AUDIO) {
                        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                            (activity as? BaseActivity)?.showPermissionDeniedDialog(
                                message = ResUtils.resToString(R.string.interstitial_page_permissions_description_micro_speaker_denied),
                            )
                        } else {
                            AINoteBottomSheetDialog.show(childFragmentManager)
                        }
                    }
                },
            )
        }
    }

    /**
     * Passed to configureAppJourneyLanding only when the FTE flag is off, and it does nothing
     * under meetingViewModel.isTesting. When the calendar service is available and local calendar
     * is enabled, it opens add-calendar only if calendar permission is missing and there is no
     * hybrid calendar. Otherwise it opens the empty screen.
     */
    private val callbackWhenLandingNotAvailable =
        fun() {
            if (!meetingViewModel.isTesting) {
                if (meetingViewModel.calendarServiceAvailable && appConfig.isLocalCalendarEnabled()) {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR) &&
                        !meetingViewModel.hasHybridCalendar
                    ) {
                        navigate(MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingsAddCalendarFragment())
                    }
                } else {
                    navigate(MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingsEmptyFragment())
                }
            }
        }

    /**
     * Runs from onViewCreated and reads personalRoomMeetingDetails as it stands then. If details
     * have not arrived, isPMRVisible is false and the not-supported toast shows. The arguments are
     * cleared in every case, so the request is acted on only once.
     */
    private fun handleGoogleAssistantIfApplicable() {
        if (GoogleAssistantManager.isJoinSelfPMR(arguments)) {
            val isPMRVisible = personalRoomMeetingDetails?.isPersonalRoomSetup == true
            TeamsLogger.debug("GoogleAssistant", "Trying to join self PMR via Google Assistant, isPMRVisible: $isPMRVisible")
            if (isPMRVisible) {
                TeamsLogger.debug("GoogleAssistant", "Join self PMR via Google Assistant")
                joinSelfPMR(true)
            } else {
                context?.let { GoogleAssistantManager.showFeatureNotSupportedToast(it) }
            }
        }
        GoogleAssistantManager.clearGoogleAssistantArguments(arguments)
    }

    /**
     * Runs after onCreateView has returned, so binding and the first set of tabs already exist
     * here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setRecordingsTabLayout()
        handleGoogleAssistantIfApplicable()
        handleAiNote()
    }

    /**
     * Called from onViewCreated and after each details Success. The flag is removed only when
     * consumed, so while the button is hidden the request stays pending and is retried on the next
     * Success.
     */
    private fun handleAiNote() {
        val isAiNoteTry = arguments?.getBoolean("Ai_Note_Try", false) ?: false
        val aiNotesButton = personalRoomViewModel.getPersonalMeetingDetails().aiNotesButton
        if (isAiNoteTry && !aiNotesButton.isHidden) {
            arguments?.remove("Ai_Note_Try")
            openAINote()
        }
    }

    /**
     * Mediator, adapter and listener are released while binding is still readable. _binding is
     * cleared only after that, because the earlier steps read binding and would throw once it is
     * null.
     */
    override fun onDestroyView() {
        TeamsLogger.debug("Meetings", "onDestroyView")
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewpager.adapter = null
        binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Treats the last tab as the recordings tab. getTabAt returns null for an out-of-range index
     * such as -1 when there are no tabs, and the safe calls skip those steps. The unread dot and
     * the accessibility description both follow hasUnreadRecordings().
     */
    private fun setRecordingsTabLayout() {
        recordingsTabCustomLayoutBinding = TabItemWithNotificationBinding.inflate(layoutInflater, binding.tabs, false)
        val recordingsTab = binding.tabs.getTabAt(binding.tabs.tabCount - 1)
        recordingsTabCustomLayoutBinding.notificationDot.visibility = if (meetingViewModel.hasUnreadRecordings()) View.VISIBLE else View.GONE
        if (meetingViewModel.hasUnreadRecordings() && recordingsTab != null) {
            recordingsTab.contentDescription = getString(R.string.accessibility_selected_recording_tab_new_recording)
        }
        recordingsTabCustomLayoutBinding.tabTitle.text = recordingsTab?.text
        recordingsTabCustomLayoutBinding.tabTitle.setTextColor(getColorFromAttr(R.attr.text_secondary))
        val tab = binding.tabs.getTabAt(binding.tabs.tabCount - 1)
        tab?.customView = recordingsTabCustomLayoutBinding.root
        // A tab already selected when the view is set (e.g. by showRecordingTab) gets the primary colour.
        tab?.takeIf { it.isSelected }?.setOnSelectedStateChangedTextColor(requireContext(), true)
    }

    /**
     * The positive button has no action beyond dismissing, and setCancelable(true) lets back or an
     * outside tap dismiss the dialog too.
     */
    private fun showMessageDialog(message: MessageAlert) {
        WebexAlertDialog
            .Builder(requireContext())
            .apply {
                setTitle(message.title)
                setMessage(message.message)
                setPositiveButton(
                    message.okButtonLabel,
                    DialogInterface.OnClickListener { _, _ ->
                    },
                )
                setCancelable(true)
            }.show()
    }

    private fun joinInstantMeeting() {
        // A non-empty link goes to the join helper first, and a handled result ends here.
        // Otherwise, or with an empty link, the interstitial starts with the link as its second
        // builder argument.
        if (instantMeetingLink.isNotEmpty()) {
            val params =
                RequestJoinMeetingParams(
                    value = instantMeetingLink,
                    callOrigin = "meetings_join_detail_page",
                )
            val joinResult = joinMeetingHelper.handleJoinMeeting(params)
            if (joinResult.handled()) {
                TeamsLogger.debug(
                    "Calling",
                    "Handled by RequestJoinMeetingViewModel, origin: meetings_join_detail_page",
                )
                return
            }
        }
        val meetingCallInputParams = MeetingInterstitialFragmentArgs.Builder(
            "",
            instantMeetingLink,
        )
            .setCallOrigin("meetings_join_detail_page")
            .build()
        MeetingInterstitialActivity.start(requireContext(), meetingCallInputParams)
    }

    /**
     * Three paths are tried in order. First, the join helper with the personal-room link, if the
     * link is non-empty and the helper handles it. Second, a cross-launch when it is enabled, the
     * contact id is a valid UUID and it is supported for that id. Third, the interstitial with
     * getStartMeeting(), origin PMR and the Google Assistant flag.
     */
    private fun joinSelfPMR(isGoogleAssistant: Boolean = false) {
        val contactId = avatarViewModel.selfContactId
        TeamsLogger.info("Calling", "joinSelfPMR, selfContactId = $contactId")
        personalRoomMeetingDetails?.webExMeetingLink?.let { webExMeetingLink ->
            if (webExMeetingLink.isNotEmpty()) {
                val params =
                    RequestJoinMeetingParams(
                        value = webExMeetingLink,
                        callOrigin = "join_from_meeting_start",
                    )
                val joinResult = joinMeetingHelper.handleJoinMeeting(params)
                if (joinResult.handled()) {
                    TeamsLogger.debug(
                        "Calling",
                        "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start",
                    )
                    return
                }
            }
        }

        if (coreFramework.isWebExCrossLaunchEnabled() &&
            isValidUuid(contactId) &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId.toString())
        ) {
            TeamsLogger.info("Calling", "do the cross launch to join Webex PMR with contactId, contactId = $contactId")
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(contactId.toString(), WebexMeetingEntryPoint.MyPMR)
            return
        }
        personalRoomViewModel.getStartMeeting().also { destAddress ->
            val meetingCallInputParams =
                MeetingInterstitialFragmentArgs.Builder(
                    "",
                    destAddress,
                )
                    .setCallOrigin("PMR")
                    .setIsGoogleAssistant(isGoogleAssistant)
                    .build()

            MeetingInterstitialActivity.start(requireContext(), meetingCallInputParams)
        }
    }

    /**
     * Shows or hides the backdrop and the overlay together, whenever the menu opens or closes.
     */
    private inner class FabMenuToggleListener(val fabBg: View, val fragment: MeetingsTabsFragment) :
        FloatingActionMenu.OnMenuToggleListener {
        override fun onMenuToggle(opened: Boolean) {
            if (opened) {
                fabBg.visibility = View.VISIBLE
                fragment.updateFabOverlay(true)
            } else {
                fabBg.visibility = View.GONE
                fragment.updateFabOverlay(false)
            }
        }
    }

    /**
     * Either granted calendar read permission or a hybrid calendar counts as connected.
     */
    private fun isConnectedToCalendar(): Boolean {
        val hasHybridCalendar = meetingViewModel.hasHybridCalendar
        TeamsLogger.debug("Meetings", "hasHybridCalendar: $hasHybridCalendar")
        return permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR) || hasHybridCalendar
    }

    override fun onMeetingsViewTypeChanged(meetingsViewType: MeetingsViewTypeOnChangeListener.MeetingsViewType) {
    }

    /**
     * meetingListInfo is fixed for the life of each adapter, since a new adapter is created for
     * every meetings result. Pages live in this fragment's childFragmentManager and follow its
     * view lifecycle.
     */
    inner class MeetingsTabsPagerAdapter(fragment: Fragment, private var meetingListInfo: MeetingListInfo) : FragmentStateAdapter(
        fragment.childFragmentManager,
        this@MeetingsTabsFragment.viewLifecycleOwner.lifecycle,
    ) {
        // Separate item ids for the meetings page let the pager swap between the calendar prompt and the nav host.
        private val ID_MEETINGS_NAV_HOST = 1L
        /**
         * Worked ids: the meetings page is 0 (connect calendar) or 1 (nav host), and recordings is
         * 100 + 1 = 101. containsItem accepts exactly these three values.
         */
        private var ID_MEETINGS_CONNECT_CALENDAR = 0L
        private val ID_RECORDINGS_BASE = 100L

        /**
         * One page per enum value, which is two.
         */
        override fun getItemCount(): Int = MeetingsTabsTypes.values().size

        /**
         * All four conditions must hold. A Loading result sets hasMeetings to true, so the prompt
         * is never chosen while loading.
         */
        private fun shouldShowConnectCalendar(): Boolean = mobileSettingsViewModel.isMeetingsTabFTEEnabled &&
            !isConnectedToCalendar() &&
            !meetingListInfo.hasMeetings &&
            appConfig.isLocalCalendarEnabled()

        override fun getItemId(position: Int): Long =
            when (MeetingsTabsTypes.getType(position)) {
                MeetingsTabsTypes.MEETINGS ->
                    if (shouldShowConnectCalendar()) ID_MEETINGS_CONNECT_CALENDAR else ID_MEETINGS_NAV_HOST
                MeetingsTabsTypes.RECORDINGS ->
                    ID_RECORDINGS_BASE + position
            }

        override fun containsItem(itemId: Long): Boolean =
            itemId == ID_MEETINGS_CONNECT_CALENDAR ||
                itemId == ID_MEETINGS_NAV_HOST ||
                itemId == ID_RECORDINGS_BASE + MeetingsTabsTypes.RECORDINGS.ordinal

        override fun createFragment(position: Int): Fragment =
            when (MeetingsTabsTypes.getType(position)) {
                MeetingsTabsTypes.MEETINGS -> {
                    if (shouldShowConnectCalendar()) {
                        MeetingsConnectCalendarFragment()
                    } else {
                        NavHostFragment.create(R.navigation.nav_meetings_tabs)
                    }
                }
                MeetingsTabsTypes.RECORDINGS -> {
                    // The recap fragment receives showRecordingTab copied from this fragment's
                    // arguments, or false when it is absent. Otherwise MeetingRecordingsFragment
                    // is used without arguments.
                    if (mobileSettingsViewModel.isMeetingRecapEnabled) {
                        MeetingRecapRecordingsFragment().apply { arguments = Bundle().apply { putBoolean("showRecordingTab", this@MeetingsTabsFragment.arguments?.getBoolean("showRecordingTab") ?: false) } }
                    } else {
                        MeetingRecordingsFragment()
                    }
                }
            }
    }

    /**
     * Only the recordings tab changes text colour. Unselecting it also hides the unread dot until
     * setRecordingsTabLayout builds a new custom view and checks unread recordings again.
     */
    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (MeetingsTabsTypes.getType(tab.position) == MeetingsTabsTypes.RECORDINGS) {
                    tab.setOnSelectedStateChangedTextColor(
                        requireContext(),
                        true,
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (MeetingsTabsTypes.getType(tab.position) == MeetingsTabsTypes.RECORDINGS) {
                    recordingsTabCustomLayoutBinding.notificationDot.visibility = View.GONE
                    tab.setOnSelectedStateChangedTextColor(
                        requireContext(),
                        false,
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }

    /**
     * Declaration order is the page order. Adding a value changes getItemCount and every position
     * lookup.
     */
    enum class MeetingsTabsTypes {
        MEETINGS,
        RECORDINGS,
        ;

        companion object {
            /**
             * Index into values(). Any position other than 0 or 1 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun getType(position: Int): MeetingsTabsTypes {
                return values()[position]
            }
        }
    }
}
