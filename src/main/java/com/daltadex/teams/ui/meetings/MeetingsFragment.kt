/*
 * Runs the meetings calendar tab: a month calendar inside a collapsing app bar, a Compose list of
 * meetings below it, and toolbar controls for week view, jumping to today and collapsing the
 * calendar. onCreateView inflates the binding and sets the Compose content, and onViewCreated then
 * wires the app-bar listener, the calendar and the toolbar; the binding is usable only from
 * onCreateView until onDestroyView. A date tap goes through onDateChange, which recolors the
 * selection, stores startDate for the scheduler and asks MeetingsViewModel for that day's
 * meetings. Permission results lead to calendar settings screens, while meeting clicks, joins and
 * RSVP choices go to MeetingFragmentUtils and MeetingDetailsViewModel.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingscalendar.CalendarView
import com.daltadex.teams.model.Result
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.localcalendars.CalendarOptionsFragment
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections
import com.daltadex.teams.ui.meetings.recordings.MeetingsViewTypeOnChangeListener
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.meetings.views.ConnectCalendarExpandedWidthView
import com.daltadex.teams.ui.meetings.views.ConnectCalendarView
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.comparisons.maxOf
import kotlin.math.abs
import kotlin.ranges.coerceIn

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives the RSVP choice from the meeting bottom sheet through handleRSVPStatus, and records
 * through invokedMeetingDetailsPage that the details page was opened.
 */
class MeetingsFragment : BaseFragment(), InvokedMeetingDetails, BottomSheetListener {

    /**
     * Non-null only from onCreateView until onDestroyView, which clears it.
     */
    private var _binding: FragmentMeetingsBinding? = null
    private var wentToDetailsView: Boolean = false
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    /**
     * Throws IllegalStateException outside the view lifecycle. Any callback that can run after
     * onDestroyView must therefore not reach it. The three getters below go through it and fail
     * the same way.
     */
    private val binding
        get() = _binding ?: error("Binding accessed after view destroyed")

    private val deviceInfoManager: DeviceInfoManager by lazy(`MeetingsFragment$special$$inlined$inject$default$1`(this, null, null))
    private val calendarToggleTitle
        get() = binding.meetingsToolbarContent.calendarToggleTitle

    private val calendarToggleButton
        get() = binding.meetingsToolbarContent.calendarToggleButton

    private val calendar
        get() = binding.calendar

    /**
     * Set in onAttach and cleared in onDetach. It stays null when the fragment above the hosting
     * NavHostFragment does not implement the interface.
     */
    private var onMeetingsViewTypeChangeListener: MeetingsViewTypeOnChangeListener? = null

    /**
     * Compose state, so composables that read it recompose when the selected day changes. Each
     * onCreateView resets it to currDate, and onDateChange updates it. buildMeetingSchedulerArgs
     * reads it to choose the scheduler's start day.
     */
    internal var startDate by mutableStateOf(Date(System.currentTimeMillis()))
        private set

    private val meetingDetailsViewModel: MeetingDetailsViewModel by lazy(`MeetingsFragment$special$$inlined$viewModel$default$2`(this, null, `MeetingsFragment$special$$inlined$viewModel$default$1`(this), null, null))
    /**
     * Internal so that composables outside this class can reach the meetings data and scheduling
     * checks.
     */
    internal val meetingViewModel: MeetingsViewModel by lazy(`MeetingsFragment$special$$inlined$viewModel$default$4`(this, null, `MeetingsFragment$special$$inlined$viewModel$default$3`(this), null, null))
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy(`MeetingsFragment$special$$inlined$inject$default$2`(this, null, null))
    private val calendarPickerViewModel: CalendarPickerViewModel by lazy(`MeetingsFragment$special$$inlined$viewModel$default$6`(this, null, `MeetingsFragment$special$$inlined$viewModel$default$5`(this), null, null))
    private val avatarViewModel: AvatarViewModel by lazy(`MeetingsFragment$special$$inlined$inject$default$3`(this, null, null))
    private val coreFramework: CoreFramework by lazy(`MeetingsFragment$special$$inlined$inject$default$4`(this, null, null))
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by lazy(`MeetingsFragment$special$$inlined$inject$default$5`(this, null, null))
    /**
     * Built once per fragment instance. onCreateView calls initialize() on it each time the view
     * is created.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    internal val appConfig: AppConfig by lazy(`MeetingsFragment$special$$inlined$inject$default$6`(this, null, null))
    /**
     * Captured once when the fragment instance is built and never advanced. The initial selection,
     * the "today" color check, the today button and the list query all use this one instant.
     */
    private val currDate = Date(System.currentTimeMillis())
    private val settings: Settings by lazy(`MeetingsFragment$special$$inlined$inject$default$7`(this, null, null))
    internal val perUserSettings: PerUserSettings by lazy(`MeetingsFragment$special$$inlined$inject$default$8`(this, null, null))
    /**
     * Stored so that onDestroyView can remove the same listener that subscribeUI added.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private val localCalendarMonitor: LocalCalendarMonitor by lazy(`MeetingsFragment$special$$inlined$inject$default$9`(this, null, null))

    /**
     * Assigned in onCreateView. getColor, updateCalendar and updateUI read it, so none of them may
     * run before that.
     */
    lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * The callback is always enabled, and handleOnBackPressed hands back presses to
     * TeamsActivity's Meet-tab handling. The cast throws if the host activity is any other type.
     * onResume adds the callback and onPause removes it, so it acts only while the fragment is
     * resumed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Meet)
            }
        }

    /**
     * Ranges from 0 (app bar fully expanded) to 1 (fully collapsed). It starts at 1 until the
     * first measurement from subscribeUI or the offset listener.
     */
    internal val emptyStateCollapseProgress = mutableStateOf(1f)

    /**
     * Persists the week-view choice and tells the parent listener, if one exists, before
     * navigating. Because the choice is persisted, the next onCreateView goes straight to week
     * view.
     */
    private val weekViewClickListener =
        View.OnClickListener { view ->
            settings.isWeekView = true
            MeetingsTelemetry.sendMeetingWeekViewClickedEvent()
            onMeetingsViewTypeChangeListener?.onMeetingsViewTypeChanged(MeetingsViewTypeOnChangeListener.MeetingsViewType.Week)
            openWeekViewFragment()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each new view starts with the fragment's fixed current date selected, whatever day was
        // picked before.
        startDate = currDate
        // Navigation starts before the binding is inflated, yet the view is still built and
        // returned.
        if (settings.isWeekView) {
            openWeekViewFragment()
        }

        _binding = FragmentMeetingsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Must happen here, before onViewCreated, because updateCalendar and updateUI read brand
        // colors from this helper.
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>())
        joinMeetingHelper.initialize()

        binding.meetingListCompose.apply {
            // Disposes the composition with the view lifecycle rather than on window detach, so it
            // lives exactly as long as the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                WebexTheme {
                    MeetingListViewContent()
                }
            }
        }

        return binding.root
    }

    @Composable
    fun MeetingListViewContent() {
        // The list is always queried for currDate. neverEqualPolicy makes every emission trigger
        // recomposition, even one equal to the previous value. The list starts in Loading until
        // the first emission.
        val localMeetingsState = meetingViewModel.getMeetings(currDate)
            .observeAsState(
                initialValue = Result.Loading(),
                neverEqualPolicy(),
            )
        // Read during composition, so a permission granted later shows up only when this
        // composable recomposes.
        val calendarProvider = isConnectedToCalendar()
        val meetingsTabFTEEnabled = mobileSettingsViewModel.isMeetingsTabFTEEnabled

        // remember keeps one lambda instance across recompositions. The trailing Unit gives the
        // lambda the type () -> Unit that the content expects.
        val onConnectCalendarClicked = remember {
            {
                requestCalendarAccessPermission()
                Unit
            }
        }

        val onMaybeLaterClicked = remember {
            { maybeLaterClicked: MutableState<Boolean> ->
                onMaybeLaterOptionClicked(maybeLaterClicked)
            }
        }

        // True when there is nothing to list: no result, a failure or an empty meeting list.
        val isEmptyState = when (val meetings = localMeetingsState.value) {
            is Result.Empty, is Result.Failure -> true
            is Result.SuccessWithParam -> (meetings.data as ArrayList<*>?)?.isEmpty() == true
            else -> false
        }

        // Scheduling is offered only when the view model allows it and the Webex calendar setting
        // is on.
        val meetingSchedulerAccessEnabled =
            meetingViewModel.canScheduleMeeting() && mobileSettingsViewModel.isWebexCalendarEnabled
        // The nested-scroll interop connection lets scrolling the Compose list drive the
        // View-based collapsing AppBarLayout, which in turn feeds emptyStateCollapseProgress.
        Surface(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            color = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) {
            // The list (or the empty state) with the connect-calendar banner in its header.
            MeetingListViewContentLambda(
                isEmptyState,
                this@MeetingsFragment,
                meetingSchedulerAccessEnabled,
                localMeetingsState,
                calendarProvider,
                meetingsTabFTEEnabled,
                onConnectCalendarClicked,
                onMaybeLaterClicked,
            )()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is expected two levels up: this fragment sits inside a NavHostFragment,
        // whose parent should implement the interface. Either as? cast yields null otherwise.
        onMeetingsViewTypeChangeListener = (parentFragment as? NavHostFragment)?.parentFragment as? MeetingsViewTypeOnChangeListener
    }

    override fun onStart() {
        super.onStart()
        // With accessibility enabled, the calendar starts hidden. The offset listener and
        // meetingAppBarStateUpdate make it visible again when the app bar expands.
        if (isAdded && AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.calendar.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // subscribeUI registers the offset listener first, and the calendar is configured before
        // the toolbar handlers. onMonthChange(currDate) fills the month title before any month
        // swipe occurs.
        subscribeUI()
        updateCalendar()
        updateUI()
        setupWeekViewButton()
        onMonthChange(currDate)
        localCalendarMonitor.notifyCalendarChanged()
    }

    override fun onPause() {
        super.onPause()
        TeamsLogger.debug("Meetings", "onPause")
        onBackPressedCallback.remove()
        // Stops the view model's periodic fetching while the fragment is not resumed. onResume
        // turns it back on.
        meetingViewModel.fetchTimerEnabled = false
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.debug("Meetings", "onResume")
        // Added on every resume and removed on every pause, so the callback is never registered
        // twice.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        meetingViewModel.fetchTimerEnabled = true
    }

    override fun onDetach() {
        onMeetingsViewTypeChangeListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Meetings", "onDestroyView")
        // Reads the binding, so listener removal has to come before _binding is nulled.
        appBarOffsetListener?.let { binding.meetingAppBar.removeOnOffsetChangedListener(it) }
        _binding = null
        super.onDestroyView()
    }

    @Composable
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    internal fun MeetingsExistFTEConnectCalendarView(
        maybeLaterClicked: MutableState<Boolean>,
        connected: Boolean,
        showConnectCalendar: Boolean,
        onConnectCalendarClicked: () -> Unit,
        onMaybeLaterClicked: (MutableState<Boolean>) -> Unit,
    ) {
        // Draws nothing when a calendar is already connected or the banner should not be shown.
        if (!connected && showConnectCalendar) {
            val windowSizeClass = calculateWindowSizeClass(requireActivity())
            val heightSizeClass = windowSizeClass.heightSizeClass
            val widthSizeClass = windowSizeClass.widthSizeClass
            // Only an expanded width combined with a compact height uses the expanded-width
            // banner. Every other combination uses ConnectCalendarView with the width class. Both
            // variants send telemetry before calling the supplied callbacks.
            if (widthSizeClass == WindowWidthSizeClass.Expanded && heightSizeClass == WindowHeightSizeClass.Compact) {
                ConnectCalendarExpandedWidthView(
                    true,
                    connectCalendarClickAction = {
                        MeetingsTelemetry.sendConnectCalendarWhenMeetingsExistFTEEvent()
                        onConnectCalendarClicked()
                    },
                    mayBeLaterClickAction = {
                        MeetingsTelemetry.sendMayBeLaterOnConnectCalendarFTEEvent()
                        onMaybeLaterClicked(maybeLaterClicked)
                    },
                )
            } else {
                ConnectCalendarView(
                    true,
                    widthSizeClass,
                    connectCalendarClickAction = {
                        MeetingsTelemetry.sendConnectCalendarWhenMeetingsExistFTEEvent()
                        onConnectCalendarClicked()
                    },
                    mayBeLaterClickAction = {
                        MeetingsTelemetry.sendMayBeLaterOnConnectCalendarFTEEvent()
                        onMaybeLaterClicked(maybeLaterClicked)
                    },
                )
            }
        }
    }

    /**
     * Stores the choice in the per-user preference, then sets the given state to true so
     * composables reading it recompose at once.
     */
    private fun onMaybeLaterOptionClicked(maybeLaterClicked: MutableState<Boolean>) {
        perUserSettings.setBooleanPref(
            PerUserSettings.BooleanPerUserPreference.SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED,
            true,
        )
        maybeLaterClicked.value = true
    }

    /**
     * Counts as connected if the device grants READ_CALENDAR or the view model reports a hybrid
     * calendar.
     */
    private fun isConnectedToCalendar(): Boolean {
        val hasHybridCalendar = meetingViewModel.hasHybridCalendar
        TeamsLogger.debug("Meetings", "hasHybridCalendar: $hasHybridCalendar")
        val isMobileCalendar = permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)
        return isMobileCalendar || hasHybridCalendar
    }

    private fun requestCalendarAccessPermission() {
        // Does nothing when the permission is already held, and then no settings screen opens.
        // Nothing happens either when permissionHandler is null.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.READ_CALENDAR,
                callback = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                },
            )
        }
    }

    /**
     * Check if the permission request has been accepted.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // For READ_CALENDAR, the permission is checked again after the dialog, and any result
        // other than granted is recorded as permanently denied. The status updates are skipped
        // when the fragment is no longer added, but the navigation still runs.
        when (requestCode) {
            PermissionRequest.READ_CALENDAR -> {
                // A local value resolved from the Koin scope. It shadows the settings property
                // inside this branch.
                val settings: Settings = getKoinScope().get()
                val hasAccess = permissionsHelperV2.hasAllPermissions(requestCode)
                if (isAdded) {
                    if (hasAccess) {
                        TeamsLogger.info("Calendar", "Calendar read access granted.")
                        calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
                        settings.hasPermanentlyDeniedCalendarPermissions = false
                    } else {
                        TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
                        calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
                        settings.hasPermanentlyDeniedCalendarPermissions = true
                    }
                }
                // Opens calendar settings whether access was granted or denied. The settings
                // screen is told to return to the meetings tabs destination.
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment)
            }
            else -> {
                // Maybe a request for some other permissions, do nothing
            }
        }
    }

    /**
     * With calendar settings enabled, compact non-fold screens navigate to the calendar options
     * destination, while expanded or folded screens show it as a dialog. With the setting off,
     * expanded screens show LocalCalendarSettingsFragment as a dialog and others navigate to it.
     * Nothing happens when the activity is gone.
     */
    private fun navigateToLocalCalendarSetting(navigateUpToId: Int) {
        activity?.let {
            val navController = NavUtils.getTeamsDefaultNavController(it)
            if (mobileSettingsViewModel.isCalendarSettingsEnabled) {
                TeamsLogger.debug("Calendar", "navigate to new calendarOptions")
                // A null fold value counts as not folded.
                if (!deviceInfoManager.isExpandedScreen(requireActivity()) &&
                    applicationViewModel.isFold().value != true
                ) {
                    val navDirection = MeetingsTabsFragmentDirections.actionCalendarOptionsFragment()
                    navController.navigateOrCatch(context, navDirection)
                } else {
                    CalendarOptionsFragment.newInstance(true)
                        .show(it.supportFragmentManager, "CALENDAR_OPTIONS_FRAGMENT")
                }
            } else {
                TeamsLogger.debug("Calendar", "navigate to localCalendarSettings")
                if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                    LocalCalendarSettingsFragment
                        .newInstance(true, navigateUpToId)
                        .show(it.supportFragmentManager, "MEETING_ADD_CALENDAR_SETTING_FRAGMENT")
                } else {
                    val fragmentDirection = MeetingsTabsFragmentDirections.actionCalendarSettingsFragment(
                        navigateUpToId,
                    )
                    navController.navigateOrCatch(context, fragmentDirection)
                }
            }
        }
    }

    internal fun showBottomSheet(
        meeting: Meeting,
        optedRSVPStatus: MeetingRSVPStatus,
    ) {
        // The chosen RSVP status comes back through handleRSVPStatus.
        MeetingFragmentUtils.showBottomSheet(
            meeting = meeting,
            optedRSVPStatus = optedRSVPStatus,
            activity = requireActivity(),
            onRSVPSelected = ::handleRSVPStatus,
        )
    }

    internal fun handleRSVPStatus(
        meeting: Meeting,
        status: MeetingRSVPStatus,
        operateOnSeries: Boolean,
    ) {
        // The bottom sheet can report a choice after this fragment is removed. In that case the
        // choice is dropped.
        if (!isAdded) {
            return
        }
        meetingDetailsViewModel.handleRSVPStatus(meeting, status, operateOnSeries)
    }

    internal fun joinMeeting(meeting: Meeting) {
        MeetingFragmentUtils.joinMeeting(
            meeting = meeting,
            context = requireContext(),
            avatarViewModel = avatarViewModel,
            coreFramework = coreFramework,
            scfWebExCrossLaunchViewModel = scfWebExCrossLaunchViewModel,
            joinMeetingHelper = joinMeetingHelper,
            meetingViewModel = meetingViewModel,
        )
    }

    /**
     * Navigate to meetings details screen
     * @param meeting - selected meetings details
     */
    internal fun onMeetingsListItemViewClicked(meeting: Meeting) {
        // The openMeetingDetails lambda sends telemetry and opens the details destination in the
        // master-detail layout. The meeting's identifiers and names are passed as arguments, and
        // the navigation icon is hidden in dual-pane mode.
        MeetingFragmentUtils.onMeetingClick(
            meeting = meeting,
            context = requireContext(),
            avatarViewModel = avatarViewModel,
            coreFramework = coreFramework,
            scfWebExCrossLaunchViewModel = scfWebExCrossLaunchViewModel,
            joinMeetingHelper = joinMeetingHelper,
            meetingViewModel = meetingViewModel,
            openMeetingDetails = {
                MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB)
                activity?.run {
                    displayMasterDetailLayout(
                        R.id.meetingInformationFragment,
                        Bundle().apply {
                            putString("meetingId", meeting.meetingId)
                            putString("eventId", meeting.eventId)
                            putString("callId", meeting.callId)
                            putSerializable("conversationId", meeting.conversationId)
                            putString("conversationName", meeting.conversationName)
                            putString("subTitle", meeting.subtitle)
                            putBoolean("hideNavigationIconInDualPane", true)
                        },
                        graphId = R.navigation.nav_meetings,
                    )
                }
            },
        )
    }

    private fun setupWeekViewButton() {
        binding.meetingsToolbarContent.weekView.apply {
            // Sends a focus event for the button as soon as it is set up.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            contentDescription = context.getString(R.string.meetinghub_menu_day_view_accessibility)
            setOnClickListener(weekViewClickListener)
        }
    }

    private fun openWeekViewFragment() {
        // Uses this fragment's own nav controller, unlike calendar settings, which use the
        // activity's default controller.
        val navDirection = MeetingsFragmentDirections.actionMeetingFragmentToMeetingWeekViewFragment()
        findNavController().navigateOrCatch(context, navDirection)
    }

    private fun meetingAppBarStateUpdate() {
        // The calendar is hidden when collapsed only while accessibility is enabled. Otherwise
        // only the app bar changes. setExpanded moves the bar, and the offset listener then
        // updates the toggle state and progress.
        if (isAdded && AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.calendar.visibility = if (calendarToggleButton.isChecked) View.VISIBLE else View.INVISIBLE
        }
        binding.meetingAppBar.setExpanded(calendarToggleButton.isChecked)
    }

    /**
     * Recolors and marks the selection first, then stores startDate for the scheduler, then asks
     * the view model for that day's meetings.
     */
    private fun onDateChange(date: Date) {
        updateColorForSelectedDate(date)
        calendar.markDateAsSelected(date)
        startDate = date
        meetingViewModel.getMeetingsForDate(date)
    }

    /**
     * The scheduler never starts in the past. A selected day earlier than today becomes today, and
     * a future day is kept as it is.
     */
    private fun buildMeetingSchedulerArgs(): Bundle {
        val startLocalDate =
            MeetingUtils.getLocalDateFromMillisSinceEpoch(startDate.time)
        val todayLocalDate =
            MeetingUtils.getLocalDateFromMillisSinceEpoch(System.currentTimeMillis())

        val bundle = MeetingSchedulerFragmentArgs.Builder().apply {
            setStartDate(maxOf(startLocalDate, todayLocalDate))
        }.build().toBundle()
        return bundle
    }

    internal fun openScheduleMeetingFromCalendarTab() {
        MeetingsTelemetry.sendCalendarTabEmptyStateScheduleMeetingClickedEvent()
        val bundle = buildMeetingSchedulerArgs()
        // Medium and expanded devices get a full-screen dialog on the activity's fragment manager;
        // nothing opens if the activity is not a TeamsActivity. Compact devices open the scheduler
        // in the master-detail layout.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val appActivity = activity as? TeamsActivity
            appActivity?.supportFragmentManager?.let {
                val dialog = MeetingSchedulerFragment.newDialogInstance(FragmentDialogUtils.DialogSize.FULL_SCREEN, bundle)
                dialog.show(it, "MEETING_SCHEDULER_DIALOG_FRAGMENT")
            }
        } else {
            displayMasterDetailLayout(
                R.id.nav_meeting_scheduler,
                bundle,
                R.navigation.nav_meetings,
            )
        }
    }

    private fun onMonthChange(date: Date) {
        // The pattern yields the month name and year followed by a trailing space. The content
        // description then appends a space and the localized "button" word.
        val dateInFormat = MeetingUtils.getDateInFormat(date.time, "MMMM yyyy ")
        TeamsLogger.debug("MeetingsonMonthChange", dateInFormat)
        calendarToggleTitle.text = dateInFormat
        calendarToggleTitle.contentDescription = calendarToggleTitle.text.toString() + " " + context?.getString(R.string.button_word)
    }

    override fun invokedMeetingDetailsPage() {
        // Only sets the flag; this class never resets it.
        wentToDetailsView = true
    }

    /**
     * Resolves a theme attribute to a color. Cobranded colors take precedence when the helper says
     * colors should be updated.
     */
    private fun getColor(
        @AttrRes res: Int,
    ): Int {
        if (cobrandingColorsHelper.shouldUpdateColors()) {
            return getCobrandedColor(res)
        }
        return MaterialColors.getColor(binding.root, res)
    }

    private fun getCobrandedColor(
        res: Int,
    ): Int {
        return when (res) {
            // Only these two selected-day background attributes take the brand button color. Text
            // color attributes fall through to the theme.
            R.attr.meeting_calendar_selected_day_background_color,
            R.attr.meeting_calendar_current_day_selected_background_color,
            -> cobrandingColorsHelper.buttonPrimaryColor
            // if any new attributes are added here, new methods for the attribute also needs to be added in the helper.
            else -> MaterialColors.getColor(binding.root, res)
        }
    }

    /**
     * Today uses the current-day selection attributes and any other day uses the plain selection
     * attributes, for both background and text.
     */
    private fun updateColorForSelectedDate(date: Date) {
        val isCurrentDate =
            MeetingUtils.areDateSame(date, currDate)
        val selectedDayBgColor =
            if (isCurrentDate) {
                R.attr.meeting_calendar_current_day_selected_background_color
            } else {
                R.attr.meeting_calendar_selected_day_background_color
            }
        val selectedDayTextColor =
            if (isCurrentDate) {
                R.attr.meeting_calendar_current_day_selected_text_color
            } else {
                R.attr.meeting_calendar_selected_day_text_color
            }
        calendar.setSelectedDayBackgroundColor(
            getColor(selectedDayBgColor),
        )
        calendar.setSelectedDayTextColor(
            getColor(selectedDayTextColor),
        )
    }

    private fun subscribeUI() {
        val appBar = binding.meetingAppBar
        // Offsets run from 0 when fully expanded down to minus totalScrollRange when fully
        // collapsed.
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            TeamsLogger.debug("Meetings", "verticalOffset:$verticalOffset")
            val totalScrollRange = appBarLayout.totalScrollRange

            if (totalScrollRange > 0) {
                // For example, a range of 300 and an offset of -150 give 0.5, and -300 gives 1.
                // The guard avoids dividing by zero when the bar cannot scroll, leaving the
                // previous progress in place.
                val progress = (abs(verticalOffset).toFloat() / totalScrollRange).coerceIn(0f, 1f)
                emptyStateCollapseProgress.value = progress
            }

            when {
                // Fully expanded: the toggle is marked checked with the "expanded" description,
                // and the calendar is shown.
                verticalOffset == 0 -> {
                    calendarToggleButton.isChecked = true
                    calendarToggleButton.contentDescription = context?.getString(R.string.accessibility_expanded)
                    if (binding.calendar.visibility != View.VISIBLE) {
                        binding.calendar.visibility = View.VISIBLE
                    }
                }
                // Fully collapsed: the calendar is hidden only when accessibility is on, matching
                // onStart and meetingAppBarStateUpdate. The toggle is always unchecked with the
                // "collapsed" description.
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    if (isAdded && binding.calendar.visibility != View.INVISIBLE && AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        binding.calendar.visibility = View.INVISIBLE
                    }
                    calendarToggleButton.isChecked = false
                    calendarToggleButton.contentDescription = context?.getString(R.string.accessibility_collapsed)
                }
                else -> {
                    // While the bar is partially collapsed, the calendar is made visible again,
                    // and the toggle keeps its last state.
                    if (binding.calendar.visibility != View.VISIBLE) {
                        binding.calendar.visibility = View.VISIBLE
                    }
                }
            }
        }
        appBarOffsetListener = listener
        appBar.addOnOffsetChangedListener(listener)
        // Posted so the app bar has been laid out and totalScrollRange is measured. The bar's top
        // position stands in for the offset, so a bar at top 0 gives progress 0.
        appBar.post {
            val totalScrollRange = appBar.totalScrollRange
            if (totalScrollRange > 0) {
                val progress = (abs(appBar.top).toFloat() / totalScrollRange).coerceIn(0f, 1f)
                emptyStateCollapseProgress.value = progress
            }
        }
    }

    private fun updateCalendar() {
        calendar.apply {
            // The first day of the week is set before update, so the grid for the current month is
            // built with it.
            firstDayOfWeek = MeetingUtils.getFirstDayOfWeek()
            update(Calendar.getInstance(Locale.getDefault()))
            markDateAsSelected(currDate)
            setOnDateClickListener(
                object : CalendarView.OnDateClickListener {
                    override fun onDateClick(selectedDate: Date) {
                        onDateChange(selectedDate)
                    }
                },
            )
            setOnMonthChangeListener(
                object : CalendarView.OnMonthChangeListener {
                    override fun onMonthChange(monthDate: Date) {
                        this@MeetingsFragment.onMonthChange(monthDate)
                    }
                },
            )
            // Colors the initial selection for today, so the current-day attributes apply.
            updateColorForSelectedDate(currDate)
        }
    }

    private fun updateUI() {
        binding.apply {
            // The whole toolbar row around the toggle button expands or collapses the calendar.
            val parent = meetingsToolbarContent.calendarToggleButton.parent as View
            parent.setOnClickListener(toolbarToggleClickListener)
            meetingsToolbarContent.todayButton.setOnClickListener {
                // Moves the calendar back to today's month first, then selects the fragment's
                // fixed current date and reloads its meetings.
                binding.calendar.onGotoTodayClick()
                onDateChange(currDate)
            }
            // Highlights today's number with the brand accent color.
            binding.calendar.setCurrentDayTextColor(cobrandingColorsHelper.textAccentColor)
        }
    }

    private val toolbarToggleClickListener =
        View.OnClickListener { view ->
            calendarToggleButton.toggle()
            meetingAppBarStateUpdate()
            val announcementText = if (calendarToggleButton.isChecked) {
                context?.getString(R.string.accessibility_expanded)
            } else {
                context?.getString(R.string.accessibility_collapsed)
            }
            AccessibilityUtil.announceForAccessibilityCompat(view, announcementText)
        }

    companion object {
        const val LOWER_PARTICIPANT_COUNT = 9
    }
}
