/*
 * Lets the user choose, change or remove a reminder time for one message in a conversation. The
 * screen is built with Compose and placed inside an inflated view layout. onCreateView inflates
 * the layout and onViewCreated fills its compose container, then hands the navigation arguments to
 * the view model. The composables read view model LiveData for the dialog texts and the stored
 * custom time, and keep the chosen option in shared Compose state. A standard option is applied to
 * the view model directly, while the custom option goes through a date picker and then a time
 * picker. Saving, deleting and back presses all end by popping this fragment off the navigation
 * stack.
 */
package com.daltadex.teams.ui.messages.reminders

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_12H
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentReminderBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [ReminderFragment] class to show the reminder screen.
 */
class ReminderFragment : BaseFragment() {

    /**
     * Resolved through Koin, and shared by every composable and helper here so that the selection,
     * custom time and delete state stay in one place.
     */
    private val remindersViewModel: RemindersViewModel by viewModel()
    /**
     * Supplies the toolbar title and the conversation and message ids given to the view model.
     */
    private val args: ReminderFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is inflated.
     */
    private lateinit var binding: FragmentReminderBinding
    /**
     * Compose-backed, so writes from click handlers recompose every reader; -1 means nothing is
     * picked and keeps the save button disabled. The value is a position in the separator-filtered
     * option list.
     */
    private var selectedOptionIndex by mutableStateOf(-1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The fragment system attaches the returned root itself, so the binding is not attached to
        // the container here.
        binding = FragmentReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposing on the view lifecycle tears the composition down with the view instead of the
        // fragment, which can outlive its view.
        binding.composeContainer.run {
            // bind composables to lifecycle of the fragment view
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // set content with theme and pass device back press to close the screen.
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // handle back press event of the device
                    BackHandler {
                        // Overrides the default back behaviour so a back press closes this screen
                        // in the same way as the toolbar cancel icon.
                        findNavController().popBackStack()
                    }
                    SetReminderContent()
                }
            }
        }
        // initialize the viewModel
        remindersViewModel.initialize(args.conversationId, args.messageId)
    }

    /**
     * Composable to display the reminder menu options
     */
    @Composable
    fun SetReminderContent() {
        // The empty default dialog gives the first composition texts and flags to use before the
        // LiveData has emitted.
        val reminderDialog by remindersViewModel.reminderUpdated.observeAsState(CreateScheduleDialog())
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Setup Toolbar
            Toolbar(
                title = args.title,
                navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
                onNavigate = { findNavController().popBackStack() }
            ) {
                // Show save button in toolbar
                WebexButton.PrimaryButton(
                    onClick = {
                        setReminder()
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = reminderDialog.saveButton.text,
                    enabled = selectedOptionIndex != -1
                )
            }
            ReminderOptionsList(reminderDialog)
        }
    }

    /**
     * Composable to show the list of remind me options
     * Lists down the menu options from the viewmodel
     */
    @Composable
    fun ReminderOptionsList(reminderDialog: CreateScheduleDialog) {
        // Separators are dropped before indexing, so each index matches the index stored in
        // selectedOptionIndex; the list is fetched again on every recomposition.
        val reminderMenuOptions = remindersViewModel.getReminderMenuOptions().filter {
            it.menuItemType != ReminderMenuItemType.Separator
        }
        // 0L is the default and means no custom time is stored yet, which makes the subtitle
        // empty.
        val reminderDate by remindersViewModel.reminderDate.observeAsState(0L)
        Column(
            modifier = Modifier
                .padding(start = 4.dp, top = 10.dp)
                .testTag("reminders_options_list"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only one option can be selected, because every radio compares its own index with the
            // single shared index.
            reminderMenuOptions.forEachIndexed { index, item ->
                if (item.menuItemType == ReminderMenuItemType.Custom) {
                    // Custom item in the menu list, show subtitle
                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                        text = item.label,
                        subTitle = getCustomTimeSubtitle(reminderDate),
                        selected = index == selectedOptionIndex,
                        onClick = {
                            selectCustomReminderTime(reminderDialog) { selectedTime ->
                                selectedOptionIndex = index
                                // The picked local date and time becomes UTC epoch milliseconds,
                                // the same unit that reminderDate holds for the subtitle.
                                val reminderEpoch = selectedTime.toInstant().toEpochMilli()
                                // set selected reminder time
                                remindersViewModel.setCustomReminder(reminderEpoch)
                            }
                        }
                    )
                } else {
                    // A standard option is marked at once, and the view model works out its time
                    // from the menu item type.
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        text = item.label,
                        selected = selectedOptionIndex == index,
                        onClick = {
                            selectedOptionIndex = index
                            // set selected reminder option from menu item
                            remindersViewModel.setReminderFromMenuItem(item.menuItemType)
                        }
                    )
                }
            }
            // The remove row appears only when the dialog marks delete as both enabled and not
            // hidden.
            if (reminderDialog.deleteButton.isEnabled && !reminderDialog.deleteButton.isHidden) {
                // Horizontal divider
                HorizontalDivider(color = WebexTeamsTheme.colors.separatorColors.separatorSecondary)
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                        .fillMaxWidth()
                        .testTag("reminder_delete_option")
                        .semantics(mergeDescendants = true) {
                            // With merged descendants, accessibility services treat the whole row
                            // as one button announced by the tooltip text.
                            role = Role.Button
                            contentDescription = reminderDialog.deleteButton.tooltip
                        }
                        .clickable {
                            // show the delete reminder alert dialog
                            showDeleteReminderDialog()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No own description, because the row's merged semantics already describe it.
                    Icon(
                        painter = painterResource(
                            id = com.daltadex.teams.palette.R.drawable.ic_delete_regular
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                    WebexText.PrimaryText(
                        text = getString(R.string.LS_ReminderRemoveMessageAction),
                        modifier = Modifier.padding(start = 24.dp)
                    )
                }
            }
        }
    }

    /**
     * Show the delete reminder alert dialog with options
     * Delete - Cancel
     */
    private fun showDeleteReminderDialog() {
        // Runs in the fragment's lifecycle scope, so the dialog work is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch {
            // The block runs only when the dialog call returns true; any other result leaves the
            // reminder and the screen as they are.
            if (WebexAlertDialog.showWebexAlertDialog(
                    context = requireContext(),
                    messageStr = remindersViewModel.getDeletedDialogString().message,
                    titleStr = remindersViewModel.getDeletedDialogString().title,
                    positiveStr = getString(com.daltadex.teams.R.string.remove_reminder_dialog_positive),
                    negativeStr = getString(com.daltadex.teams.R.string.cancel)
                )
            ) {
                // call viewmodel to delete the reminder
                remindersViewModel.deleteReminder()
                // Leaves the screen right after asking for deletion; the result of the deletion is
                // not waited for here.
                findNavController().popBackStack() // Close the fragment
            }
        }
    }

    /**
     * Get the subtitle to display in the custom reminder time menu item
     * @param reminderDate : Long - reminder time
     * returns subtitle as string
     */
    private fun getCustomTimeSubtitle(reminderDate: Long): String {
        // With 0L the subtitle is empty. Any other value is shown as the numeric date with year, a
        // comma, and then the time, both formatted by DateUtils for this context.
        return if (reminderDate != 0L) {
            return "${DateUtils.formatTimeToNumericDateWithYear(
                requireContext(),
                reminderDate
            )}, ${
                DateUtils.formatTimeOnly(
                    requireContext(),
                    reminderDate
                )
            }"
        } else ""
    }

    /**
     * Select custom reminder time using date picker and timer picker
     * after user selection proceed with reminder
     * @param selectedTimeCallback : callback for time selection
     */
    private fun selectCustomReminderTime(
        reminderDialog: CreateScheduleDialog,
        selectedTimeCallback:
            (ZonedDateTime) -> Unit
    ) {
        // Written by the date listener before the time picker opens, then read by the time
        // listener; today is only a fallback.
        var date: LocalDate = LocalDate.now()
        // Together these allow only days from today onward and days before the dialog's maximum
        // date.
        val validators = mutableListOf(
            DateValidatorPointForward.now(),
            DateValidatorPointBackward.before(reminderDialog.calenderPickerMaxDate)
        )
        // Start and end limit how far the calendar can be paged, while the validator decides which
        // days inside that range can be picked.
        val customCalendarConstraints = CalendarConstraints.Builder()
            .setStart(reminderDialog.calenderPickerMinDate)
            .setEnd(reminderDialog.calenderPickerMaxDate)
            .setValidator(CompositeDateValidator.allOf(validators))
            .build()

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(customCalendarConstraints)
            .setTitleText(getString(com.daltadex.teams.R.string.date_picker_title))
            .build()
        // The time picker follows the device's 12- or 24-hour setting.
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // Taken once when the pickers are built; it sets their starting hour and minute and is
        // also the cutoff for rejecting past times.
        val currentDataTime = ZonedDateTime.now(ZoneId.systemDefault())
        val timePicker = MaterialTimePicker.Builder()
            .setHour(currentDataTime.hour)
            .setMinute(currentDataTime.minute)
            .setTimeFormat(if (is24HourFormat) CLOCK_24H else CLOCK_12H)
            .setTitleText(getString(com.daltadex.teams.R.string.time_picker_title))
            .build()
        // add material date picker listener to show timepicker
        datePicker.addOnPositiveButtonClickListener {
            // The date picker reports the chosen day as midnight UTC in milliseconds. Reading it
            // in UTC keeps the calendar day, whereas a zone west of UTC would turn it into the
            // previous evening and so the wrong date.
            val zoneDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneId.of("UTC")
            )
            date = zoneDateTime.toLocalDate()
            val fragmentManager = requireActivity().supportFragmentManager
            // The time picker opens only after a date is confirmed, so the date is always set
            // before a time is chosen.
            timePicker.show(fragmentManager, TIME_PICKER_DIALOG_TAG)
        }

        // add time picker listener to send selected time
        timePicker.addOnPositiveButtonClickListener {
            // The hour is read on the 0–23 scale whatever clock format is shown.
            val time = LocalTime.of(timePicker.hour, timePicker.minute)
            // The UTC-derived date is combined with the chosen time in the device zone, which
            // gives the reminder's real moment.
            val dateTime = ZonedDateTime.of(date, time, ZoneId.systemDefault())

            // The comparison is strict and uses the creation instant with seconds. For example, if
            // the pickers were built at 10:15:30, choosing 10:15 gives 10:15:00, which is
            // rejected.
            if (dateTime.isAfter(currentDataTime))
                selectedTimeCallback(dateTime)
            else {
                // On rejection the selection index and view model are left untouched, so the
                // previous choice remains.
                Toaster.showLongAtCenter(requireContext(), com.daltadex.teams.R.string.past_time_picker_message)
            }
        }
        // Both listeners are registered before this first dialog is shown, so the whole
        // date-then-time chain is ready.
        datePicker.show(requireActivity().supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * Set selected menu item as reminder
     */
    private fun setReminder() {
        // The view model applies whatever option or custom time was last stored in it, then the
        // screen closes.
        remindersViewModel.setReminder()
        findNavController().popBackStack() // Close the fragment
    }

    companion object {
        /**
         * The tags identify the picker dialogs in the activity's fragment manager.
         */
        const val DATE_PICKER_DIALOG_TAG = "custom_reminder_date_picker"
        const val TIME_PICKER_DIALOG_TAG = "custom_reminder_time_picker"
    }
}
