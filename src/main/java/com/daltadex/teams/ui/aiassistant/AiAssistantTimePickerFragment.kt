/*
 * Lets the user pick the start and end of a custom summary window, showing each as a tappable date
 * and time and saving the result through a view model scoped to the host activity. The composable
 * layout observes that view model's LiveData for labels, bounds, the two selected instants and an
 * error flag. Tapping a date or time opens a Material date or time picker, and the picker reports
 * its result back to the view model. The screen changes only when that LiveData emits again. The
 * selection is initialised once, on first creation, and save calls the view model before popping
 * the back stack.
 */
package com.daltadex.teams.ui.aiassistant

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AiAssistantTimePickerFragment : BaseFragment() {

    /**
     * Scoped to the activity, so selections made here outlive this fragment's view and survive
     * configuration changes.
     */
    private val aiAssistantViewModel: AiMessageAssistantViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI lives
            // exactly as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    AiAssistantCustomizeSummaryDurationLayout()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle so the callback stops intercepting back once the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Skipped on restore so a rotation does not reset the dates the user already chose in the
        // shared view model.
        if (savedInstanceState == null) {
            aiAssistantViewModel.initCustomDate()
        }
    }

    /**
     * The toolbar up, system back and navigate-up paths all leave without saving; only the save
     * button commits.
     */
    override fun handleBackNavigation() {
        navigateBack()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        navigateBack()
    }

    override fun handleNavigateUp() {
        navigateBack()
    }
    /**
     * Created enabled, so while registered it takes every system back press and routes it to the
     * same pop as the toolbar.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

    /**
     * Seeds the dialog with the hour and minute of the current selection and uses the device's 12
     * or 24 hour setting. On confirm, the chosen hour and minute go to the start or end setter
     * according to type.
     */
    private fun timePicker(timeInMillisSinceEPOCH: Long, type: DateTimeType) {
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        val time = MeetingUtils.getLocalTimeFromMillisSinceEpoch(timeInMillisSinceEPOCH)
        val picker = MaterialTimePicker.Builder()
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTimeFormat(if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setTitleText(requireContext().getString(R.string.time_picker_title))
            .build()
        picker.addOnPositiveButtonClickListener {
            // Read at click time, so this holds the user's choice rather than the seed; seconds
            // are always zero, e.g. 14:30 becomes 14:30:00.
            val time = LocalTime.of(picker.hour, picker.minute)
            when (type) {
                DateTimeType.START -> {
                    aiAssistantViewModel.updateStartTime(time)
                }

                DateTimeType.END -> {
                    aiAssistantViewModel.updateEndTime(time)
                }
            }
        }
        (context as FragmentActivity?)?.supportFragmentManager?.let {
            picker.show(it, TIME_PICKER_DIALOG_TAG)
        }
    }

    /**
     * Opens a calendar limited to the earliest and latest bounds from the model, positioned at the
     * month of the current selection. The chosen day is routed by type.
     */
    private fun datePicker(
        earliestTimeInMillisSinceEPOCH: Long,
        latestDateTimeInMillis: Long,
        timeInMillisSinceEPOCH: Long,
        type: DateTimeType
    ) {
        val nowConstraint = DateValidatorPointForward.from(earliestTimeInMillisSinceEPOCH)
        val futureConstraint = DateValidatorPointBackward.before(latestDateTimeInMillis)

        // allOf requires a day to pass both validators, so only days inside both bounds are
        // selectable.
        val validators = CompositeDateValidator.allOf(
            mutableListOf<CalendarConstraints.DateValidator>(
                nowConstraint,
                futureConstraint
            )
        )
        // setOpenAt only picks the month shown first; no day is preselected because no selection
        // is set.
        val constraintBuilder = CalendarConstraints.Builder()
            .setOpenAt(timeInMillisSinceEPOCH)
        constraintBuilder.setValidator(validators)
        val pastDatePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintBuilder.build())
            .setTitleText(requireContext().getString(R.string.date_picker_title))
            .build()
        // The date picker reports the chosen day as midnight UTC, so it is read back in UTC. In a
        // zone five hours behind UTC, that instant would fall at 19:00 on the previous day.
        pastDatePicker.addOnPositiveButtonClickListener { dateInMillis ->
            val localDate = MeetingUtils.getLocalDateFromMillisSinceEpoch(
                dateInMillis,
                ZoneId.of("UTC")
            )
            when (type) {
                DateTimeType.START -> {
                    aiAssistantViewModel.updateStartDate(localDate)
                }

                DateTimeType.END -> {
                    aiAssistantViewModel.updateEndDate(localDate)
                }
            }
        }
        (context as FragmentActivity?)?.supportFragmentManager?.let {
            pastDatePicker.show(it, DATE_PICKER_DIALOG_TAG)
        }
    }

    /**
     * Pops this screen off the navigation stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Explicit removal alongside the lifecycle-bound registration; the same callback object is
        // added again if the view is recreated.
        onBackPressedCallback.remove()
    }

    /**
     * Rebuilt whenever any observed LiveData emits, and the date and time texts are reformatted on
     * each pass.
     */
    @Composable
    fun AiAssistantCustomizeSummaryDurationLayout() {
        // An empty default model supplies the labels, button state and bounds until the LiveData
        // has a value.
        val ai = aiAssistantViewModel.assistantDatePickerModelLiveData
            .observeAsState(AssistantCustomDatePickerModel()).value
        val customDateTitle = ai.titleLabel
        // Instant.now() is only a placeholder shown before the first emission; it is not written
        // back to the view model.
        val startTime = aiAssistantViewModel.startDateTimeInstant.observeAsState(Instant.now())
        val endTime = aiAssistantViewModel.endDateTimeInstant.observeAsState(Instant.now())
        val startDateTimeText =
            getCustomSummaryDateTimeText(startTime.value)
        val endDateTimeText =
            getCustomSummaryDateTimeText(endTime.value)
        val saveActionText = ai.saveButton.text
        val isSaveBtnEnabled = ai.saveButton.isEnabled
        val showError = aiAssistantViewModel.showError.observeAsState(false)
        val fromDateTimeText = ai.fromDateTimeLabel
        val toDateTimeText = ai.toDateTimeLabel
        // The lambdas below capture these bounds as of this composition, so a new emission
        // rebuilds them with fresh bounds.
        val earliestPossibleDateTime = ai.earliestPossibleDateTime
        val latestPossibleDateTime = ai.latestPossibleDateTime
        val padding = 12.dp

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Saves before leaving so the summary request uses the current selection.
            val onSave = {
                aiAssistantViewModel.customSummary()
                navigateBack()
            }
            val onCancel = {
                navigateBack()
            }
            // The selection is read when tapped, not at composition, so the picker opens on the
            // latest chosen value.
            val onStartDate = {
                datePicker(
                    earliestPossibleDateTime,
                    latestPossibleDateTime,
                    aiAssistantViewModel.getSelectStartTime(),
                    DateTimeType.START
                )
            }
            val onStartTime = {
                timePicker(aiAssistantViewModel.getSelectStartTime(), DateTimeType.START)
            }
            Toolbar(
                title = customDateTitle,
                actionText = saveActionText,
                enable = isSaveBtnEnabled,
                onClick = onSave,
                onClose = onCancel
            )
            // The row gets one merged spoken description built from the formatted date and time,
            // so screen readers announce label, date and time together.
            DatePicker(
                fromDateTimeText,
                getString(
                    R.string.accessibility_ai_assistant_custom_start_time, startDateTimeText.first, startDateTimeText.second
                ),
                startDateTimeText,
                padding,
                onStartDate,
                onStartTime
            )
            WebexDivider.PrimaryDivider()
            val onEndDate = {
                datePicker(
                    earliestPossibleDateTime,
                    latestPossibleDateTime,
                    aiAssistantViewModel.getSelectEndTime(),
                    DateTimeType.END
                )
            }
            val onEndTime = {
                timePicker(aiAssistantViewModel.getSelectEndTime(), DateTimeType.END)
            }
            DatePicker(
                toDateTimeText,
                getString(
                    R.string.accessibility_ai_assistant_custom_end_time, endDateTimeText.first, endDateTimeText.second
                ),
                endDateTimeText,
                padding,
                onEndDate,
                onEndTime
            )

            // Shown only while the view model flags an invalid range; the save button's enabled
            // state comes separately from the model.
            if (showError.value) {
                WebexText.ErrorText(
                    text = getString(R.string.ai_assistant_custom_time_error_text),
                    modifier = Modifier.padding(start = padding)
                )
            }
        }
    }

    /**
     * Wraps the shared toolbar widget with a close icon and a primary action button for save.
     */
    @Composable
    private fun Toolbar(
        title: String,
        actionText: String,
        enable: Boolean,
        onClick: () -> Unit,
        onClose: () -> Unit
    ) {
        // Fully qualified so the call reaches the widget and not this private composable of the
        // same name; the heading semantics let screen readers announce the title as a heading.
        com.daltadex.teams.ui.widget.Toolbar(
            modifier = Modifier.semantics { heading() },
            title = title,
            showNavigation = true,
            backgroundColor = Color.Transparent,
            navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = onClose
        ) {
            WebexButton.PrimaryButton(
                modifier = Modifier.padding(1.dp),
                onClick = onClick,
                text = actionText,
                enabled = enable
            )
        }
    }

    /**
     * Lays out one row with an icon and label on the left and the clickable date and time on the
     * right. Descendants are merged under the given description.
     */
    @Composable
    private fun DatePicker(
        text: String,
        contentDescription: String,
        dateTimeText: Pair<String, String>,
        padding: Dp,
        onClickDate: () -> Unit,
        onClickTime: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Replaces the children's spoken text with the combined label, date and time
                    // passed by the caller.
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.padding(horizontal = padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_recents),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
                WebexText.PrimaryText(
                    text = text,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .semantics {
                            // Hidden because the merged row description already contains this
                            // label, which would otherwise be read twice.
                            hideFromAccessibility()
                        },
                    fontSize = FontSize.LARGE,
                    overflow = TextOverflow.Visible,
                    softWrap = true,
                    isLink = false,
                )
            }

            // Shows the first half of the pair, the formatted date, and opens the date picker when
            // tapped.
            WebexText.PrimaryText(
                text = dateTimeText.first,
                modifier = Modifier.padding(padding).semantics {
                    this.contentDescription = getString(R.string.accessibility_ai_assistant_custom_select_date)
                },
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible,
                isLink = true,
                isClickable = true,
                onClick = onClickDate
            )
            // Shows the second half of the pair, the formatted time, and opens the time picker
            // when tapped.
            WebexText.PrimaryText(
                text = dateTimeText.second,
                modifier = Modifier.padding(padding).semantics {
                    this.contentDescription = getString(R.string.accessibility_ai_assistant_custom_select_time)
                },
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible,
                isLink = true,
                isClickable = true,
                onClick = onClickTime
            )
        }
    }

    /**
     * Formats one instant as a pair of date text and time text in the device's default zone. The
     * DatePicker row and the spoken descriptions both use this pair.
     */
    private fun getCustomSummaryDateTimeText(time: Instant): Pair<String, String> {
        // Convert Instant to milliseconds for DateUtils.formatDateTime
        val timeInMillis = time.toEpochMilli()
        // The date shows an abbreviated weekday and month, with no time part.
        val dateText = DateUtils.formatDateTime(
            requireContext(),
            timeInMillis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH
        )
        // FORMAT_SHOW_TIME follows the device's 12 or 24 hour setting, matching the time picker's
        // clock format.
        val timeText = DateUtils.formatDateTime(
            requireContext(),
            timeInMillis,
            DateUtils.FORMAT_SHOW_TIME
        )
        return Pair(dateText, timeText)
    }

    /**
     * Tells each picker result whether it goes to the start setter or the end setter.
     */
    enum class DateTimeType {
        START,
        END
    }

    companion object {
        private const val TAG = "AiAssistantTimePickerFragment"
        /**
         * Fragment manager tags used to identify the shown time and date dialogs.
         */
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
    }
}
