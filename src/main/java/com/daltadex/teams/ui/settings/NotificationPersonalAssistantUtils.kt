/*
 * Builds the Compose settings rows and dialogs for choosing away-status options: greeting,
 * duration, notification and number of rings, plus a dialog for adding a transfer number and a
 * date-then-time picker for a custom end time. Each picker shows a list row whose tap sets a
 * saveable open flag, and that flag drives a dialog. A choice is written into the shared
 * AwayStatusSelectedOptions object, which is then handed to
 * profileViewModel.setAwayStatusSelectedOptions. The number-of-rings dialog instead holds a
 * pending choice until Save. A custom duration leaves Compose for Material fragment pickers, date
 * first and then time, and it stores only an end time that lies in the future.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_12H
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.daltadex.scf.commonhead.models.AwayAddNumberDialog
import com.daltadex.scf.commonhead.models.AwayDurationOption
import com.daltadex.scf.commonhead.models.AwayDurationOptionItem
import com.daltadex.scf.commonhead.models.AwayGreetingItem
import com.daltadex.scf.commonhead.models.AwayNotificationItem
import com.daltadex.scf.commonhead.models.AwayNotificationOption
import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.scf.commonhead.models.AwayStatusDialog
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.scf.commonhead.models.AwayTransferItem
import com.daltadex.scf.commonhead.models.AwayTransferOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Holds no state of its own. Open flags and pending choices live in each composable's remembered
 * state, and choices are written into the AwayStatusSelectedOptions passed in by the caller.
 */
object NotificationPersonalAssistantUtils {
    /**
     * Fragment manager tags used by showDateAndTimePicker when it shows the two Material pickers.
     */
    private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
    private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

    @Composable
    fun GreetingOptionPicker(
        profileViewModel: ProfileViewModel,
        awayStatusDialog: AwayStatusDialog,
        greetingTitle: String,
        greetingSubtitle: String,
        selectedOptions: AwayStatusSelectedOptions
    ) {
        // rememberSaveable keeps the dialog open or closed across configuration changes and
        // process recreation, not just across recompositions.
        val isDialogOpen = rememberSaveable { mutableStateOf(false) }
        val onShowDialog = remember(isDialogOpen) { { isDialogOpen.value = true } }
        WebexListItem.StandardListItem(
            Modifier.clickable(onClick = onShowDialog),
            greetingTitle,
            greetingSubtitle
        )
        // Both close callbacks only clear the open flag, so closing the dialog saves nothing; a
        // choice is stored only from the item callback below.
        WebexAlertDialog.ToolbarDialog(
            isDialogOpen.value,
            greetingTitle,
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            stringResource(R.string.close_button_accessibility)
        ) {
            Column {
                GreetingOptions(
                    awayStatusDialog.greetingOptions,
                    selectedOptions.selectedGreetingOptionOrDefault
                ) { item ->
                    selectedOptions.selectedGreetingOptionOrDefault = item
                    // The assignment above changes the shared selectedOptions object in place, and
                    // the whole object is then passed to the view model, so other pickers reading
                    // the same object see the new greeting.
                    profileViewModel.setAwayStatusSelectedOptions(selectedOptions, true)
                    isDialogOpen.value = false
                }
            }
        }
    }

    @Composable
    internal fun GreetingOptions(
        options: List<AwayGreetingItem>,
        selectedOption: AwayGreetingItem?,
        onItemSelected: (AwayGreetingItem) -> Unit
    ) {
        // Each option gets a remembered onSelected lambda keyed on the item and the callback, so
        // the lambda is rebuilt only when either one changes.
        val radioOptions = options.map {
            WebexRadioOption(it.text, onSelected = remember(it, onItemSelected) { { onItemSelected(it) } })
        }
        // The selected index comes from equality with selectedOption. It is -1 when selectedOption
        // is null or is not in the list.
        WebexRadioGroup.PrimaryRadioGroup(
            options = radioOptions,
            selectedIndex = options.indexOfFirst { it == selectedOption }
        )
    }

    @Composable
    fun DurationOptionPicker(
        context: Context,
        profileViewModel: ProfileViewModel,
        awayStatusDialog: AwayStatusDialog,
        durationTitle: String,
        durationSubtitle: String,
        selectedOptions: AwayStatusSelectedOptions
    ) {
        val isDialogOpen = rememberSaveable { mutableStateOf(false) }
        val onShowDialog = remember(isDialogOpen) { { isDialogOpen.value = true } }
        WebexListItem.StandardListItem(
            Modifier.clickable(onClick = onShowDialog),
            durationTitle,
            durationSubtitle
        )

        WebexAlertDialog.ToolbarDialog(
            isDialogOpen.value,
            durationTitle,
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            stringResource(R.string.close_button_accessibility)
        ) {
            Column {
                DurationOptions(
                    awayStatusDialog.awayDurationOptions,
                    selectedOptions.selectedDurationOptionOrDefault
                ) { item ->
                    if (item.type == AwayDurationOption.Custom) {
                        showDateAndTimePicker(
                            context,
                            selectedOptions,
                            profileViewModel,
                            item,
                            awayStatusDialog.maximumCustomAwayDurationTimeInDays
                        )
                    } else {
                        selectedOptions.selectedDurationOptionOrDefault = item
                        profileViewModel.setAwayStatusSelectedOptions(selectedOptions, true)
                    }
                    // The dialog closes in both branches, so for Custom the Material pickers
                    // appear after this dialog is gone.
                    isDialogOpen.value = false
                }
            }
        }
    }

    @Composable
    internal fun DurationOptions(
        options: List<AwayDurationOptionItem>,
        selectedOption: AwayDurationOptionItem?,
        onItemSelected: (AwayDurationOptionItem) -> Unit
    ) {
        val radioOptions = options.map {
            WebexRadioOption(it.text, onSelected = remember(it, onItemSelected) { { onItemSelected(it) } })
        }
        // Same indexing rule as GreetingOptions: -1 when the selected item is null or absent.
        WebexRadioGroup.PrimaryRadioGroup(
            options = radioOptions,
            selectedIndex = options.indexOfFirst { it == selectedOption }
        )
    }

    @Composable
    fun NotificationOptionPicker(
        profileViewModel: ProfileViewModel,
        awayStatusDialog: AwayStatusDialog,
        defaultPickUpFirstOption: AwayNumberOfRingsItem,
        notificationTitle: String,
        notificationSubtitle: String,
        selectedOptions: AwayStatusSelectedOptions
    ) {
        val isDialogOpen = rememberSaveable { mutableStateOf(false) }
        val onShowDialog = remember(isDialogOpen) { { isDialogOpen.value = true } }
        WebexListItem.StandardListItem(
            Modifier.clickable(onClick = onShowDialog),
            notificationTitle,
            notificationSubtitle
        )
        WebexAlertDialog.ToolbarDialog(
            isDialogOpen.value,
            notificationTitle,
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            remember(isDialogOpen) { { isDialogOpen.value = false } },
            stringResource(R.string.close_button_accessibility)
        ) {
            Column {
                // NotificationOptionPickerContent receives the open flag so it can close the
                // dialog itself, and the composable lambda it returns is invoked at once inside
                // the Column.
                NotificationOptionPickerContent(
                    awayStatusDialog,
                    profileViewModel,
                    selectedOptions,
                    defaultPickUpFirstOption,
                    isDialogOpen
                )()
            }
        }
    }

    @Composable
    internal fun NotificationOptions(
        options: List<AwayNotificationItem>,
        selectedOption: AwayNotificationItem?,
        onItemSelected: ((AwayNotificationItem) -> Unit)
    ) {
        val radioOptions = options.map {
            WebexRadioOption(
                title = it.title,
                subTitle = it.descriptionText,
                onSelected = remember(it, onItemSelected) { { onItemSelected(it) } })
        }
        // Each radio row shows the item's title with its description as a subtitle, and the
        // selection is matched by equality as in the other option lists.
        WebexRadioGroup.PrimaryRadioGroup(
            options = radioOptions,
            selectedIndex = options.indexOfFirst { it == selectedOption }
        )
    }

    @Composable
    fun NumberOfRingsOptionPicker(
        profileViewModel: ProfileViewModel,
        awayStatusDialog: AwayStatusDialog,
        numberOfRingsTitle: String,
        numberOfRingsSubtitle: String,
        selectedOptions: AwayStatusSelectedOptions
    ) {
        val isDialogOpen = rememberSaveable { mutableStateOf(false) }
        val onShowDialog = remember(isDialogOpen) { { isDialogOpen.value = true } }
        WebexListItem.StandardListItem(
            Modifier.clickable(onClick = onShowDialog),
            numberOfRingsTitle,
            numberOfRingsSubtitle
        )

        val onDismiss = remember(isDialogOpen) { { isDialogOpen.value = false } }
        // Unlike the other pickers, selecting a ring count does not close anything here;
        // NumberOfRingsOptionsDialog calls this only from Save and then calls onDismiss itself.
        val onItemSelected =
            remember(profileViewModel, selectedOptions) {
                { item: AwayNumberOfRingsItem ->
                    selectedOptions.selectedNumberOfRingsOptionsOrDefault = item
                    profileViewModel.setAwayStatusSelectedOptions(
                        selectedOptions,
                        true
                    )
                }
            }
        NumberOfRingsOptionsDialog(
            visible = isDialogOpen.value,
            numberOfRingsTitle = numberOfRingsTitle,
            onDismiss = onDismiss,
            numberOfRings = awayStatusDialog.numberOfRingsOptions,
            selectedOptions = selectedOptions,
            onItemSelected = onItemSelected
        )
    }

    @Composable
    private fun NumberOfRingsOptionsDialog(
        visible: Boolean,
        numberOfRingsTitle: String,
        onDismiss: () -> Unit,
        numberOfRings: List<AwayNumberOfRingsItem>,
        selectedOptions: AwayStatusSelectedOptions,
        onItemSelected: (AwayNumberOfRingsItem) -> Unit
    ) {
        // Holds the pending ring count shown in the radio group, starting from the saved one. It
        // is saveable, so an unsaved choice survives recreation while the dialog is open.
        val (numberOfRingOption, setNumberOfRingOption) = rememberSaveable {
            mutableStateOf(selectedOptions.selectedNumberOfRingsOptionsOrDefault)
        }
        val showDialog = remember { mutableStateOf(false) }

        val SAVE_BUTTON = stringResource(R.string.save)
        val CANCEL_BUTTON = stringResource(R.string.cancel)
        // Dismissing resets the pending choice to the saved value, so reopening the dialog shows
        // what is actually stored rather than an abandoned selection.
        val dialogCancel = remember(onDismiss, setNumberOfRingOption, selectedOptions) {
            {
                onDismiss()
                setNumberOfRingOption(selectedOptions.selectedNumberOfRingsOptionsOrDefault)
            }
        }
        // Keyed on numberOfRingOption so that the lambda applies the latest pending choice rather
        // than the value it held when first remembered.
        val dialogSave = remember(onItemSelected, numberOfRingOption, onDismiss) {
            {
                onItemSelected(numberOfRingOption)
                onDismiss()
            }
        }
        // Behaves the same as dialogCancel. Both the Cancel button and an outside dismiss close
        // the dialog and throw away the pending choice.
        val onDismissRequest = remember(onDismiss, setNumberOfRingOption, selectedOptions) {
            {
                onDismiss()
                setNumberOfRingOption(selectedOptions.selectedNumberOfRingsOptionsOrDefault)
            }
        }
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = visible,
            title = numberOfRingsTitle,
            positiveButtonLabel = SAVE_BUTTON,
            negativeButtonLabel = CANCEL_BUTTON,
            onDismissRequest = dialogCancel,
            onPositiveButtonClick = dialogSave,
            onNegativeButtonClick = onDismissRequest,
            isPositiveButtonEnabled = (selectedOptions.selectedNumberOfRingsOptionsOrDefault != numberOfRingOption)
        ) {
            Column {
                // The radio options are rebuilt whenever the pending choice changes. Each
                // onSelected only updates the pending state and does not touch the view model.
                val numberOfRingsOptions = remember(numberOfRingOption) {
                    numberOfRings.map {
                        WebexRadioOption(
                            it.text,
                            onSelected = {
                                setNumberOfRingOption(it)
                            }
                        )
                    }
                }
                WebexRadioGroup.PrimaryRadioGroup(
                    options = numberOfRingsOptions,
                    selectedIndex = numberOfRings.indexOfFirst { it == numberOfRingOption }
                )
                AnimatedVisibility(visible = showDialog.value) {
                    AwayStatusDialog()
                }
            }
        }
    }

    @Composable
    fun AddNumberDialog(
        addNumberDialog: AwayAddNumberDialog,
        profileViewModel: ProfileViewModel,
        showDialog: MutableState<Boolean>,
        updateIndex: (AwayTransferItem) -> Unit
    ) {

        // Plain remember, so the typed text lasts only while this composable stays in composition.
        // Cancel and dismiss keep the text; only a successful save clears it.
        val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
        // An empty field is not flagged as an error, but Save is still disabled for it by
        // isPositiveButtonEnabled below.
        val isError = textFieldValue.value.text.isNotEmpty() &&
                !profileViewModel.scfProfileViewModel.isValidPhoneNumberOrExtension(textFieldValue.value.text)

        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = showDialog.value,
            title = addNumberDialog.titleText,
            positiveButtonLabel = addNumberDialog.saveButtonText,
            negativeButtonLabel = addNumberDialog.cancelButtonText,
            onDismissRequest = remember(showDialog) {
                {
                    showDialog.value = false
                }
            },
            onPositiveButtonClick = remember(
                updateIndex,
                profileViewModel,
                showDialog
            ) {
                {
                    // Reads textFieldValue at click time. The remembered lambda holds the state
                    // object itself, so it sees the current text even though the text is not a
                    // remember key.
                    val awayTransferItem = AwayTransferItem()
                    // The typed string becomes both the number and the display text of a new
                    // Attendant transfer item.
                    awayTransferItem.type = AwayTransferOption.Attendant
                    awayTransferItem.number = textFieldValue.value.text
                    awayTransferItem.text = textFieldValue.value.text

                    profileViewModel.scfProfileViewModel.appendAndSaveTransferNumber(awayTransferItem)
                    // After the item is appended and saved, updateIndex lets the caller point its
                    // own selection at the new item, and then the routing options are refreshed.
                    updateIndex(awayTransferItem)
                    profileViewModel.updateRoutingOptions()
                    // Clearing the field before closing makes the next opening of the dialog start
                    // empty.
                    textFieldValue.value = TextFieldValue("")
                    showDialog.value = false
                }
            },
            onNegativeButtonClick = remember(showDialog) {
                {
                    showDialog.value = false
                }
            },
            isPositiveButtonEnabled = (textFieldValue.value.text.isNotEmpty() &&
                profileViewModel.scfProfileViewModel.isValidPhoneNumberOrExtension(textFieldValue.value.text))
        ) {
            Column {
                AddNumberDialogContent(
                    addNumberDialog,
                    isError,
                    textFieldValue
                )
            }
        }
    }

    internal fun showDateAndTimePicker(
        context: Context,
        currentOptions: AwayStatusSelectedOptions,
        profileViewModel: ProfileViewModel,
        selectedItem: AwayDurationOptionItem,
        maximumCustomAwayDurationTimeInDays: Int
    ) {
        // Overwritten by the date picker's positive listener before the time picker can appear,
        // because the time picker is shown only from that listener.
        var selectedDate: LocalDate = ZonedDateTime.now(ZoneId.systemDefault()).toLocalDate()
        var selectedTime: ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        // A saved custom time is read back in the device zone, so both the date picker selection
        // and the starting hour and minute come from the device-zone reading of that instant.
        // Otherwise the pickers start from now in the device zone.
        if (currentOptions.selectedDurationOptionOrDefault.type == AwayDurationOption.Custom) {
            // Converts the stored epoch milliseconds into the device zone. For example, an instant
            // stored as 14:30 local time starts the time picker at hour 14, minute 30.
            selectedTime =
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(currentOptions.selectedDurationOptionOrDefault.customTimeSinceEpoch),
                    ZoneId.systemDefault()
                )
        }
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val list = ArrayList<CalendarConstraints.DateValidator>()
        // Today and later days can be picked. The next validator closes the range at the
        // UTC start of the day `maximumCustomAwayDurationTimeInDays` ahead. For example, 7
        // on the 10th ends the range at the 17th. allOf requires both to pass.
        list.add(DateValidatorPointForward.now())
        list.add(
            DateValidatorPointBackward.before(
                LocalDate.now()
                    .plusDays(maximumCustomAwayDurationTimeInDays.toLong()).atStartOfDay(
                        ZoneId.of("UTC")
                    ).toInstant().toEpochMilli()
            )
        )
        constraintsBuilderRange.setValidator(CompositeDateValidator.allOf(list))
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setTitleText(context.getString(R.string.date_picker_title))
                .setSelection(selectedTime.toLocalDate().atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli())
                .build()
        // The clock follows the device's 12 or 24 hour setting, which changes only how the picker
        // is shown, not the stored hour.
        val is24Hour = DateFormat.is24HourFormat(context)
        val timePicker =
            MaterialTimePicker.Builder()
                .setHour(selectedTime.hour)
                .setMinute(selectedTime.minute)
                .setTimeFormat(if (is24Hour) CLOCK_24H else CLOCK_12H)
                .setTitleText(context.getString(R.string.time_picker_title))
                .build()

        // The context must be a FragmentActivity, because any other Context type makes this cast
        // throw. The null-safe calls below only guard a missing activity or fragment manager.
        val activity = context as FragmentActivity?

        activity?.supportFragmentManager?.let {
            datePicker.show(it, DATE_PICKER_DIALOG_TAG)
        }
        // The listeners are added after show(). They still fire, because the button clicks arrive
        // later on the same main thread.
        datePicker.addOnPositiveButtonClickListener { date: Long ->
            selectedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.of("UTC"))
                .toLocalDate()
            activity?.supportFragmentManager?.let {
                timePicker.show(
                    it,
                    TIME_PICKER_DIALOG_TAG
                )
            }
        }
        timePicker.addOnPositiveButtonClickListener {
            // This local selectedTime shadows the outer one and holds only the hour and minute the
            // user picked.
            val selectedTime = LocalTime.of(timePicker.hour, timePicker.minute)
            // Joins the picked date and time in the device zone. For example, a picked day plus
            // 09:15 gives 09:15 local time on that day.
            val combinedDateTime =
                ZonedDateTime.of(selectedDate, selectedTime, ZoneId.systemDefault())
            // The comparison is strict, so a time equal to the current moment is rejected along
            // with earlier ones. A rejected time shows a toast and leaves the stored options
            // unchanged.
            if (combinedDateTime.isAfter(ZonedDateTime.now(ZoneId.systemDefault()))) {
                // Writes the end time into the Custom item itself, which is why a later call can
                // read it back through selectedDurationOptionOrDefault.customTimeSinceEpoch.
                selectedItem.customTimeSinceEpoch = combinedDateTime.toInstant().toEpochMilli()
                currentOptions.selectedDurationOptionOrDefault = selectedItem
                profileViewModel.setAwayStatusSelectedOptions(currentOptions, true)
            } else {
                Toaster.showLongAtCenter(context, R.string.past_time_picker_message)
            }
        }
    }
}
