/*
 * Shows a full-screen dialog where the user edits a custom presence status, picks when it clears
 * and taps suggested statuses, all drawn in Compose. onCreateView first checks the personal
 * presence setting: while it is off, an alert offers to turn it on, and only after that does
 * UISetup draw the editor from profileViewModel's LiveData. The clear-after row opens a duration
 * dialog built from profileViewModel.presetList. showCustomDateAndTimePicker chains a Material
 * date picker into a time picker, and the two share the chosen day and time through lateinit
 * fields, so the date handler must run before the time handler. The combined time reaches
 * profileViewModel.validateInputTimeStamp only when it falls after the moment the pickers were
 * built.
 */
package com.daltadex.teams.ui.presence.customstatus

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.scf.commonhead.models.CustomStatusItem
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.profile.CustomStatusClearTime
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import org.koin.android.ext.android.inject

/**
 * Builds its whole UI in Compose inside a ComposeView, and reads and writes status state only
 * through the two injected view models.
 */
class CustomStatusFragment : DialogableFragment() {
    /**
     * Injected lazily by Koin, so the instance is resolved on first access.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject<MobileSettingsViewModel>()

    private val profileViewModel: ProfileViewModel by inject<ProfileViewModel>()

    /**
     * Set only in the date picker's confirm handler and read in the time picker's confirm handler;
     * reading it before a date is confirmed throws UninitializedPropertyAccessException.
     */
    private lateinit var localDatePicked: LocalDate

    /**
     * Set in the time picker's confirm handler just before being combined with localDatePicked.
     */
    private lateinit var localTimePicked: LocalTime

    internal var enabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view lifecycle rather than window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                // Seeded once from the setting; because it is remembered, later setting changes do
                // not reach it, and only the alert's onEnabled callback flips it to true.
                var personalUserPresence by remember {
                    mutableStateOf(mobileSettingsViewModel.isPersonalUserPresenceEnabled)
                }
                Scaffold(
                    backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                    topBar = {
                        WebexToolbar.PrimaryToolbar(
                            title = { WebexText.PrimaryText(text = stringResource(id = R.string.custom_status_dialog_header)) },
                            paneTitleEnabled = false,
                            actions = {
                                IconButton(onClick = { this@CustomStatusFragment.dismiss() }) {
                                    Icon(
                                        painterResource(com.daltadex.teams.uitoolkit.R.drawable.close),
                                        stringResource(id = R.string.close_button_accessibility)
                                    )
                                }
                            }
                        )
                    }
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        if (personalUserPresence) {
                            // observeAsState yields null until the LiveData emits, so UISetup must
                            // cope with a null profile.
                            val profileData by profileViewModel.getProfile().observeAsState()

                            // The field's text is seeded once from profileValue.customStatus and
                            // then kept in this remembered state; edits are not written back
                            // anywhere in this class.
                            UISetup(profileData, remember {
                                mutableStateOf(
                                    TextFieldValue(profileViewModel.profileValue.customStatus)
                                )
                            })
                        } else {
                            // Confirming the alert turns the setting on and flips
                            // personalUserPresence, which recomposes this Column into the editor
                            // branch.
                            ShowAlertDialogForPresence(
                                mobileSettingsViewModel,
                                R.string.show_presence_alert_dialog_content,
                            ) { personalUserPresence = true }
                        }
                    }
                }
            }
        }
        return composeView
    }

    @Composable
    private fun ShowAlertDialogForPresence(
        viewModel: MobileSettingsViewModel,
        contentId: Int,
        onEnabled: () -> Unit
    ) {
        // Starts true so the alert appears on first composition; once hidden by any path it stays
        // hidden, and if presence was not enabled the column stays empty.
        var showAlertDialog: Boolean by remember {
            mutableStateOf(
                true
            )
        }

        if (showAlertDialog) {
            // Every path out of the alert, whether dismiss, confirm or cancel, sets
            // showAlertDialog to false, so it never reappears within this composition.
            WebexAlertDialog.showWebexAlertDialog(
                title = stringResource(id = R.string.show_presence_alert_dialog_title),
                message = stringResource(contentId),
                positiveButtonLabel = stringResource(id = R.string.turn_on),
                negativeButtonLabel = stringResource(id = R.string.cancel),
                onDismissRequest = { showAlertDialog = false },
                onPositiveButtonClick = {
                    viewModel.setPersonalUserPresenceEnabled(true)
                    onEnabled()
                    showAlertDialog = false
                },
                onNegativeButtonClick = {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                    showAlertDialog = false
                }
            )
        }
    }

    @Composable
    fun UISetup(profileData: Profile?, searchText: MutableState<TextFieldValue>) {
        var showClearStatusDialog by remember { mutableStateOf(false) }

        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // Holds the selected duration preset; its value feeds both the row's label and the
        // dialog's highlighted option.
        val customStatusClearTime = profileViewModel.currentSelectedDurationPresetLiveData
            .observeAsState()
        val keyboardOption = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
        val keyboardActions = KeyboardActions(
            onDone = { softwareKeyboardController?.hide() }
        )

        // Null when the profile, its dialog or its list is missing, which skips both the header
        // and the list items below.
        val customStatusDataList =
            profileData?.customStatusDialog?.customStatusList?.let { fetchArray(it) }

        val focusManager = LocalFocusManager.current
        // Keyed on Unit, so it runs once when UISetup enters composition and clears focus, keeping
        // the field from starting focused with the keyboard raised.
        LaunchedEffect(Unit) {
            focusManager.clearFocus()
        }
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("custom_status_edit_text")
                .padding(16.dp, 8.dp, 16.dp, 8.dp),
            value = searchText.value,
            onValueChange = {
                searchText.value = if (it.text.length > 75) {
                    it.copy(it.text.take(75))
                } else {
                    it
                }
            },
            hint = profileViewModel.customStatusHint(),
            onClear = { searchText.value = TextFieldValue("") },
            keyboardOptions = keyboardOption,
            keyboardActions = keyboardActions

        )
        // Falls back to an empty label until a preset has been emitted.
        val displayClearCustomStatus =
            customStatusClearTime.value?.let {
                getClearAfterText(
                    it.option,
                    it.timeStamp,
                    it.text
                )
            } ?: ""
        // The accessibility label embeds the same clear-after text that the row shows.
        val clearCustomStatusLabel = stringResource(
            id = R.string.clear_custom_status_accessibility,
            displayClearCustomStatus
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("clear_custom_status_layout")
                .padding(16.dp)
                .clickable { showClearStatusDialog = true }
                .clearAndSetSemantics {
                    contentDescription = clearCustomStatusLabel
                }
        ) {
            WebexText.PrimaryText(
                text = stringResource(id = R.string.custom_status_clear_after_label),
                modifier = Modifier.testTag("clear_status_title")
            )
            WebexText.SecondaryText(
                text = displayClearCustomStatus,
                modifier = Modifier.testTag("clear_status_time")
            )
        }
        WebexDivider.SecondaryDivider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        // The header is shown only for a non-empty list, while a null list shows nothing.
        customStatusDataList?.apply {
            if (isNotEmpty()) WebexListItem.HeaderListItem(
                headlineText = profileViewModel.customStatusListHeader()
            )
        }

        // The item count comes from customStatusDataList, which is non-null only when profileData
        // is, so the items see a non-null profileData.
        LazyColumn(
            content = {
                customStatusDataList?.let {
                    // Picking a suggestion replaces the field text with its label.
                    items(it.size) { i ->
                        CustomStatusListItemContent(searchText, it, this@CustomStatusFragment, profileData!!)(this, i)
                    }
                }
            }
        )

        // The dialog stays up while the flag is true; its onDismiss callback resets the flag.
        if (showClearStatusDialog) {
            ShowCustomStatusDurationAsDialog(
                { showClearStatusDialog = false }, profileViewModel, customStatusClearTime
            )
        }
    }

    /**
     * Wraps each status item as an ItemType.DATA entry, keeping the input order; an empty input
     * gives an empty list.
     */
    private fun fetchArray(items: List<CustomStatusItem>): ArrayList<CustomStatusData> {
        val list = ArrayList<CustomStatusData>()
        list.addAll(items.map { item ->
            CustomStatusData(ItemType.DATA, item)
        })
        return list
    }

    /**
     * For the Custom preset with a positive timestamp, returns the platform's relative time
     * phrase, and for a timestamp outside today appends ", " and the time in the device's format;
     * any other preset, or a timestamp of zero or below, returns the given text unchanged.
     */
    @Composable
    fun getClearAfterText(
        option: CustomStatusDurationPreset,
        timeStamp: Long,
        text: String
    ): String {
        var clearAfterText = text
        if (option == CustomStatusDurationPreset.Custom && timeStamp > 0L) {
            val context = LocalContext.current
            clearAfterText = DateUtils.getRelativeTimeSpanString(context, timeStamp, false).toString()
            // indicate time when custom date is selected
            if (!DateUtils.isToday(timeStamp)) {
                // For a timestamp tomorrow at 17:00 on a 12-hour device, the result is the
                // relative phrase followed by ", 5:00 PM".
                val date = Date(timeStamp)
                val time = DateFormat.getTimeFormat(context).format(date)
                clearAfterText = "$clearAfterText, $time"
            }
        }
        return clearAfterText
    }

    @Composable
    fun ShowCustomStatusDurationAsDialog(
        onDismiss: () -> Unit,
        profileViewModel: ProfileViewModel,
        durationPreset: State<CustomStatusClearTime?>
    ) {
        val presetList = profileViewModel.presetList
        // The ordinal of the selected preset, or null when nothing has been selected yet.
        val selectedPresetOption = durationPreset.value?.option?.ordinal
        // Both the outside-dismiss and the toolbar navigation action route to onDismiss, so the
        // caller's flag is reset either way.
        WebexAlertDialog.ToolbarDialog(
            title = stringResource(id = R.string.custom_status_clear_after_label),
            onDismissRequest = { onDismiss() },
            navigationAction = { onDismiss() },
            navigationActionAccessibilityText = stringResource(id = R.string.close_button_accessibility),
            content = {
                DurationOptionsContent(
                    selectedPresetOption,
                    presetList,
                    this@CustomStatusFragment,
                    profileViewModel,
                    onDismiss
                )()
            }
        )
    }

    /**
     * Shows a date picker limited to the allowed range and, once a date is confirmed, a time
     * picker; the confirmed time handler combines both into a local date-time.
     */
    internal fun showCustomDateAndTimePicker() {
        // Date Picker
        val constraints = CalendarConstraints.Builder()
        val validators = ArrayList<CalendarConstraints.DateValidator>().apply {
            // Together with the next validator, only days from today through
            // profileViewModel.statusMaxDurationInMillis are selectable; allOf requires a day to
            // pass both checks.
            add(DateValidatorPointForward.now())
            add(DateValidatorPointBackward.before(profileViewModel.statusMaxDurationInMillis))
        }
        val dateConstraints =
            constraints
                .setValidator(CompositeDateValidator.allOf(validators))
                .build()

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(dateConstraints)
            .setTitleText(getString(R.string.date_picker_title))
            .build()

        // Time Picker
        val isSystem24Hour = DateFormat.is24HourFormat(context)
        // Captured when the pickers are built; the later past-time check compares against this
        // value, not against the clock at confirmation.
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        // Preset to the current hour and minute, with 12- or 24-hour display following the system
        // setting.
        val timePicker = MaterialTimePicker.Builder()
            .setHour(now.hour)
            .setMinute(now.minute)
            .setTimeFormat(if (isSystem24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setTitleText(getString(R.string.time_picker_title))
            .build()

        // With no context or no resolvable FragmentActivity, neither picker is shown.
        val activity = context?.let { UIUtils.getFragmentActivity(it) }
        activity?.supportFragmentManager?.let { datePicker.show(it, DATE_PICKER_DIALOG_TAG) }

        // The date picker reports the chosen day as UTC midnight in epoch millis, so converting in
        // UTC keeps the same calendar day that a zone behind UTC would shift back by one.
        datePicker.addOnPositiveButtonClickListener { selectionInMillis ->
            localDatePicked = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(selectionInMillis),
                ZoneId.of("UTC")
            ).toLocalDate()
            // Showing the time picker only after a date is confirmed ensures localDatePicked is
            // set before the time handler reads it.
            activity?.supportFragmentManager?.let {
                timePicker.show(
                    it,
                    TIME_PICKER_DIALOG_TAG
                )
            }
        }
        timePicker.addOnPositiveButtonClickListener {
            // Builds the time from the picker's hour (0 to 23) and minute.
            localTimePicked = timePicker.hour.run {
                timePicker.minute.let {
                    LocalTime.of(
                        this,
                        it
                    )
                }
            }

            // Interprets the chosen day and time in the device's zone; a picked day with 14:30
            // becomes 14:30 local time on that day.
            val finalDateTime: ZonedDateTime = ZonedDateTime.of(
                localDatePicked,
                localTimePicked,
                ZoneId.systemDefault()
            )
            // A time at or before the captured now shows a toast instead of being submitted.
            if (finalDateTime.isAfter(now)) {
                val customTimeStamp = finalDateTime.toInstant().toEpochMilli()
                // Submits the chosen moment as epoch millis to
                // profileViewModel.validateInputTimeStamp.
                profileViewModel.validateInputTimeStamp(customTimeStamp)
            } else {
                Toaster.showLongAtCenter(
                    context = context,
                    resId = R.string.past_time_picker_message
                )
            }
        }
    }

    companion object {
        /**
         * Public tag that callers can use when showing this fragment as a dialog.
         */
        const val DIALOG_TAG = "CUSTOM_STATUS_DIALOG_FRAGMENT"
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * Stores showDialog in the arguments under "showConvertedDialog"; it defaults to true.
         */
        fun newDialogInstance(showDialog: Boolean = true): CustomStatusFragment {
            return CustomStatusFragment().apply {
                arguments = Bundle().apply { putBoolean("showConvertedDialog", showDialog) }
            }
        }
    }
}
