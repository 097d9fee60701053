/*
 * Lets the user edit a meeting's recurrence pattern on a Compose screen hosted in a fragment that
 * can also be shown as a dialog, and returns the saved pattern as a fragment result. onCreate
 * seeds RecurrencePatternViewModel from the navigation arguments, and onCreateView collects its
 * uiState, drawing nothing until loading ends. The scaffold then keeps a local MutableState
 * working copy of RecurrenceItemData, and each field editor updates both that copy and the
 * matching view-model setter. Tapping the check icon pushes the whole copy into the view model and
 * validates it. Only valid data is published under a request key before the back stack is popped.
 * Dates are chosen through a MaterialDatePicker, whose UTC day is turned back into a device-zone
 * millisecond value.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.daltadex.scf.commonhead.models.EndingType
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps no editing state in fields of its own. The pattern being edited lives in remembered
 * Compose state and in the fragment-scoped view model, and the fold flag comes from the activity.
 */
class RecurrenceFragment : DialogableFragment() {

    /**
     * Generated navigation arguments; featureInstanceId may be null, so onCreate passes an empty
     * string in its place.
     */
    private val args: RecurrenceFragmentArgs by navArgs()
    private val recurrencePatternViewModel: RecurrencePatternViewModel by viewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Activity-scoped, so the fold flag observed here is the same ApplicationViewModel instance
     * the hosting activity uses.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding happens in onCreate, so it runs before the view starts collecting uiState, and
        // it is not repeated when only the fragment's view is recreated.
        recurrencePatternViewModel.initialize(
            startTimeInMillis = args.startTime,
            rrule = args.rrule,
            featureInstanceId = args.featureInstanceId.orEmpty(),
        )
    }

    @SuppressLint("ComposeContentEmitterReturningValues")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by recurrencePatternViewModel.uiState.collectAsStateWithLifecycle()
                // Read directly on every recomposition rather than observed, so only the fold flag
                // below can trigger recomposition by changing.
                val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
                // Starts from the current LiveData value, so the first frame already has a fold
                // state. Structural equality skips recomposition when an equal value is
                // re-emitted.
                val isFold by applicationViewModel.isFold().observeAsState(
                    applicationViewModel.isFold().value,
                    structuralEqualityPolicy(),
                )
                // isFold is a nullable Boolean, and == true counts null as false. For example, a
                // non-expanded screen with no fold value yet is treated as small.
                val isLargeScreen = isExpandedScreen || isFold == true
                // Ties disposal of the composition to the fragment view's lifecycle, so the
                // composition is torn down with the view and not merely when the window detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                WebexTeamsTheme(getToolkitThemeType()) {
                    RecurrenceFragmentOnCreateViewContent(
                        uiState = uiState,
                        isLargeScreen = isLargeScreen,
                    )
                }
            }
        }
    }


    /**
     * Owns the working copy shared by the top bar and the body. remember has no keys, so later
     * recurrenceItemData values do not reset the user's edits.
     */
    @Composable
    private fun RecurrenceScaffold(
        backgroundColor: Color,
        recurrenceItemData: RecurrenceItemData,
        recurrenceUIState: RecurrenceUIState,
        isLargeScreen: Boolean = false,
        showInfoBanner: Boolean = false,
    ) {
        val updatedRecurrenceItemData = remember {
            mutableStateOf(
                recurrenceItemData.copy(
                    weeklyWeekDays = recurrenceItemData.weeklyWeekDays.ifEmpty {
                        // An empty weekly selection defaults to today's weekday; opening on a
                        // Wednesday gives {WEDNESDAY}. The view model only learns this default
                        // when setResultAndGoBack pushes every field.
                        setOf(
                            LocalDate.now().dayOfWeek
                        )
                    }
                )
            )
        }
        // Hoisted here so the top bar and the content receive the same state instance. The
        // interval, monthly-day and end-type callbacks write the visibility their items report
        // back into it.
        val isRepeatUnitTypeExpanded = remember { mutableStateOf(false) }

        Scaffold(
            topBar = {
                RecurrenceFragmentScaffoldTopBar(
                    backgroundColor = backgroundColor,
                    updatedRecurrenceItemData = updatedRecurrenceItemData,
                    recurrenceUIState = recurrenceUIState,
                    isLargeScreen = isLargeScreen,
                    isRepeatUnitTypeExpanded = isRepeatUnitTypeExpanded
                )
            },
            containerColor = backgroundColor,
        ) {
            // The content gets both the original data, which drives the banners, and the working
            // copy, which drives the editable fields.
            RecurrenceFragmentScaffoldContent(
                recurrenceItemData = recurrenceItemData,
                isLargeScreen = isLargeScreen,
                showInfoBanner = showInfoBanner,
                updatedRecurrenceItemData = updatedRecurrenceItemData,
                isRepeatUnitTypeExpanded = isRepeatUnitTypeExpanded,
                paddingValues = it
            )
        }
    }

    /**
     * The screen is drawn once the view model has read the pattern back, since the scaffold keeps
     * the first data it gets as the user's working copy. Large screens take the secondary grouped
     * background, like the scheduler they open from.
     */
    @Composable
    private fun RecurrenceFragmentOnCreateViewContent(
        uiState: RecurrenceItemData,
        isLargeScreen: Boolean,
    ) {
        if (uiState.recurrenceUIState == RecurrenceUIState.Loading) return
        val backgroundColor = if (isLargeScreen) {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        } else {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
        // The info banner is derived only from the Information state. An Error state therefore
        // never raises the info flag.
        RecurrenceScaffold(
            backgroundColor = backgroundColor,
            recurrenceItemData = uiState,
            recurrenceUIState = uiState.recurrenceUIState,
            isLargeScreen = isLargeScreen,
            showInfoBanner = uiState.recurrenceUIState == RecurrenceUIState.Information,
        )
    }

    /**
     * Close leaves without a result; the check saves the edited pattern, which stays open when the
     * view model finds it invalid. Saving is off while the view model reports an error.
     */
    @Composable
    private fun RecurrenceFragmentScaffoldTopBar(
        backgroundColor: Color,
        updatedRecurrenceItemData: MutableState<RecurrenceItemData>,
        recurrenceUIState: RecurrenceUIState,
        isLargeScreen: Boolean,
        isRepeatUnitTypeExpanded: MutableState<Boolean>,
    ) {
        // The save lambda reads updatedRecurrenceItemData.value at click time, so it sends the
        // latest edits even if the bar has not recomposed since they were made.
        RecurrenceTopAppBar(
            enabled = recurrenceUIState != RecurrenceUIState.Error,
            backgroundColor = backgroundColor,
            onNavigationClick = { popBackStack() },
            onAppIconClicked = {
                setResultAndGoBack(
                    updatedRecurrenceItemData.value,
                    recurrenceUIState,
                    showInfoBanner = recurrenceUIState == RecurrenceUIState.Information
                )
            }
        )
    }

    /**
     * The view model's error or information message above the pattern fields.
     */
    @Composable
    private fun RecurrenceFragmentScaffoldContent(
        recurrenceItemData: RecurrenceItemData,
        isLargeScreen: Boolean,
        showInfoBanner: Boolean,
        updatedRecurrenceItemData: MutableState<RecurrenceItemData>,
        isRepeatUnitTypeExpanded: MutableState<Boolean>,
        paddingValues: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            val message = recurrenceItemData.recurrenceErrorData.message
            // The error banner takes precedence over the info banner. An empty message shows
            // neither, even in the Error or Information state.
            if (recurrenceItemData.recurrenceUIState == RecurrenceUIState.Error && message.isNotEmpty()) {
                ShowRecurrenceErrorBanner(message)
            } else if (showInfoBanner && message.isNotEmpty()) {
                ShowRecurrenceInfoBanner(message)
            }
            RecurrenceContent(
                updatedRecurrenceItemData = updatedRecurrenceItemData,
                isLargeScreen = isLargeScreen,
                isRepeatUnitTypeExpanded = isRepeatUnitTypeExpanded
            )
        }
    }

    /**
     * Chooses which editors to show from the working copy's recurrenceType. Every callback first
     * copies the change into the working copy and then tells the view model, so both hold the same
     * edit.
     */
    @Composable
    internal fun RecurrenceContent(
        updatedRecurrenceItemData: MutableState<RecurrenceItemData>,
        isLargeScreen: Boolean = false,
        isRepeatUnitTypeExpanded: MutableState<Boolean>
    ) {
        // Converted once, in the system zone, from the initial startDateInMillis. After that it
        // changes only through the date picker callback below.
        var startDate by remember {
            mutableStateOf(
                Instant.ofEpochMilli(updatedRecurrenceItemData.value.startDateInMillis)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
            )
        }
        // Remembered without a key, like startDate, so the shown end date changes only when a date
        // is picked from the end-type flow.
        var recurrenceEndDate by remember {
            mutableStateOf(
                Instant.ofEpochMilli(updatedRecurrenceItemData.value.endRecurrenceTimeInMillis)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
            )
        }
        // Controls whether the interval editor is open. It is cleared on a type change, so a new
        // type starts with the editor closed.
        var showInterval by remember { mutableStateOf(false) }
        val repeat = stringResource(id = R.string.meeting_scheduler_recurrence_repeat)

        // Validation after a type change ignores the returned Boolean. The result is acted upon
        // only in setResultAndGoBack.
        RecurrenceTypeItem(
            frequencyText = repeat,
            recurrenceType = updatedRecurrenceItemData.value.recurrenceType,
            onRecurrenceTypeSelected = {
                // Hide the interval picker when the recurrence type changes
                showInterval = false
                updatedRecurrenceItemData.value =
                    updatedRecurrenceItemData.value.copy(recurrenceType = it)
                recurrencePatternViewModel.setRecurrenceType(it)
                recurrencePatternViewModel.isValidateRecurrenceData()
            }
        )

        // With RecurrenceType.None, only the type selector remains. Interval, start date, end and
        // rule description are all hidden.
        if (updatedRecurrenceItemData.value.recurrenceType != RecurrenceType.None) {
            val every = stringResource(id = R.string.meeting_scheduler_recurrence_every)
            // The item reports the current editing flag and the lambda stores its negation. For
            // example, reporting true closes the editor.
            RecurrenceIntervalItem(
                intervalText = every,
                repeatInterval = updatedRecurrenceItemData.value.repeatInterval.toString(),
                isEditing = showInterval,
                onIntervalTextClick = { showInterval = it.not() },
                type = updatedRecurrenceItemData.value.recurrenceType,
                onRecurrenceIntervalSelected = { interval, isVisible ->
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(repeatInterval = interval)
                    recurrencePatternViewModel.setRepeatInterval(interval = interval)
                    // reset the visibility based on the user selection
                    isRepeatUnitTypeExpanded.value = isVisible
                }
            )
        }

        if (updatedRecurrenceItemData.value.recurrenceType != RecurrenceType.None) {
            val startDateLabel = stringResource(id = R.string.meeting_scheduler_recurrence_start_date)
            // The picker opens at the working copy's current start millis. A confirmed date
            // updates the working copy, the displayed LocalDate and the view model together.
            RecurrenceStartDateItem(
                startDateText = startDateLabel,
                startDate = startDate,
                showDatePickerDialog = {
                    showDatePickerDialog(
                        timeInMillisSinceEPOCH = updatedRecurrenceItemData.value.startDateInMillis,
                        onDateSelected = { date, millis ->
                            updatedRecurrenceItemData.value =
                                updatedRecurrenceItemData.value.copy(startDateInMillis = millis)
                            startDate = date
                            recurrencePatternViewModel.setStartDate(millis)
                            TeamsLogger.debug("Recurrence", "Selected date in millisSecs: $millis date: $date")
                        }
                    )
                }
            )
        }

        // The weekday chooser appears only for Weekly. Day changes are passed on without a
        // validation call.
        if (updatedRecurrenceItemData.value.recurrenceType == RecurrenceType.Weekly) {
            val onDays = stringResource(id = R.string.meeting_scheduler_recurrence_on_days)
            RecurrenceWeeklyOnDayItem(
                onDayText = onDays,
                weeklyWeekDays = updatedRecurrenceItemData.value.weeklyWeekDays,
                onDaySelected = { updatedSelectedDays ->
                    updatedRecurrenceItemData.value = updatedRecurrenceItemData.value.copy(weeklyWeekDays = updatedSelectedDays)
                    recurrencePatternViewModel.setDaysOfWeek(updatedSelectedDays)
                }
            )
        }

        if (updatedRecurrenceItemData.value.recurrenceType == RecurrenceType.Monthly) {
            // Changing the monthly type or the day of the month triggers validation. Changing the
            // week index or the weekday of the month only updates the data.
            RecurrenceMonthlyOnDaysItem(
                dayOfMonth = updatedRecurrenceItemData.value.dayOfMonth,
                indexOfWeek = updatedRecurrenceItemData.value.indexOfWeek,
                dayOfWeek = updatedRecurrenceItemData.value.dayOfWeekForMonth,
                monthlyType = updatedRecurrenceItemData.value.monthlyType,
                onMonthlyTypeUpdated = { type ->
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(monthlyType = type)
                    recurrencePatternViewModel.setMonthlyType(monthlyType = type)
                    recurrencePatternViewModel.isValidateRecurrenceData()
                },
                onDateOfMonthUpdated = { day, isVisible ->
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(dayOfMonth = day)
                    recurrencePatternViewModel.setDayForMonth(day = day)
                    // reset the visibility based on the user selection
                    isRepeatUnitTypeExpanded.value = isVisible
                    recurrencePatternViewModel.isValidateRecurrenceData()
                },
                onIndexOfWeekUpdated = { week ->
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(indexOfWeek = week)
                    recurrencePatternViewModel.setIndexOfWeekForMonth(indexOfWeek = week)
                },
                onDayOfWeekUpdated = { day ->
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(dayOfWeekForMonth = day)
                    recurrencePatternViewModel.setDayOfWeekForMonth(daysOfWeek = day)
                }
            )
        }

        if (updatedRecurrenceItemData.value.recurrenceType != RecurrenceType.None) {
            // The item returns a raw choice, which the view model maps to an EndingType. That type
            // is written to the working copy before the branch runs.
            EndRecurrenceTypeItem(
                recurrenceEndDate = recurrenceEndDate,
                endingType = updatedRecurrenceItemData.value.endType,
                occurrences = updatedRecurrenceItemData.value.endAfterOccurrences,
                onEndRecurrenceTypeSelected = { occurrence, afterOccurrences, isVisible ->
                    val endingType = recurrencePatternViewModel.convertEndTypeToRecurrenceType(occurrence)
                    updatedRecurrenceItemData.value =
                        updatedRecurrenceItemData.value.copy(endType = endingType)
                    // reset the visibility based on the user selection
                    isRepeatUnitTypeExpanded.value = isVisible
                    when (endingType) {
                        // Both open-ended types clear endAfterOccurrences to 0, so a count left
                        // over from an earlier Numbered choice is not kept.
                        EndingType.NoEnd, EndingType.None -> {
                            updatedRecurrenceItemData.value =
                                updatedRecurrenceItemData.value.copy(endAfterOccurrences = 0)
                            TeamsLogger.debug("Recurrence", "endingType-$endingType")
                            recurrencePatternViewModel.setEndRecurrence(
                                endingType = endingType
                            )
                        }

                        // The view model is told only when a date is confirmed. If the picker is
                        // dismissed, the working copy keeps EndDate with its earlier end millis,
                        // and setResultAndGoBack pushes those at save.
                        EndingType.EndDate -> {
                            showDatePickerDialog(
                                timeInMillisSinceEPOCH = updatedRecurrenceItemData.value.endRecurrenceTimeInMillis,
                                onDateSelected = { date, millis ->
                                    recurrenceEndDate = date
                                    updatedRecurrenceItemData.value =
                                        updatedRecurrenceItemData.value.copy(endRecurrenceTimeInMillis = millis)
                                    TeamsLogger.debug(
                                        "Recurrence",
                                        "endingType-$endingType endRecurTimeMilliSec-$millis recurrenceEndDate-$recurrenceEndDate"
                                    )
                                    recurrencePatternViewModel.setEndRecurrence(
                                        endingType = endingType,
                                        endDateTimeInMilli = millis
                                    )
                                }
                            )
                        }

                        // Stores the occurrence count reported by the item alongside the Numbered
                        // type in both the working copy and the view model.
                        EndingType.Numbered -> {
                            updatedRecurrenceItemData.value =
                                updatedRecurrenceItemData.value.copy(endAfterOccurrences = afterOccurrences)
                            TeamsLogger.debug("Recurrence", "endingType-$endingType afterOccurrences-$afterOccurrences")
                            recurrencePatternViewModel.setEndRecurrence(
                                endingType = endingType,
                                afterOccurrences = afterOccurrences
                            )
                        }
                    }
                }
            )
        }

        // Keyed on the data class value, so the effect restarts and logs once for each distinct
        // working copy, not on every recomposition.
        LaunchedEffect(updatedRecurrenceItemData.value) {
            TeamsLogger.debug("Recurrence", "UI state is updated. ${updatedRecurrenceItemData.value}")
        }

        // The textual rule summary is shown only on small screens and only when a recurrence type
        // is chosen.
        if (updatedRecurrenceItemData.value.recurrenceType != RecurrenceType.None && !isLargeScreen) {
            RecurrenceRuleDescriptionItem(
                ruleDescription = updatedRecurrenceItemData.value.ruleDescription
            )
        }
    }

    /**
     * Order matters: the fields are pushed first, then validated, and an invalid pattern returns
     * early with the screen still open. recurrenceUIState and showInfoBanner are used only in the
     * log line.
     */
    internal fun setResultAndGoBack(
        recurrenceItemData: RecurrenceItemData,
        recurrenceUIState: RecurrenceUIState,
        showInfoBanner: Boolean
    ) {
        TeamsLogger.debug(
            "Recurrence",
            "setResultAndGoBack recurrenceUIState $recurrenceUIState showInfoBanner $showInfoBanner " +
                " recurrenceItemData: $recurrenceItemData"
        )
        // Sends every field at once, including values that never went through a setter, such as
        // the default weekday, so validation sees exactly what the user sees.
        recurrencePatternViewModel.setRecurrenceSchedulerData(
            recurrenceItemData.startDateInMillis,
            recurrenceItemData.recurrenceType,
            recurrenceItemData.repeatInterval,
            recurrenceItemData.weeklyWeekDays,
            recurrenceItemData.monthlyType,
            recurrenceItemData.dayOfMonth,
            recurrenceItemData.indexOfWeek,
            recurrenceItemData.dayOfWeekForMonth,
            recurrenceItemData.endType,
            recurrenceItemData.endRecurrenceTimeInMillis,
            recurrenceItemData.endAfterOccurrences,
        )
        val isValidData = recurrencePatternViewModel.isValidateRecurrenceData()
        if (!isValidData) {
            TeamsLogger.debug("Recurrence", "Recurrence data is not valid")
            return
        }
        // When the view model returns no result, nothing is published but the screen still closes.
        recurrencePatternViewModel.onDidSaveRecurrencePattern(isValidData)?.let {
            setRecurrencePatternAsResult(it)
        }
        popBackStack()
    }

    /**
     * Posted on parentFragmentManager, so only a listener registered on that manager with the same
     * request key receives the Parcelable under the bundle key.
     */
    private fun setRecurrencePatternAsResult(results: RecurrencePatternResult) {
        val supportFragmentManager = parentFragmentManager
        val result = Bundle()
        result.putParcelable("recurrencePatternResultBundleKey", results)
        supportFragmentManager.setFragmentResult(
            "recurrencePatternResultRequestKey",
            result
        )
    }

    fun showDatePickerDialog(
        timeInMillisSinceEPOCH: Long,
        onDateSelected: (LocalDate, Long) -> Unit
    ) {
        // setOpenAt only positions the calendar on the month containing the given millis. It does
        // not preselect a day or restrict the range.
        val constraintsBuilder = CalendarConstraints.Builder().setOpenAt(timeInMillisSinceEPOCH)

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setTitleText(
                requireContext().getString(R.string.date_picker_title)
            )
            .build()

        // MaterialDatePicker reports the chosen day as UTC midnight. Reading it in UTC recovers
        // the calendar day whatever the device offset is, whereas reading 10 March at UTC midnight
        // in a zone behind UTC would give 9 March.
        datePicker.addOnPositiveButtonClickListener { selectedDateInMillis ->
            val date = MeetingUtils.getLocalDateFromMillisSinceEpoch(selectedDateInMillis, ZoneId.of("UTC"))
            // The day is then turned back into milliseconds in the device zone by MeetingUtils,
            // and that value is what the callers store.
            val millis = MeetingUtils.getMillisFromLocalDate(date, ZoneId.systemDefault())
            onDateSelected(date, millis)
        }

        // With no context, as when the fragment is detached, the picker is not shown and the
        // callback never fires.
        val activityContext: FragmentActivity? = context as FragmentActivity?
        activityContext?.let {
            // Shown on the activity's fragment manager, with the picker's own toString as its tag.
            datePicker.show(it.supportFragmentManager, datePicker.toString())
        }
    }

    companion object {
        /**
         * Tag for callers that show this fragment as a dialog.
         */
        const val DIALOG_TAG = "MEETING_SCHEDULER_RECURRENCE_DIALOG_FRAGMENT"

        /**
         * The only argument set is showDialog, stored under the showFragmentAsDialog key; it
         * defaults to true.
         */
        fun newDialogInstance(showDialog: Boolean = true) = RecurrenceFragment().apply {
            val args = Bundle()
            args.putBoolean("showFragmentAsDialog", showDialog)
            arguments = args
        }
    }
}
