/*
 * Shows meetings in a scrollable calendar week view by handing a MeetingsWeekViewAdapter lists of
 * items that MeetingsViewModel builds month by month. onCreateView wires formatters, colors, any
 * restored scroll position and a LiveData observer. The observer sets loadComplete on
 * LoadingComplete, and getItems returns an empty list until that flag is true. Callbacks from
 * MeetingsWeekViewEventHandler drive the rest: taps open meeting details, long presses show an
 * RSVP menu or open the scheduler, and date or month changes resubmit items. The scroll position
 * is captured in onPause and onSaveInstanceState and replayed once the matching month is reported.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.toZonedDateTime
import com.daltadex.teams.databinding.FragmentMeetingWeekViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.areTimestampsInSameMonth
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingsViewTypeOnChangeListener
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.meetings.views.RSVPStatusTabMenuView
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.currentLocale
import com.daltadex.teams.util.navigateOrCatch
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsWeekViewFragment : BaseFragment(), MeetingsWeekViewEventHandler {

    private val settings: Settings by inject()

    private val meetingViewModel: MeetingsViewModel by viewModel()

    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()

    private lateinit var binding: FragmentMeetingWeekViewBinding

    /**
     * Set in onAttach only when this fragment sits in a NavHostFragment whose parent implements
     * the listener; otherwise it stays null and the list toggle only navigates.
     */
    private var onMeetingsViewTypeChangeListener: MeetingsViewTypeOnChangeListener? = null

    /**
     * Pending scroll target, filled from onPause or restored state. onMeetingWeekViewMonthChange
     * consumes and clears it, and the today button clears it.
     */
    private var visibleDate: Calendar? = null

    /**
     * Hour to scroll to along with visibleDate; it stays null when the saved state held no hour.
     */
    private var visibleHour: Int? = null

    /**
     * Gate for getItems; it is saved and restored, so a recreated fragment can fetch items before
     * a new LoadingComplete arrives.
     */
    private var loadComplete = false

    /**
     * Built when the fragment is constructed, with this fragment as its event handler, so it
     * outlives each view and is reattached to every new binding.
     */
    private val adapter = MeetingsWeekViewAdapter(this)

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingWeekViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.lifecycleOwner = viewLifecycleOwner

        binding.weekView.adapter = adapter

        // Orientation is read on each format call, so labels follow the current orientation rather
        // than the one at creation.
        binding.weekView.dateFormatter = { getShortWeekViewDateFormatter(it, isInLandscapeMode) }

        // The time formatter calls requireContext, so it is installed only while the fragment is
        // added; otherwise no time formatter is set here.
        if (isAdded) {
            TeamsLogger.debug(TAG, "currentLocale-${currentLocale}")
            binding.weekView.timeFormatter =
                { getWeekViewTimeFormatter(it, currentLocale, this.requireContext()) }
        }

        // Week view does not need calendar toggle buttons
        binding.meetingsToolbarContent.calendarToggleButton.isVisible = false
        binding.meetingsToolbarContent.calendarToggleTitle.isVisible = false
        // The toolbar's week view control is shown unchecked here; tapping it switches back to the
        // list (see subscribeUI).
        binding.meetingsToolbarContent.weekView.isChecked = false

        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        // The now line and its dot share the cobranded text accent color.
        binding.weekView.setNowLineColor(cobrandingColorsHelper.textAccentColor)
        binding.weekView.setNowLineDotColor(cobrandingColorsHelper.textAccentColor)

        // Runs before subscribeUI so that a restored loadComplete is already true when the first
        // observed result asks getItems for data.
        loadFromSavedInstance(savedInstanceState)

        subscribeUI()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Captured so that the same day and hour are restored after resume, through
        // onMeetingWeekViewMonthChange.
        visibleDate = binding.weekView.getFirstVisibleDate()
        visibleHour = binding.weekView.firstVisibleHour
    }

    override fun onStart() {
        super.onStart()
        // Each start sends a focus accessibility event from the toolbar's week view control.
        binding.meetingsToolbarContent.weekView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.weekView.apply {
            // Applied on every start, so it is set again after a rotation: landscape shows 3 days
            // with separators, portrait shows 1 day with 7 days per week.
            if (isInLandscapeMode) {
                this.setNumberOfVisibleDays(3)
                this.setNumberOfVisibleDaysInWeek(3)
                this.setShowDaySeparators(true)
                this.setArrangeAllDayEventsVertically(true)
            } else {
                this.setNumberOfVisibleDays(1)
                this.setNumberOfVisibleDaysInWeek(7)
                this.setShowDaySeparators(false)
                this.setArrangeAllDayEventsVertically(true)
            }
        }
    }

    private val isInLandscapeMode: Boolean
        get() = UIUtils.isInLandscapeMode(requireContext())

    private val currentLocale: Locale
        get() = requireContext().currentLocale

    private fun loadFromSavedInstance(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start, so nothing is restored.
        val previousInstanceState = savedInstanceState ?: return
        loadComplete = previousInstanceState.getBoolean("loadComplete", false)
        // Android 13 and later use the typed getSerializable; older versions use a safe cast, so a
        // value of another type yields null instead of throwing.
        val recoveredDate: Calendar? = if (hasAndroid13()) {
            previousInstanceState.getSerializable(
                "visibleDate",
                Calendar::class.java
            )
        } else {
            previousInstanceState.getSerializable("visibleDate") as? Calendar
        }
        // -1 is the default for a missing key, because getInt cannot return null.
        val recoveredHour = previousInstanceState.getInt("visibleHour", -1)
        if (null != recoveredDate) {
            visibleDate = recoveredDate
        }
        if (-1 != recoveredHour) {
            visibleHour = recoveredHour
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("loadComplete", loadComplete)
        // State can be saved before onCreateView has run; then only loadComplete is written and no
        // scroll position is stored.
        if (::binding.isInitialized) {
            outState.putSerializable("visibleDate", binding.weekView.getFirstVisibleDate())
            outState.putInt("visibleHour", binding.weekView.firstVisibleHour)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onMeetingsViewTypeChangeListener =
            (parentFragment as? NavHostFragment)?.parentFragment as? MeetingsViewTypeOnChangeListener
    }

    override fun onDetach() {
        onMeetingsViewTypeChangeListener = null
        super.onDetach()
    }

    private fun subscribeUI() {
        // Clearing the pending targets stops a later month change from scrolling back to the saved
        // position.
        binding.meetingsToolbarContent.todayButton.setOnClickListener {
            visibleHour = null
            visibleDate = null
            binding.weekView.scrollToDateTime(Calendar.getInstance())
        }

        // The toolbar's week view control acts as the switch back to the list: it stores the list
        // preference, notifies the parent, then navigates.
        binding.meetingsToolbarContent.weekView.setOnClickListener {
            // Remember the list view as the chosen view
            settings.isWeekView = false

            // Send telemetry event
            MeetingsTelemetry.sendMeetingDayViewClickedEvent()

            // Switch back to main fragment list mode
            onMeetingsViewTypeChangeListener?.onMeetingsViewTypeChanged(
                MeetingsViewTypeOnChangeListener.MeetingsViewType.List
            )

            val action =
                MeetingsWeekViewFragmentDirections.actionMeetingWeekViewFragmentToMeetingFragment()
            findNavController().navigateOrCatch(context, action)
        }

        // Captured once per view. The first load builds items for the month of this moment, and
        // later data changes use the month currently scrolled to.
        val date = Date(System.currentTimeMillis())
        val meetingsWeekView = meetingViewModel.getMeetingWeekView(date)
        meetingsWeekView.observe(viewLifecycleOwner) { result ->
            var startDate = Calendar.getInstance()
            startDate.timeInMillis = date.time
            when (result) {
                is Result.LoadingComplete -> {
                    loadComplete = true
                    TeamsLogger.debug(TAG, "Loading data complete")
                    adapter.submitList(getItems(startDate))
                }
                is Result.SuccessNoArgs -> {

                    // A later success after loading has finished means the data changed, so the
                    // cached month being shown is reset before it is fetched again. Before the
                    // first LoadingComplete this is skipped, and getItems still returns an empty
                    // list.
                    val shownDate =
                        (binding.weekView.getFirstVisibleDate()?.clone() as? Calendar) ?: startDate
                    if (loadComplete) {
                        meetingViewModel.resetWeekViewForMonth(shownDate)
                    }
                    adapter.submitList(getItems(shownDate))
                }
                else -> {
                }
            }
        }

    }

    override fun onMeetingWeekViewEventLongClick(data: CalendarItem, x: Float, y: Float): Boolean {
        // Compose reads this state: while it is true the RSVP menu is drawn, and onCardDismissed
        // writes it, so false removes the menu.
        val cardViewPressedState = mutableStateOf(true)
        // Only items that allow RSVP get a menu, but true is always returned, so the long press
        // counts as handled either way.
        if (data.calendarItemData.showRSVPButtons) {
            binding.meetingRsvpCompose.let { rsvpComposeView ->
                binding.meetingRsvpCompose.layoutParams?.let { layoutParam ->
                    (layoutParam as ConstraintLayout.LayoutParams).let {
                        // Places the menu at the touch point by using x and y, in pixels, as the
                        // start and top margins; the cast requires a ConstraintLayout parent.
                        layoutParam.marginStart = x.toInt()
                        layoutParam.topMargin = y.toInt()
                    }
                    binding.meetingRsvpCompose.layoutParams = layoutParam
                }
                // The composition is disposed together with the view lifecycle, and each long
                // press replaces the content through setContent.
                rsvpComposeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                rsvpComposeView.setContent {
                    if (cardViewPressedState.value) {
                        WebexTheme {
                            RSVPStatusTabMenuView(
                                isRecurring = data.calendarItemData.isRecurring,
                                isAccepted = data.calendarItemData.isMeetingAccepted,
                                cardViewLongPressed = cardViewPressedState.value,
                                onCardDismissed = {
                                    cardViewPressedState.value = it
                                },
                                onRSVPUpdated = { acceptedStatus, selectionsOnSeries ->
                                    handleRSVPStatus(
                                        meetingData = data.calendarItemData,
                                        optedRSVPStatus = acceptedStatus,
                                        operateOnSeries = selectionsOnSeries
                                    )
                                },
                                onSeriesMeetingLongPressed = { declineStatus ->
                                    showBottomSheet(
                                        meeting = data.calendarItemData,
                                        optedRSVPStatus = declineStatus
                                    )
                                })
                        }
                    }
                }
            }
        }


        return true
    }

    override fun onMeetingWeekViewEventClick(data: CalendarItem) {
        // These item fields go to the details screen under the bundle keys below; conversationId
        // is written as a Serializable rather than with putString.
        var conversationId: String? = data.calendarItemData.conversationId
        var meetingId = data.calendarItemData.meetingId
        var eventId = data.calendarItemData.eventId
        var callId = data.calendarItemData.callId
        var name = data.calendarItemData.conversationName

        // Send telemetry event
        MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_WEEK_TAB)

        val bundle = Bundle().apply {
            putString("meetingId", meetingId)
            putString("eventId", eventId)
            putString("callId", callId)
            putSerializable("conversationId", conversationId)
            putString("conversationName", name)
            putBoolean("hideNavigationIconInDualPane", true)
        }
        // hideNavigationIconInDualPane is always true from this screen.
        displayMasterDetailLayout(R.id.meetingInformationFragment, bundle)
    }

    override fun onMeetingWeekViewNewDateSelected(calendar: Calendar) {
        // Items are resubmitted only when areTimestampsInSameMonth returns false for the selected
        // time.
        if (!areTimestampsInSameMonth(calendar.timeInMillis)) {
            adapter.submitList(getItems(calendar))
        }
        // Keeps the vertical position. For example, an offset of 450 with an hourHeight of 100
        // gives hour 4, and the calendar is set to 5 o'clock before scrolling.
        val currentOffsetY = binding.weekView.verticalScrollOffset
        val pixelsPerHour = binding.weekView.hourHeight
        val nextHour = (currentOffsetY / pixelsPerHour).toInt()
        calendar.set(Calendar.HOUR_OF_DAY, nextHour + 1)
        binding.weekView.scrollToDateTime(calendar)
    }

    override fun onMeetingWeekViewMonthChange(startDate: Calendar, endDate: Calendar) {
        // A pending restore is applied only when the reported start month equals the saved month,
        // for example a saved 15 May and a May range. It is then cleared so later month changes
        // don't scroll again; visibleHour is kept.
        visibleDate?.let {
            val monthToSet = startDate.get(Calendar.MONTH)
            val visibleCalendar = Calendar.getInstance()
            visibleCalendar.timeInMillis = it.time.time
            if (monthToSet == visibleCalendar.get(Calendar.MONTH)) {
                binding.weekView.scrollToDate(visibleCalendar)
                visibleDate = null
                visibleHour?.let { hour ->
                    binding.weekView.scrollToTime(hour, 0)
                }
            }
        }
        // currentActiveMonth on the view model blocks refetching the same month. Only the month
        // field is compared.
        if (meetingViewModel.currentActiveMonth != startDate.get(Calendar.MONTH)) {
            meetingViewModel.currentActiveMonth = startDate.get(Calendar.MONTH)
            adapter.submitList(getItems(startDate))
        }
    }

    override fun onMeetingWeekViewEmptyLongClick(calendar: Calendar) {
        val canScheduleMeeting = meetingViewModel.canScheduleMeeting()

        val zonedDateTime = calendar.toZonedDateTime()
        val startDate = zonedDateTime.toLocalDate()
        // Round the start time down to a quarter hour
        val startTime = zonedDateTime.toLocalTime().let { time ->
            time.withMinute(time.minute / 15 * 15)
        }

        TeamsLogger.debug(
            TAG,
            "onMeetingWeekViewEmptyLongClick with startDate=$startDate, startTime=$startTime, canScheduleMeeting=$canScheduleMeeting"
        )

        // Make sure the current user has sufficient capabilities to host a meeting
        if (canScheduleMeeting) {
            // Play the click feedback
            WebexToolkitUtils.addAudioOnClick(requireContext())

            // Create and display the MeetingScheduler with the selected startDate/Time
            val args = MeetingSchedulerFragmentArgs.Builder()
                .setStartDate(startDate)
                .setStartTime(startTime)
                .build()
            displayMasterDetailLayout(R.id.nav_meeting_scheduler, args.toBundle())
        }
    }

    /**
     * Used for recurring meetings: the sheet's choice of whole series or single occurrence is
     * combined with the status already picked in the menu.
     */
    fun showBottomSheet(meeting: CalendarItemData, optedRSVPStatus: MeetingRSVPStatus) {
        val bottomSheet = RSVPSeriesListBottomSheet(
            onItemSelectedCallback = { operateOnSeries ->
                handleRSVPStatus(meeting, optedRSVPStatus, operateOnSeries)
            }
        )
        bottomSheet.show(requireActivity().supportFragmentManager)
    }

    fun handleRSVPStatus(
        meetingData: CalendarItemData,
        optedRSVPStatus: MeetingRSVPStatus,
        operateOnSeries: Boolean
    ) {
        // Runs on every RSVP change and re-initializes the shared details view model with this
        // item's ids before setRSVPStatus.
        meetingDetailsViewModel.initialize(
            meetingData.meetingId.toUuid(),
            meetingData.callId.toUuid(),
            meetingData.eventId
        )
        meetingDetailsViewModel.setRSVPStatus(optedRSVPStatus, operateOnSeries)
    }

    /**
     * Returns an empty list before loading completes, and also when the fragment has no context.
     */
    private fun getItems(startDate: Calendar): List<CalendarItem> =
        when {
            loadComplete -> {
                context?.let { meetingViewModel.fetchMeetingForMonth(startDate, it) } ?: emptyList()
            }
            else -> {
                emptyList()
            }
        }

    companion object {
        private const val TAG = "MeetingsWeekView"
    }
}
